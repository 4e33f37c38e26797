/*
 * Receives events that a web app page's script posts and moves each onto the UI thread through the
 * controller's tdlib UI handler, where handleEvent dispatches on the event type. A link event
 * reads the url field from the JSON data. A share event runs the controller's done-button action.
 * A location or biometry request looks up the sending bot in the controller's arguments and asks
 * for the permission when it is not granted.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The bridge that a web app's page calls (window.TelegramWebviewProxy.postEvent): opens links
 * outside the app, shares the game and asks for the bot's location or biometry grant.
 */
public class WebAppJSHandler {
  private final WebAppController controller;

  public WebAppJSHandler(WebAppController controller) {
    this.controller = controller;
  }

  @JavascriptInterface
  public void postEvent(String eventType, String eventData) {
    // JavascriptInterface methods are called off the UI thread, so the work is posted to the UI
    // thread; the boolean that handleEvent returns is dropped here.
    controller.tdlib.ui().post(() -> handleEvent(eventType, eventData));
  }

  /** True when the event is one that the app knows. */
  public boolean handleEvent(String eventType, String eventData) {
    // Events that arrive after the controller is destroyed, or with no type, are ignored and
    // reported as unknown.
    if (eventType == null || controller.isDestroyed()) {
      return false;
    }
    switch (eventType) {
      case "web_app_open_link":
        return Browser.open(field(eventData, "url"));
      case "share_game":
      case "share_score":
        controller.onMenuItemClick(R.id.btn_done, null);
        return true;
      case "web_app_request_location":
      case "web_app_biometry_request_access": {
        long botId = botId(controller);
        // One permission helper serves both requests, and this flag tells it which one is meant.
        boolean biometry = eventType.startsWith("web_app_biometry");
        // Without a user sender, or without a BaseActivity context to ask from, nothing is
        // requested and the event counts as unknown.
        if (botId == 0 || !(controller.context instanceof org.thunderdog.challegram.BaseActivity)) {
          return false;
        }
        if (!LocationPermissions.isLocationGranted(controller.context, controller.tdlib, botId, biometry)) {
          LocationPermissions.requestPermission(controller.context, controller.tdlib, botId, biometry, () -> { });
        }
        return true;
      }
      default:
        return false;
    }
  }

  /** The bot that sent the game's message, or 0. */
  private static long botId(WebAppController controller) {
    Object arguments = controller.getArguments();
    if (arguments instanceof WebAppController.WebAppArguments) {
      org.drinkless.tdlib.TdApi.Message message = ((WebAppController.WebAppArguments) arguments).message;
      if (message != null && message.senderId instanceof org.drinkless.tdlib.TdApi.MessageSenderUser) {
        return ((org.drinkless.tdlib.TdApi.MessageSenderUser) message.senderId).userId;
      }
    }
    return 0;
  }

  private static String field(String json, String name) {
    try {
      // optString with a null fallback gives null for a missing field, and unparseable data gives
      // null instead of throwing.
      return json != null ? new JSONObject(json).optString(name, null) : null;
    } catch (JSONException e) {
      return null;
    }
  }
}
