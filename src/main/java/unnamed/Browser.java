package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/** Opens a link outside the app, in the system's browser. */
public final class Browser {
  private Browser() { }

  /** False when the link is empty or no app on the device opens it. */
  public static boolean open(String url) {
    if (url == null || url.trim().isEmpty()) {
      return false;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.trim()));
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    try {
      AppContext.get().startActivity(intent);
      return true;
    } catch (ActivityNotFoundException e) {
      return false;
    }
  }
}
