package unnamed;

import android.text.Spanned;

import org.drinkless.tdlib.TdApi;

/** Turns texts and request errors into what the app's text views show. */
public final class ErrorFormatter {
  private ErrorFormatter() { }

  /** The styled ranges of text (its spans), or null for plain text. */
  public static TextEntity[] formatText(ChatContext context, AccountContext client, CharSequence text, boolean clickable, Object tag) {
    if (!(text instanceof Spanned)) {
      return null;
    }
    Spanned spanned = (Spanned) text;
    Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
    if (spans.length == 0) {
      return null;
    }
    TextEntity[] entities = new TextEntity[spans.length];
    for (int i = 0; i < spans.length; i++) {
      int start = spanned.getSpanStart(spans[i]);
      entities[i] = new TextEntity(start, spanned.getSpanEnd(spans[i]) - start, spans[i]);
    }
    return entities;
  }

  /** Whether an invite link leads to a channel, which its texts name as such. */
  public static boolean isSecretType(TdApi.InviteLinkChatType type) {
    return type instanceof TdApi.InviteLinkChatTypeChannel;
  }

  /** A request's error as the user reads it: its message, with its code when it has one. */
  public static String toDisplayString(TdApi.Error error) {
    return error.code != 0 ? error.message + " (" + error.code + ")" : error.message;
  }

  /** The text that the client's error code stands for, else its own message. */
  public static String messageForCode(int code, String message) {
    switch (code) {
      case 403: return LayoutDirection.getString(R.string.ChatActionsNoRights);
      case 404: return LayoutDirection.getString(R.string.ErrorTopicNotFound);
      default: return message;
    }
  }
}
