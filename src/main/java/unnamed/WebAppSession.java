package unnamed;

/** What a web app link names: the bot, the web app's short name and the start parameter. */
public class WebAppSession {
  public final long botUserId;
  public final String shortName;
  public final String startParameter;

  public WebAppSession(long botUserId, String shortName, String startParameter) {
    this.botUserId = botUserId;
    this.shortName = shortName;
    this.startParameter = startParameter;
  }
}
