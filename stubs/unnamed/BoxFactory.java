// Stand-in for the mp4 parser's box parser as the copied ISO file code names it; it is com.coremedia.iso.BoxParser.
package unnamed;

public interface BoxFactory extends com.coremedia.iso.BoxParser {}
