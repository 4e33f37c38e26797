package unnamed;

import org.drinkless.tdlib.TdApi;

/** Decides whether a request's answer reaches its handler. */
public interface ResultFilter {
  boolean accept(TdApi.Object result, TdApi.Error error);
}
