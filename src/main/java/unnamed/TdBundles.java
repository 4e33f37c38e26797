/*
 * Stores TdApi values in an Android Bundle as JSON strings and reads them back. The typed put and
 * get wrappers all go through two shared helpers, putObject and getObject. Writing uses
 * TdDeepEquality.toJson, which records each object's simple class name under "@type" and writes
 * longs as strings. Reading parses the string and rebuilds the object with TdDeepEquality.fromJson
 * from that "@type" name. Because the stored text names its own class, a getter only casts, so a
 * key must be read with the getter that matches the type put there.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import org.json.JSONException;
import org.json.JSONObject;

import org.drinkless.tdlib.TdApi;

/** Keeps TdApi values in a Bundle under a key, in their JSON form. */
public final class TdBundles {
  private TdBundles() {
  }

  public static TdApi.ChatFolderName getChatFolderName(Bundle bundle, String key) {
    // A missing key gives null. If the key holds a value of another type, for example a
    // FormattedText read here, the cast throws ClassCastException.
    return (TdApi.ChatFolderName) getObject(bundle, key);
  }

  public static TdApi.DateTimeFormattingType getDateTimeFormattingType(Bundle bundle, String key) {
    return (TdApi.DateTimeFormattingType) getObject(bundle, key);
  }

  public static TdApi.DateTimePartPrecision getDateTimePartPrecision(Bundle bundle, String key) {
    return (TdApi.DateTimePartPrecision) getObject(bundle, key);
  }

  public static TdApi.DraftMessage getDraftMessage(Bundle bundle, String key) {
    return (TdApi.DraftMessage) getObject(bundle, key);
  }

  public static TdApi.DraftMessageContent getDraftMessageContent(Bundle bundle, String key) {
    return (TdApi.DraftMessageContent) getObject(bundle, key);
  }

  public static TdApi.FormattedText getFormattedText(Bundle bundle, String key) {
    return (TdApi.FormattedText) getObject(bundle, key);
  }

  public static TdApi.InputMessageReplyTo getInputMessageReplyTo(Bundle bundle, String key) {
    return (TdApi.InputMessageReplyTo) getObject(bundle, key);
  }

  public static TdApi.InputSuggestedPostInfo getInputSuggestedPostInfo(Bundle bundle, String key) {
    return (TdApi.InputSuggestedPostInfo) getObject(bundle, key);
  }

  public static TdApi.InputTextQuote getInputTextQuote(Bundle bundle, String key) {
    return (TdApi.InputTextQuote) getObject(bundle, key);
  }

  public static TdApi.LinkPreviewOptions getLinkPreviewOptions(Bundle bundle, String key) {
    return (TdApi.LinkPreviewOptions) getObject(bundle, key);
  }

  public static TdApi.MessageReplyInfo getMessageReplyInfo(Bundle bundle, String key) {
    return (TdApi.MessageReplyInfo) getObject(bundle, key);
  }

  public static TdApi.MessageSender getMessageSender(Bundle bundle, String key) {
    return (TdApi.MessageSender) getObject(bundle, key);
  }

  public static TdApi.MessageTopic getMessageTopic(Bundle bundle, String key) {
    return (TdApi.MessageTopic) getObject(bundle, key);
  }

  public static TdApi.SearchMessagesFilter getSearchMessagesFilter(Bundle bundle, String key) {
    return (TdApi.SearchMessagesFilter) getObject(bundle, key);
  }

  public static TdApi.MessageSelfDestructType getMessageSelfDestructType(Bundle bundle, String key) {
    return (TdApi.MessageSelfDestructType) getObject(bundle, key);
  }

  public static TdApi.SuggestedPostPrice getSuggestedPostPrice(Bundle bundle, String key) {
    return (TdApi.SuggestedPostPrice) getObject(bundle, key);
  }

  public static TdApi.TextEntity getTextEntity(Bundle bundle, String key) {
    return (TdApi.TextEntity) getObject(bundle, key);
  }

  public static TdApi.TextEntityType getTextEntityType(Bundle bundle, String key) {
    return (TdApi.TextEntityType) getObject(bundle, key);
  }

  public static void applyIntentMessageTopic(Intent intent, String key, TdApi.MessageTopic topic) {
    // Unlike putObject, a null topic still writes the key, with a null String, instead of removing
    // it. Reading either form back through getString gives null, so getObject treats both as
    // absent.
    intent.putExtra(key, topic != null ? TdDeepEquality.toJson(topic).toString() : null);
  }

  public static void putChatFolderName(Bundle bundle, String key, TdApi.ChatFolderName chatFolderName) {
    putObject(bundle, key, chatFolderName);
  }

  public static void putDateTimeFormattingType(Bundle bundle, String key, TdApi.DateTimeFormattingType dateTimeFormattingType) {
    putObject(bundle, key, dateTimeFormattingType);
  }

  public static void putDateTimePartPrecision(Bundle bundle, String key, TdApi.DateTimePartPrecision dateTimePartPrecision) {
    putObject(bundle, key, dateTimePartPrecision);
  }

  public static void putDraftMessage(Bundle bundle, String key, TdApi.DraftMessage draftMessage) {
    // Nested objects and arrays inside the draft are written recursively into the same JSON text,
    // so the whole draft is restored by one read.
    putObject(bundle, key, draftMessage);
  }

  public static void putDraftMessageContent(Bundle bundle, String key, TdApi.DraftMessageContent draftMessageContent) {
    putObject(bundle, key, draftMessageContent);
  }

  public static void putFormattedText(Bundle bundle, String key, TdApi.FormattedText formattedText) {
    putObject(bundle, key, formattedText);
  }

  public static void putInputMessageReplyTo(Bundle bundle, String key, TdApi.InputMessageReplyTo inputMessageReplyTo) {
    putObject(bundle, key, inputMessageReplyTo);
  }

  public static void putInputSuggestedPostInfo(Bundle bundle, String key, TdApi.InputSuggestedPostInfo info) {
    putObject(bundle, key, info);
  }

  public static void putInputTextQuote(Bundle bundle, String key, TdApi.InputTextQuote inputTextQuote) {
    putObject(bundle, key, inputTextQuote);
  }

  public static void putLinkPreviewOptions(Bundle bundle, String key, TdApi.LinkPreviewOptions options) {
    putObject(bundle, key, options);
  }

  public static void putMessageReplyInfo(Bundle bundle, String key, TdApi.MessageReplyInfo messageReplyInfo) {
    putObject(bundle, key, messageReplyInfo);
  }

  public static void putMessageSelfDestructType(Bundle bundle, String key, TdApi.MessageSelfDestructType messageSelfDestructType) {
    putObject(bundle, key, messageSelfDestructType);
  }

  public static void putMessageSender(Bundle bundle, String key, TdApi.MessageSender messageSender) {
    putObject(bundle, key, messageSender);
  }

  public static void putMessageTopic(Bundle bundle, String key, TdApi.MessageTopic topic) {
    // Unlike applyIntentMessageTopic, a null topic here removes the key altogether.
    putObject(bundle, key, topic);
  }

  public static void putSearchMessagesFilter(Bundle bundle, String key, TdApi.SearchMessagesFilter searchMessagesFilter) {
    putObject(bundle, key, searchMessagesFilter);
  }

  public static void putSuggestedPostPrice(Bundle bundle, String key, TdApi.SuggestedPostPrice suggestedPostPrice) {
    putObject(bundle, key, suggestedPostPrice);
  }

  public static void putTextEntity(Bundle bundle, String key, TdApi.TextEntity textEntity) {
    putObject(bundle, key, textEntity);
  }

  public static void putTextEntityType(Bundle bundle, String key, TdApi.TextEntityType textEntityType) {
    putObject(bundle, key, textEntityType);
  }

  /**
   * The bundle must not be null here, since both branches call it directly; getObject, by
   * contrast, accepts a null bundle.
   */
  static void putObject(Bundle bundle, String key, TdApi.Object value) {
    // A null value removes the key rather than storing a null. A later getObject for that key
    // returns null, and the key no longer appears among the bundle's keys.
    if (value == null) {
      bundle.remove(key);
    } else {
      // For a TdApi.Object, toJson returns a JSONObject, and its toString gives compact text. Any
      // reflective or JSON failure inside toJson surfaces as IllegalStateException.
      bundle.putString(key, TdDeepEquality.toJson(value).toString());
    }
  }

  static TdApi.Object getObject(Bundle bundle, String key) {
    // A null bundle and a missing key both lead to the null return below.
    String json = bundle != null ? bundle.getString(key) : null;
    if (json == null) return null;
    try {
      // Only malformed top-level text is caught here. Errors inside fromJson, such as an unknown
      // "@type" name, arrive as IllegalStateException and pass through.
      return (TdApi.Object) TdDeepEquality.fromJson(new JSONObject(json), TdApi.Object.class);
    } catch (JSONException e) {
      // Text that cannot be parsed reads as absent rather than failing the caller.
      return null;
    }
  }
}
