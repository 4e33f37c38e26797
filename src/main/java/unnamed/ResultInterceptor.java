package unnamed;

import org.drinkless.tdlib.TdApi;

/** Sees a request's answer first; true keeps it from the handler. */
public interface ResultInterceptor {
  boolean intercept(TdApi.Object result, TdApi.Error error);
}
