/*
 * Presents one prebuilt view as a RecyclerView list of exactly one item. Every holder it creates
 * wraps that same view, and binding does nothing, so the view's content stays with whoever
 * supplied it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SingleViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final View view;

  public SingleViewAdapter (View view) {
    this.view = view;
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new SingleViewHolder(this, view);
  }

  @Override
  public void onBindViewHolder (@NonNull RecyclerView.ViewHolder holder, int position) {
    // The single view needs no binding
  }

  @Override
  public int getItemCount () {
    return 1;
  }

  public View getView() {
    return view;
  }
}
