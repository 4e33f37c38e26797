package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the app's screens: one account context, the arguments the screen was opened with,
 * its view (created once on first request), focus and destroy state, and the destroyables and
 * theme listeners it owns.
 */
public abstract class DrawableTintCallback {
  public final Context context;
  public final AccountContext client;
  private Object arguments;
  private View contentView;
  private boolean focused;
  private boolean destroyed;
  private final List<Destroyable> destroyables = new ArrayList<>();

  public DrawableTintCallback(Context context, AccountContext client) {
    this.context = context;
    this.client = client;
  }

  public abstract View onCreateView(Context context);

  public CharSequence getName() {
    return null;
  }

  public final Context context() {
    return context;
  }

  public Object getArguments() {
    return arguments;
  }

  public void setArguments(Object arguments) {
    this.arguments = arguments;
  }

  /** The screen's view, created on the first call. */
  public final View getValue() {
    if (contentView == null) {
      contentView = onCreateView(context);
    }
    return contentView;
  }

  public final boolean isFocused() {
    return focused;
  }

  public void onFocus() {
    focused = true;
  }

  public void onBlur() {
    focused = false;
  }

  public boolean onBackPressed(boolean isBack, boolean fromTop) {
    return false;
  }

  public boolean saveInstanceState(Bundle outState, String keyPrefix) {
    return false;
  }

  public boolean restoreInstanceState(Bundle in, String keyPrefix) {
    return false;
  }

  public final boolean isDestroyed() {
    return destroyed;
  }

  /** Destroys what the screen registered, once. */
  public void destroy() {
    if (destroyed) {
      return;
    }
    destroyed = true;
    for (int i = destroyables.size() - 1; i >= 0; i--) {
      destroyables.get(i).performDestroy();
    }
    destroyables.clear();
  }

  /** A drawable tinted with theme colour colorId for this screen. */
  public void onDrawableTinted(Drawable drawable, int colorId) { }

  public final void addDestroyable(Destroyable destroyable) {
    destroyables.add(destroyable);
  }
}
