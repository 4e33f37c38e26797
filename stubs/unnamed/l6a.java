// Stand-in for the playback error (short name) that the copied player controls report.
package unnamed;

public class l6a extends Exception {
  public l6a(String message) {
    super(message);
  }

  public l6a(Throwable cause) {
    super(cause);
  }
}
