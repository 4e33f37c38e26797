/*
 * Shows and edits the account's archive chat list settings as a list of toggles. initContent
 * requests the settings and subscribes for updates. The reply reaches onLoadComplete on the UI
 * thread, which stores it and builds the rows. Each tap edits the stored settings object in place
 * and sends it back whole. A failed save re-requests the settings, and a successful one is
 * broadcast. ArchiveSettingsAdapter reads archiveSettings through the static accessors when
 * binding rows, and onDestroy undoes the subscription.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.drinkless.tdlib.TdApi;
import org.thunderdog.challegram.v.CustomRecyclerView;

public class ArchiveChatsSettingsController extends RecyclerViewController implements View.OnClickListener, NotificationSettingsHandler {
  public SettingsAdapter adapter;

  /**
   * Null before the first load reply; while null, onClick ignores taps and updateSettings drops
   * pushed settings.
   */
  public TdApi.ArchiveChatListSettings archiveSettings;
  /**
   * When set, buildItems shows a single error row instead of the toggles.
   */
  public TdApi.Error loadError;

  public ArchiveChatsSettingsController(Context context, AccountContext manager) {
    super(context, manager);
  }

  public static TdApi.ArchiveChatListSettings getArchiveSettings(ArchiveChatsSettingsController controller) {
    return controller.archiveSettings;
  }

  public static AccountContext getManager(ArchiveChatsSettingsController controller) {
    return controller.client;
  }

  @Override
  public int getTitleRes() {
    return R.id.controller_archiveSettings;
  }

  @Override
  public CharSequence getName () {
    return LayoutDirection.getString(R.string.ArchiveSettings);
  }

  @Override
  public void initContent (Context context, CustomRecyclerView recyclerView) {
    this.adapter = new ArchiveSettingsAdapter(this, this);
    // The reply goes through postLoadResult, so onLoadComplete runs on the UI thread, after the
    // adapter below is attached.
    client.send(new TdApi.GetArchiveChatListSettings(), this::postLoadResult);
    recyclerView.setAdapter(adapter);
    client.listeners().subscribeToSettingsUpdates(this);
  }

  @Override
  public boolean isSwipeBackEnabled () {
    return true;
  }

  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (archiveSettings != null) {
      if (id == R.id.archiveSettings_unmuted
              || id == R.id.archiveSettings_folders
              || id == R.id.archiveSettings_unknown) {
        // toggleView flips the row's switch and returns its new state, which is copied into the
        // matching field of the shared settings object.
        boolean value = adapter.toggleView(v);
        if (id == R.id.archiveSettings_unmuted) {
          archiveSettings.keepUnmutedChatsArchived = value;
        } else if (id == R.id.archiveSettings_folders) {
          archiveSettings.keepChatsFromFoldersArchived = value;
        } else if (id == R.id.archiveSettings_unknown) {
          archiveSettings.archiveAndMuteNewChatsFromUnknownUsers = value;
        }
        // The whole object is sent, so the local copy already holds the new value before the
        // server answers.
        client.send(new TdApi.SetArchiveChatListSettings(archiveSettings), this::onSaveComplete);
      } else if (id == R.id.archiveSettings_show) {
        // This row lives in the account's local setting flags and is not sent with the archive
        // settings.
        boolean value = adapter.toggleView(v);
        client.settings().setSettingEnabled(SettingFlags.SHOW_ARCHIVED_CHATS, value);
      }
    }
  }

  private void updateSettings(TdApi.ArchiveChatListSettings settings) {
    if (archiveSettings != null) {
      archiveSettings = settings;
      // Only the three server-backed rows are rebound; the show-archived row depends on a local
      // flag.
      adapter.updateItemById(R.id.archiveSettings_folders);
      adapter.updateItemById(R.id.archiveSettings_unmuted);
      adapter.updateItemById(R.id.archiveSettings_unknown);
    }
  }

  private void postLoadResult(TdApi.ArchiveChatListSettings settings, TdApi.Error error) {
    postOnUi(() -> onLoadComplete(settings, error));
  }

  /**
   * Runs after the initial request and again after any failed save; each run replaces every row,
   * including an earlier error row.
   */
  public final void onLoadComplete(TdApi.ArchiveChatListSettings settings, TdApi.Error error) {
    this.archiveSettings = settings;
    this.loadError = error;
    buildItems();
    notifyContentReady();
  }

  private void buildItems() {
    if (loadError != null) {
      adapter.setItems(new ListItem[] { new ListItem(24, 0, 0, ErrorFormatter.toDisplayString(loadError), false) }, false);
      return;
    }

    List<ListItem> items = new ArrayList<>();
    items.add(new ListItem(70, 0, 0, R.string.AutoArchive));

    items.add(new ListItem(2));
    items.add(new ListItem(7, R.id.archiveSettings_unmuted, 0, R.string.ArchiveUnmutedChats));
    items.add(new ListItem(3));
    items.add(new ListItem(9, 0, 0, R.string.ArchiveUnmutedChatsInfo));

    // Shown when the client supports extended settings or when the option is already on, which
    // keeps an enabled option reachable; each optional block adds five items.
    if (client.hasExtendedArchiveSettings() || archiveSettings.keepChatsFromFoldersArchived) {
      items.add(new ListItem(8, 0, 0, R.string.ArchiveChatsFromChatFolders));
      items.add(new ListItem(2));
      items.add(new ListItem(7, R.id.archiveSettings_folders, 0, R.string.ArchiveChatsInFolders));
      items.add(new ListItem(3));
      items.add(new ListItem(9, 0, 0, R.string.ArchiveChatsInFoldersInfo));
    }

    // Same rule: shown if supported or currently enabled.
    if (client.canArchiveAndMuteNewChatsFromUnknownUsers() || archiveSettings.archiveAndMuteNewChatsFromUnknownUsers) {
      items.add(new ListItem(8, 0, 0, R.string.AutoArchiveNewChat));
      items.add(new ListItem(2));
      items.add(new ListItem(7, R.id.archiveSettings_unknown, 0, R.string.ArchiveUnknownChats));
      items.add(new ListItem(3));
      items.add(new ListItem(9, 0, 0, R.string.ArchiveUnknownChatsInfo));
    }

    // This block depends on support alone, since its value is not part of the archive settings.
    if (client.hasExtendedArchiveSettings()) {
      items.add(new ListItem(8, 0, 0, R.string.Other));
      items.add(new ListItem(2));
      items.add(new ListItem(7, R.id.archiveSettings_show, 0, R.string.ShowArchivedChats));
      items.add(new ListItem(3));
      items.add(new ListItem(9, 0, 0, Strings.getFormattedString(this, R.string.ShowArchivedChatsInfo)));
    }
    adapter.replaceItems(items, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    client.listeners().unsubscribeFromSettingsUpdates(this);
  }

  @Override
  public void updateArchiveChatListSettings (TdApi.ArchiveChatListSettings settings) {
    // Listener callback; updateSettings touches the adapter, so it is posted to the UI thread.
    postOnUi(() -> updateSettings(settings));
  }

  public final void onSaveComplete(TdApi.Ok ok, TdApi.Error error) {
    if (ok != null) {
      // Only a successful save is broadcast. On error, the settings are reloaded from the server.
      client.listeners().notifyArchiveChatListSettingsChanged(archiveSettings);
    } else if (error != null) {
      client.send(new TdApi.GetArchiveChatListSettings(), this::postLoadResult);
    }
  }
}
