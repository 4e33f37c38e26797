// Stand-in for the media library's timeline under a short name, as a media source publishes it.
package unnamed;

public abstract class us9 {
  public abstract int getWindowCount();
}
