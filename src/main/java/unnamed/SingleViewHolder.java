/*
 * Holds the single view; the adapter argument is only null-checked, never stored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import j$.util.Objects;

public class SingleViewHolder extends RecyclerView.ViewHolder {
  public SingleViewHolder(@NonNull SingleViewAdapter adapter, View itemView) {
    super(itemView);
    Objects.requireNonNull(adapter);
  }
}
