package unnamed;

import org.drinkless.tdlib.TdApi;

/** Stand-in for what a {@link Resolver} is given: the one a request's answer is passed on to. */
public interface RequestContext {
  void onResult(TdApi.Object result, TdApi.Error error);
}
