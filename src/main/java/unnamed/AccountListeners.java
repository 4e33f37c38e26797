package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.List;

/** The screens of one account that follow its settings, and the changes that reach them. */
public final class AccountListeners {
  private final List<NotificationSettingsHandler> settingsListeners = new ArrayList<>();

  public void subscribeToSettingsUpdates(NotificationSettingsHandler listener) {
    if (!settingsListeners.contains(listener)) {
      settingsListeners.add(listener);
    }
  }

  public void unsubscribeFromSettingsUpdates(NotificationSettingsHandler listener) {
    settingsListeners.remove(listener);
  }

  /** Tells each subscribed screen of the saved archive settings. */
  public void notifyArchiveChatListSettingsChanged(TdApi.ArchiveChatListSettings settings) {
    for (NotificationSettingsHandler listener : new ArrayList<>(settingsListeners)) {
      listener.updateArchiveChatListSettings(settings);
    }
  }
}
