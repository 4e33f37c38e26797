/*
 * Remembers a handler and the privacy setting queried, and on result passes both to
 * PrivacySettingsHandler.onPrivacySettingResult.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class UserPrivacySettingCallback implements AccountContext.ResultHandler {
    public final PrivacySettingsHandler owner;
    public final TdApi.UserPrivacySetting setting;

    public UserPrivacySettingCallback(PrivacySettingsHandler owner, TdApi.UserPrivacySetting setting) {
        this.owner = owner;
        this.setting = setting;
    }

    @Override // unnamed.AccountContext.ResultHandler
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // Casts the response to UserPrivacySettingRules; a null object, as on error, passes
        // through the cast.
        PrivacySettingsHandler.onPrivacySettingResult(this.owner, this.setting, (TdApi.UserPrivacySettingRules) object, error);
    }

    @Override // unnamed.AccountContext.ResultHandler
    public AccountContext.ResultHandler chain(ResultCallback callback) {
        return ResultHandlerDefaults.chain(this, callback);
    }
}
