package unnamed;

import java.util.HashMap;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/** The account's privacy settings: the rules that the client last gave for each setting. */
public class PrivacySettingsHandler {
  private final Map<Integer, TdApi.UserPrivacySettingRules> rules = new HashMap<>();

  /** The rules of setting as the client last gave them, or null. */
  public TdApi.UserPrivacySettingRules rules(TdApi.UserPrivacySetting setting) {
    return rules.get(setting.getConstructor());
  }

  /** Keeps the rules that the client gave for setting; an error is shown. */
  public static void onPrivacySettingResult(PrivacySettingsHandler owner, TdApi.UserPrivacySetting setting, TdApi.UserPrivacySettingRules rules, TdApi.Error error) {
    if (error != null) {
      ErrorHelper.showError(error);
    } else {
      owner.rules.put(setting.getConstructor(), rules);
    }
  }
}
