package unnamed;

import android.view.View;

import org.drinkless.tdlib.TdApi;

/**
 * Stand-in for the ad service's handling of a sponsored message's options (about, report, hide),
 * which is not rebuilt: no option is handled, so each answers false.
 */
public final class SponsoredClicks {
  private SponsoredClicks () { }

  public static boolean handle (SponsoredController controller, Chat chat, AccountContext account, long chatId, TdApi.SponsoredMessage message, ThemeSource theme, RequestContext context, View view, int item) {
    return false;
  }
}
