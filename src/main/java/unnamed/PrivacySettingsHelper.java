/*
 * Two static hooks for applying TDLib new-chat and read-date privacy settings to a SettingsHolder;
 * both have empty bodies.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class PrivacySettingsHelper {
    public static void applyNewChatPrivacy (SettingsHolder settings, TdApi.NewChatPrivacySettings setNewChatPrivacySettings) {
    }

    public static void applyReadDatePrivacy (SettingsHolder settings, TdApi.ReadDatePrivacySettings readDatePrivacySettings) {
    }
  }
