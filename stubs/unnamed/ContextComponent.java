package unnamed;

import android.content.Context;

/** Stand-in for the ML library's context component: holds the application context that the other components read. */
public final class ContextComponent {
  public final Context context;

  public ContextComponent(Context context) {
    this.context = context;
  }

  public Context getApplicationContext() {
    return context;
  }
}
