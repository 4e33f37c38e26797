// Stand-in for the transcoder's tagged logger: messages to android.util.Log under the tag.
package unnamed;

public final class LogTag {
  public final String tag;

  public LogTag(String tag) {
    this.tag = tag;
  }

  public void i(String message) {
    android.util.Log.i(tag, message);
  }
}
