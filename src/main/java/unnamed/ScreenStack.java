package unnamed;

/** The screen in front of a window: the one that gained focus last. */
public final class ScreenStack {
  private ChatContext current;

  public ChatContext getCurrent() {
    return current;
  }

  void setCurrent(ChatContext screen) {
    current = screen;
  }
}
