package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

/** Copies text to the system clipboard and says so in a toast. */
public final class Clipboard {
  private Clipboard() { }

  public static void copyText(String text, int toastRes) {
    Context context = AppContext.get();
    ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    manager.setPrimaryClip(ClipData.newPlainText(null, text));
    Toast.makeText(context, toastRes, Toast.LENGTH_SHORT).show();
  }
}
