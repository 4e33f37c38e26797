package org.thunderdog.challegram.v;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.LayoutDirection;

/** A vertical grid whose columns run right to left in a right-to-left language. */
public class RtlGridLayoutManager extends GridLayoutManager {
  public RtlGridLayoutManager(Context context, int spanCount) {
    super(context, spanCount);
  }

  @Override
  protected boolean isLayoutRTL() {
    return LayoutDirection.isRtl();
  }
}
