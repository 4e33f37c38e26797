package unnamed;

/** The chat screen that a bot's web app opens from: shows the web app's screen in its place. */
public interface ChatSettings {
  void openScreen(BaseController screen);
}
