package unnamed;

import org.drinkless.tdlib.TdApi;

/** What asked for a language pack's strings; once it is gone, the answer is dropped. */
public interface ResultOwner extends CallbackTarget {
  void onLanguagePackStrings(String languageCode, String[] keys, TdApi.LanguagePackStrings strings);
}
