/*
 * Callback for a language-pack strings request. It stores the owner, the requested keys and the
 * language code, then passes them with the reply to AccountContext.handleLanguagePackStrings.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class LanguagePackStringsResultHandler implements AccountContext.ResultHandler {
    public final ResultOwner owner;
    public final String[] keys;
    public final String languageCode;

    public LanguagePackStringsResultHandler(ResultOwner resultOwner, String[] strArr, String str) {
        this.owner = resultOwner;
        this.keys = strArr;
        this.languageCode = str;
    }

    @Override // unnamed.AccountContext.ResultHandler
    public final void onResult(TdApi.Object object, TdApi.Error error) {
        // The cast assumes any non-null result is TdApi.LanguagePackStrings, and any other type
        // throws ClassCastException. A null result passes through together with the error.
        AccountContext.handleLanguagePackStrings(this.owner, this.keys, this.languageCode, (TdApi.LanguagePackStrings) object, error);
    }

    @Override // unnamed.AccountContext.ResultHandler
    public AccountContext.ResultHandler bind(ResultOwner resultOwner) {
        return CallbackWrapper.bind(this, resultOwner);
    }
}
