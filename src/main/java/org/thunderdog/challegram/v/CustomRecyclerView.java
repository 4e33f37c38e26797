package org.thunderdog.challegram.v;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

/** The app's RecyclerView, which screens and dialogs fill with their lists. */
public class CustomRecyclerView extends RecyclerView {
  public CustomRecyclerView(Context context) {
    super(context);
  }
}
