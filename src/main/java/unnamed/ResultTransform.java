package unnamed;

import org.drinkless.tdlib.TdApi;

/** Turns a request's result into the one that the handler gets. */
public interface ResultTransform {
  TdApi.Object apply(TdApi.Object result);
}
