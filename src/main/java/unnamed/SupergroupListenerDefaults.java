package unnamed;

import org.drinkless.tdlib.TdApi;

/** The default handlers of {@link SupergroupCache.Listener}: nothing to do. */
public final class SupergroupListenerDefaults {
  private SupergroupListenerDefaults() { }

  public static void onSupergroupFullInfoChanged(SupergroupCache.Listener listener, long supergroupId, TdApi.SupergroupFullInfo fullInfo) { }
}
