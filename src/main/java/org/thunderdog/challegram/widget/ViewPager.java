package org.thunderdog.challegram.widget;

import android.content.Context;
import android.view.MotionEvent;

/** The app's pager of screens: the library's ViewPager, whose swiping its screen may turn off. */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
  private boolean pagingEnabled = true;

  public ViewPager(Context context) {
    super(context);
  }

  public void setPagingEnabled(boolean enabled) {
    this.pagingEnabled = enabled;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return pagingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return pagingEnabled && super.onTouchEvent(ev);
  }
}
