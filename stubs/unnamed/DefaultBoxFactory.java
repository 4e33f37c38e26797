// Stand-in for the mp4 parser's default box parser; it is com.coremedia.iso.PropertyBoxParserImpl.
package unnamed;

public class DefaultBoxFactory extends com.coremedia.iso.PropertyBoxParserImpl implements BoxFactory {
  public DefaultBoxFactory() {
    super();
  }
}
