package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The rows of a user picker. Tapping a row picks the user or drops them; the picked users stay
 * picked while the shown rows change with a search.
 */
public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.Holder> {
  /** Told of each tap and of the new count of picked users. */
  public interface Listener {
    void onUserSelected(UserItem user);

    void onUserCountChanged(int selectedCount, UserItem user, boolean isSelected);
  }

  /** Flag of options: rows start with the user's initials. */
  public static final int OPTION_INITIALS = 1;
  /** Flag of options: rows can be picked. */
  public static final int OPTION_SELECTABLE = 2;

  private final Listener listener;
  private final int options;
  private final List<UserItem> items = new ArrayList<>();
  private final Set<Long> selectedIds = new LinkedHashSet<>();
  private LinearLayoutManager layoutManager;

  public UserListAdapter(BaseFragment fragment, Listener listener, int options, RowViewCallback rowCallback) {
    this.listener = listener;
    this.options = options;
  }

  /** Shows users (null: none). */
  public void setItems(List<UserItem> users) {
    items.clear();
    if (users != null) {
      items.addAll(users);
    }
    notifyDataSetChanged();
    if (layoutManager != null) {
      layoutManager.scrollToPosition(0);
    }
  }

  public void bindLayoutManager(LinearLayoutManager manager) {
    this.layoutManager = manager;
  }

  /** The picked users' ids, in the order they were picked. */
  public long[] getSelectedIds() {
    long[] ids = new long[selectedIds.size()];
    int i = 0;
    for (long id : selectedIds) {
      ids[i++] = id;
    }
    return ids;
  }

  public boolean isSelected(long userId) {
    return selectedIds.contains(userId);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @NonNull
  @Override
  public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    TextView row = new TextView(parent.getContext());
    int padding = DensityUtils.dp(16f);
    row.setPadding(padding, DensityUtils.dp(12f), padding, DensityUtils.dp(12f));
    row.setTextSize(16f);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return new Holder(row);
  }

  @Override
  public void onBindViewHolder(@NonNull Holder holder, int position) {
    UserItem user = items.get(position);
    TextView row = (TextView) holder.itemView;
    String name = MimeTypes.joinName(user.getFirstName(), user.getLastName());
    boolean selected = selectedIds.contains(user.getId());
    row.setText(((options & OPTION_INITIALS) != 0 ? MimeTypes.initials(name) + "  " : "") + name + (selected ? "  ✓" : ""));
    row.setTextColor(selected ? Color.rgb(0x3a, 0x7b, 0xd5) : Color.BLACK);
    row.setOnClickListener((options & OPTION_SELECTABLE) != 0 ? v -> toggle(user) : null);
  }

  private void toggle(UserItem user) {
    boolean selected = selectedIds.add(user.getId());
    if (!selected) {
      selectedIds.remove(user.getId());
    }
    notifyItemChanged(items.indexOf(user));
    listener.onUserSelected(user);
    listener.onUserCountChanged(selectedIds.size(), user, selected);
  }

  public static class Holder extends RecyclerView.ViewHolder {
    public Holder(View itemView) {
      super(itemView);
    }
  }
}
