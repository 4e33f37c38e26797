// Stand-in for the mp4 parser's abstract track base (com.googlecode.mp4parser.authoring.AbstractTrack): the name.
package unnamed;

public abstract class BaseTrack implements Track {
  public final String name;

  public BaseTrack(String name) {
    this.name = name;
  }

  @Override
  public String getName() {
    return name;
  }
}
