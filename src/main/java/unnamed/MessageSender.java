package unnamed;

/** Told the state of the web app that a message opened (-865884164 while shown, 1160523958 when not). */
public interface MessageSender {
  void setState(int state);
}
