package unnamed;

/** The button under a giveaway's blocks: a MessageCell that its message lays out and listens to. */
public class HeaderLayout extends MessageCell {
  /** A giveaway message hears of its button's taps. */
  public interface Listener extends MessageCell.Listener { }

  public HeaderLayout (UiContext parent, boolean animated) {
    super(parent, animated);
  }
}
