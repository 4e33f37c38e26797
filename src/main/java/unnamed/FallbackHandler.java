package unnamed;

import org.drinkless.tdlib.TdApi;

/** Gets the error of a request that failed, in place of its handler. */
public interface FallbackHandler {
  void onFailure(TdApi.Error error);
}
