/*
 * Screen that requests a user list from TDLib once its content view is built, keeps the first
 * non-empty result as the full list, and filters it by name as the search query changes. onResult
 * turns the response into UserItems and passes them to setUsers on the UI thread. Each new query
 * posts filterUsersInBackground through MainHandler, which hands its matches to applyFilteredUsers
 * through ErrorHelper.runInBackground, and results for outdated queries are dropped. Selection,
 * counter and send actions are forwarded to the ChatHandler.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.Locale;

import org.drinkless.tdlib.Client;
import org.drinkless.tdlib.TdApi;

/**
 * Lists users loaded from TDLib and filters them by a search query.
 */
public class UserSearchFragment extends BaseFragment implements Client.ResultHandler, UserListAdapter.Listener, RowViewCallback {
  /**
   * Stays null until the first non-empty list arrives; while null, searches are ignored and an
   * empty result shows noUsers rather than noResults.
   */
  public ArrayList<UserItem> allUsers;
  public String currentQuery = "";
  public UserListAdapter userListAdapter;

  public UserSearchFragment(ChatHandler chatHandler) {
    super(chatHandler, R.string.screenTitle);
  }

  private void applyUsersOnUi (ArrayList<UserItem> result) {
    setUsers(result);
  }

  @Override
  public void bindView (int viewId, View view) {
    // The header collapses only once at least one user has been loaded.
    if (viewId == ResourceIds.btnCollapseHeader && allUsers != null && !allUsers.isEmpty()) {
      chatHandler.getHeaderView().collapse();
      headerView = chatHandler.getHeaderView();
    } else if (viewId == ResourceIds.btnDismiss) {
      dismiss();
    }
  }

  @Override
  public void onSearchCleared () {
    updateSearchQuery("");
  }

  @Override
  public void onSearchQueryChanged (String query) {
    // The query is trimmed, lowercased with the root locale and then normalized, so "  Ann " is
    // compared as the normalized form of "ann".
    updateSearchQuery(StringUtils.normalize(query.trim().toLowerCase(Locale.ROOT)));
  }

  @Override
  public int getHeaderLayoutId () {
    return ResourceIds.headerLayout;
  }

  @Override
  public int getTitleColor () {
    return -1222507496;
  }

  @Override
  public void onResult (TdApi.Object object) {
    switch (object.getConstructor()) {
      case TdApi.Error.CONSTRUCTOR: {
        showError(MimeTypes.getErrorText(object), null, null, true);
        break;
      }
      case 171203420: {
        // This branch casts the object to TdApi.Users.
        TdApi.Users users = (TdApi.Users) object;
        // Users are looked up by id in the client's user store, and only those passing
        // isRegularUser are kept.
        final ArrayList<TdApi.User> tempResult = client.getUserStore().getUsers(users.userIds);
        final ArrayList<UserItem> result = new ArrayList<>(users.userIds.length);
        for (TdApi.User user : tempResult) {
          if (MimeTypes.isRegularUser(user))
            result.add(UserItem.create(client, user));
        }
        // The list is built on the thread that delivered the result and applied on the UI thread.
        runOnUiThread(() -> applyUsersOnUi(result));
        break;
      }
      default: {
        showError("Unknown constructor: " + object.getConstructor(), null, null, true);
        break;
      }
    }
  }

  @Override
  public void addItemView (int viewId, HeaderCollapser headerView, LinearLayout rootView) {
    if (viewId == ResourceIds.contentLayout) {
      headerView.addHeaderView(rootView, this);
    } else if (viewId == ResourceIds.headerLayout) {
      headerView.addHeaderLayout(rootView, this);
    }
  }

  public void setUsers (ArrayList<UserItem> users) {
    if (users.isEmpty()) {
      // An empty list clears the adapter; before any load it shows noUsers with the final flag
      // true, and afterwards it shows noResults.
      showEmptyState(allUsers == null ? R.string.noUsers : R.string.noResults, 0, null, allUsers == null);
      userListAdapter.setItems(null);
    } else {
      // The first non-empty list becomes allUsers and replaces the empty state with content; later
      // lists only replace the adapter items, so allUsers keeps the full set.
      if (allUsers == null) {
        hideEmptyState();
        hideProgress();
        allUsers = users;
        userListAdapter.setItems(users);
        showContent(userListAdapter);
      } else {
        userListAdapter.setItems(users);
        hideProgress();
      }
    }
  }

  public final void filterUsersInBackground (final String query) {
    final ArrayList<UserItem> filtered = new ArrayList<>();
    for (UserItem u : allUsers) {
      // Users without a photo are never included in search results.
      if (u.getPhoto() == null)
        continue;
      String name = MimeTypes.joinName(u.getFirstName(), u.getLastName());
      // A user matches if the raw name, the normalized name or a TextMatcher search against the
      // name fits the query.
      if (StringUtils.matchesQuery(name, query) ||
        StringUtils.matchesQuery(StringUtils.normalize(name), query) ||
        TextMatcher.find(name, query) != null) {
        filtered.add(u);
      }
    }
    ErrorHelper.runInBackground(() -> applyFilteredUsers(query, filtered));
  }

  public final void applyFilteredUsers(final String query, final ArrayList<UserItem> newUsers) {
    // Drops the result if the screen is gone or the query changed meanwhile, e.g. a filter for
    // "an" that finishes after the query became "ann".
    if (isDestroyed() || !currentQuery.equals(query)) {
      return;
    }
    setUsers(newUsers);
  }

  public final void updateSearchQuery (final String newQuery) {
    if (allUsers == null) {
      return;
    }
    // Removing the animator means list changes from searching are not animated by the
    // FadeItemAnimator set in createContentView.
    listView.setItemAnimator(null);
    if (!currentQuery.equals(newQuery)) {
      currentQuery = newQuery;
      // An empty query restores the full list directly without filtering.
      if (newQuery.isEmpty()) {
        setUsers(allUsers);
      } else {
        MainHandler.get().post(() -> filterUsersInBackground(newQuery));
      }
    }
  }

  @Override
  public void onUserCountChanged (int selectedCount, UserItem user, boolean isSelected) {
    chatHandler.setCounter(selectedCount);
  }

  @Override
  public int getEmptyLayoutId () {
    return ResourceIds.emptyLayout;
  }

  @Override
  public void onUserSelected (UserItem user) {
    chatHandler.selectUser(user);
  }

  @Override
  public View createContentView (Context context) {
    setHeaderEnabled(true);

    LinearLayoutManager manager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.VERTICAL, false);
    setLayoutManager(manager);
    userListAdapter = new UserListAdapter(this, this, 3, this);
    setRecyclerAdapter(userListAdapter);
    listView.setItemAnimator(new FadeItemAnimator(Interpolators2.DEFAULT, 140L));

    // The list is requested when the view is created, and the response arrives in onResult.
    client.sendRequest(null, 0x2800, this);

    return contentFrame;
  }

  @Override
  public int getContentLayoutId () {
    return ResourceIds.contentLayout;
  }

  @Override
  public void onScrollRestore () {
    userListAdapter.bindLayoutManager((LinearLayoutManager) getLayoutManager());
  }

  @Override
  public void onSendOptions (View view, TdApi.MessageSendOptions options, boolean rootMessage) {
    // Sends to the ids currently selected in the adapter.
    chatHandler.sendWithOptions(userListAdapter.getSelectedIds(), options);
  }
}
