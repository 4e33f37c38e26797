/*
 * Turns stored integer codes back into TdApi objects, creating a new instance on each call and
 * returning null for codes with no mapping.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

/** TdApi values from the small integers that the code stores for them. */
public final class TdEnumConverters {
  private TdEnumConverters() {
  }

  public static TdApi.ChatAction toChatAction(int value) {
    return null;
  }

  public static TdApi.NotificationSettingsScope toNotificationSettingsScope(int value) {
    // Only 0 maps to a scope. Any other value, negatives included, gives null.
    return value == 0 ? new TdApi.NotificationSettingsScopeGroupChats() : null;
  }

  public static TdApi.SearchMessagesFilter toSearchMessagesFilter(int value) {
    // Codes run from 1 to 6. Zero, negatives and anything above 6 give null, so callers must
    // expect null.
    switch (value) {
      case 1: return new TdApi.SearchMessagesFilterAnimation();
      case 2: return new TdApi.SearchMessagesFilterPhoto();
      case 3: return new TdApi.SearchMessagesFilterVideo();
      case 4: return new TdApi.SearchMessagesFilterVideoNote();
      case 5: return new TdApi.SearchMessagesFilterPhotoAndVideo();
      case 6: return new TdApi.SearchMessagesFilterUnreadPollVote();
      default: return null;
    }
  }

  public static TdApi.UserPrivacySetting toUserPrivacySetting(int value) {
    return null;
  }
}
