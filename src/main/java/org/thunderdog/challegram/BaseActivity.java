package org.thunderdog.challegram;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import unnamed.Destroyable;

/**
 * The app's base window: hosts the screens of one account context, and destroys what was
 * registered with it when it is destroyed.
 */
public class BaseActivity extends Activity {
  public interface VisibilityListener {
    void onVisibilityChanged(BaseActivity context, int state, int prevState);
  }

  private final List<Destroyable> destroyables = new ArrayList<>();

  public void registerDestroyable(Destroyable destroyable) {
    if (!destroyables.contains(destroyable)) {
      destroyables.add(destroyable);
    }
  }

  public void unregisterDestroyable(Destroyable destroyable) {
    destroyables.remove(destroyable);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    for (Destroyable destroyable : new ArrayList<>(destroyables)) {
      destroyable.performDestroy();
    }
    destroyables.clear();
  }
}
