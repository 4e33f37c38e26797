package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Provides access to a RecyclerView instance.
 */
public interface RecyclerViewProvider {
  /**
   * Returns the RecyclerView instance associated with this provider.
   */
  RecyclerView getRecyclerView ();
}
