package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Android framework checks that hand on to androidx. */
public final class AndroidComponent {
  private AndroidComponent() { }

  public static int checkSelfPermission(Context context, String permission) {
    return ContextCompat.checkSelfPermission(context, permission);
  }
}
