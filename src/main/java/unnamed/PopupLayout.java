package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import me.vkryl.android.widget.FrameLayoutFix;

/**
 * The window layer a popup shows in: it dims what lies under it, holds the popup's content and
 * dismisses it on a tap outside, unless the popup is modal. Options are set once, before finishSetup.
 */
public class PopupLayout extends FrameLayoutFix {
  private int softInputMode;
  private ChatContext boundController;
  private PagerPopupController heightProvider;
  private PagerPopupController touchProvider;
  private boolean needsFullScreen;
  private boolean setupFinished;
  private boolean dismissed;

  public PopupLayout(Context context) {
    super(context);
  }

  private void checkSetup() {
    if (setupFinished) {
      throw new IllegalStateException("PopupLayout is already set up");
    }
  }

  public void setSoftInputMode(int mode) {
    checkSetup();
    this.softInputMode = mode;
  }

  public void setBoundController(ChatContext controller) {
    checkSetup();
    this.boundController = controller;
  }

  public ChatContext getBoundController() {
    return boundController;
  }

  public void setPopupHeightProvider(PagerPopupController provider) {
    checkSetup();
    this.heightProvider = provider;
  }

  public void setNeedsFullScreen(boolean needsFullScreen) {
    checkSetup();
    this.needsFullScreen = needsFullScreen;
  }

  /** The window resizes or pans for the keyboard as the soft input mode says. */
  public void applyKeyboardMode() {
    if (softInputMode != 0 && getContext() instanceof Activity) {
      ((Activity) getContext()).getWindow().setSoftInputMode(softInputMode);
    }
  }

  /** A full-screen popup dims the whole window and lays its content out below the status bar. */
  public void applyInsetsMode() {
    setFitsSystemWindows(needsFullScreen);
    setBackgroundColor(needsFullScreen ? Color.argb(0x66, 0, 0, 0) : Color.TRANSPARENT);
  }

  public void setTouchProvider(PagerPopupController provider) {
    checkSetup();
    this.touchProvider = provider;
  }

  public void finishSetup() {
    setupFinished = true;
  }

  public boolean isDismissed() {
    return dismissed;
  }

  /** Removes the layer and destroys the popup that it shows. */
  public void dismiss() {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (getParent() instanceof ViewGroup) {
      ((ViewGroup) getParent()).removeView(this);
    }
    if (touchProvider != null) {
      touchProvider.destroy();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_UP && touchProvider != null && !touchProvider.isModal()) {
      View content = getChildCount() > 0 ? getChildAt(0) : null;
      if (content == null || event.getY() < content.getTop() || event.getY() > content.getBottom()) {
        dismiss();
      }
    }
    return true;
  }
}
