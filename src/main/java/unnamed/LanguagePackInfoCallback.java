/*
 * Result callback that casts the object to TdApi.LanguagePackInfo. It passes that, the error, the
 * account context and the requested pack id to AccountContext.handleLanguagePackInfo.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class LanguagePackInfoCallback implements AccountContext.ResultHandler {
  public final AccountContext manager;
  public final String languagePackId;

  public LanguagePackInfoCallback(AccountContext manager, String languagePackId) {
    this.manager = manager;
    this.languagePackId = languagePackId;
  }

  @Override
  public void onResult(TdApi.Object object, TdApi.Error error) {
    AccountContext.handleLanguagePackInfo(manager, languagePackId, (TdApi.LanguagePackInfo) object, error);
  }

  @Override
  public AccountContext.ResultHandler withFilter(ResultFilter filter) {
    // Filtering is delegated to ResultHandlerDefaults.
    return ResultHandlerDefaults.withFilter(this, filter);
  }
}
