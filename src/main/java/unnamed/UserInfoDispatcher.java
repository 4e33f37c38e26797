package unnamed;

import org.drinkless.tdlib.TdApi;

/** What a user listener does with a user's full info unless it says otherwise: nothing, as the items show no full info. */
public final class UserInfoDispatcher {
  private UserInfoDispatcher () { }

  public static void onUserFullInfoLoaded (UserCache.UserListener listener, long userId, TdApi.UserFullInfo userFullInfo) {
  }
}
