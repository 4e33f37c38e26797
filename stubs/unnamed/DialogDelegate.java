/*
 * Forwards thirteen lifecycle, window and content calls to a library AppCompatDelegate; this class
 * forwards none of its others, such as onSaveInstanceState or getSupportActionBar.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * Stand-in for appcompat's dialog delegate implementation: an ActivityDelegate that hands each
 * call on to the served AppCompatDelegate created for the dialog.
 */
public class DialogDelegate extends ActivityDelegate {
  public final AppCompatDelegate delegate;

  public DialogDelegate(Dialog dialog, DialogOwner owner) {
    this.delegate = AppCompatDelegate.create(dialog, owner);
  }

  @Override public void onPostResume() { delegate.onPostResume(); }
  @Override public void setTitle(CharSequence title) { delegate.setTitle(title); }
  @Override public boolean requestWindowFeature(int featureId) { return delegate.requestWindowFeature(featureId); }
  @Override public void setTheme(int resid) { delegate.setTheme(resid); }
  @Override public void setContentViewById(int layoutResID) { delegate.setContentView(layoutResID); }
  @Override public void setContentView(View view) { delegate.setContentView(view); }
  @Override public void setContentView(View view, ViewGroup.LayoutParams params) { delegate.setContentView(view, params); }
  @Override public void addContentView(View view, ViewGroup.LayoutParams params) { delegate.addContentView(view, params); }
  @Override public View findViewById(int id) { return delegate.findViewById(id); }
  @Override public void onCreate(Bundle savedInstanceState) { delegate.onCreate(savedInstanceState); }
  @Override public void onStart() { delegate.onStart(); }
  @Override public void onStop() { delegate.onStop(); }
  @Override public void onDestroy() { delegate.onDestroy(); }
}
