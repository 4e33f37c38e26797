package unnamed;

/** The icons that a laid-out text shows, and the receiver they are drawn into. */
public class IconState {
  public Object receiver;
}
