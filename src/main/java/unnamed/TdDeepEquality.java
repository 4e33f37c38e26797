/*
 * Compares, copies and serializes TdApi values by reflecting over their public instance fields.
 * deepEquals walks two object graphs in step. For arrays it first tries an element check
 * registered in ELEMENT_CHECKS, then compares plain arrays element by element, and uses plain
 * equals for non-TdApi values; in non-strict mode it reduces File to its id and FormattedText to
 * its text. deepCopy and copyFields rebuild graphs the same way, and toJson and fromJson form a
 * pair that round-trips a value through JSON keyed by "@type". Most isEqual overloads end in
 * deepEquals, strict unless a flag passed in says otherwise.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.drinkless.tdlib.TdApi;

/**
 * Deep equality and copies of TdApi values: two values are equal when they are of the same type and
 * every public field is equal, arrays element by element and nested objects the same way. Arrays
 * of a type that has its own check go through that check's function reference. Not strict (or
 * without comparing entities), a file is the same by its id and a formatted text by its text.
 */
public final class TdDeepEquality {
  private TdDeepEquality() {
  }

  /**
   * Maps an element type to the check used for arrays of that type. The static block below fills
   * it once. That block must follow this declaration so that the map already exists when the block
   * runs.
   */
  private static final Map<Class<?>, Function2> ELEMENT_CHECKS = new HashMap<>();

  static {
    // Order matters when two checks declare compare with the same first parameter type, because
    // HashMap.put keeps the later one.
    Function2[] checks = {DocumentEquality.INSTANCE, InlineButtonEquality.INSTANCE, InlineKeyboardButtonEquality.INSTANCE,
      InlineKeyboardButtonArrayEquality.INSTANCE, InputChecklistTaskEquality.INSTANCE, InputPageBlockEquality.INSTANCE,
      InputPageBlockListItemEquality.INSTANCE, InputPaidMediaEquality.INSTANCE, InputPollOptionEquality.INSTANCE,
      InputRichMessageMediaEquality.INSTANCE, KeyboardButtonEquality.INSTANCE, KeyboardButtonArrayEquality.INSTANCE,
      LabeledPricePartEquality.INSTANCE, LinkPreviewAlbumMediaEquality.INSTANCE, MessageSenderEquality.INSTANCE,
      PageBlockEquality.INSTANCE, PageBlockListItemEquality.INSTANCE, PageBlockRelatedArticleEquality.INSTANCE,
      PageBlockTableCellEquality.INSTANCE, PageBlockTableCellArrayEquality.INSTANCE, RichTextEquality.INSTANCE,
      StickerEquality.INSTANCE, ThumbnailEquality.INSTANCE, TonConnectConnectItemEquality.INSTANCE};
    for (Function2 check : checks) {
      // The compare method's parameter type is the element type that the check takes.
      for (java.lang.reflect.Method method : check.getClass().getMethods()) {
        // Every public method named compare is registered, inherited ones included, and only its
        // first parameter type is used as the key.
        if (method.getName().equals("compare")) ELEMENT_CHECKS.put(method.getParameterTypes()[0], check);
      }
    }
  }

  public static boolean isEqualStringArray(String[] a, String[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualBackgroundType(TdApi.BackgroundType a, TdApi.BackgroundType b, boolean strict, int defaultsMask, Object marker) {
    // Forwards a, b and strict to the three-argument overload, which does the comparison.
    return isEqualBackgroundType(a, b, strict);
  }

  public static boolean isEqualDraftMessage(TdApi.DraftMessage a, TdApi.DraftMessage b, boolean strict, int defaultsMask, Object marker) {
    return isEqualDraftMessage(a, b, strict);
  }

  public static boolean isEqualLinkPreview(TdApi.LinkPreview a, TdApi.LinkPreview b) {
    // The comparison is strict, and two nulls count as equal.
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualFile(TdApi.File a, TdApi.File b, boolean strict, int defaultsMask, Object marker) {
    return isEqualFile(a, b, strict);
  }

  public static boolean isEqualLinkPreview(TdApi.LinkPreview a, TdApi.LinkPreview b, boolean strict) {
    // With strict false, any File reached inside the preview matches on id alone and any
    // FormattedText on its text alone.
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualFormattedText(TdApi.FormattedText a, TdApi.FormattedText b, boolean compareEntities, int defaultsMask, Object marker) {
    return isEqualFormattedText(a, b, compareEntities);
  }

  public static boolean isEqualInputTextQuote(TdApi.InputTextQuote a, TdApi.InputTextQuote b, boolean strict, int defaultsMask, Object marker) {
    return isEqualInputTextQuote(a, b, strict);
  }

  public static boolean isEqualLinkPreviewOptions(TdApi.LinkPreviewOptions a, TdApi.LinkPreviewOptions b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLinkPreview(TdApi.LinkPreview a, TdApi.LinkPreview b, boolean strict, int defaultsMask, Object marker) {
    return isEqualLinkPreview(a, b, strict);
  }

  public static boolean isEqualMinithumbnail(TdApi.Minithumbnail a, TdApi.Minithumbnail b, boolean strict, int defaultsMask, Object marker) {
    return isEqualMinithumbnail(a, b, strict);
  }

  public static boolean isEqualDraftMessage(TdApi.DraftMessage a, TdApi.DraftMessage b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualVoiceNote(TdApi.VoiceNote a, TdApi.VoiceNote b, boolean strict, int defaultsMask, Object marker) {
    return isEqualVoiceNote(a, b, strict);
  }

  public static boolean isEqualDraftMessage(TdApi.DraftMessage a, TdApi.DraftMessage b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualTextEntityArray(TdApi.TextEntity[] a, TdApi.TextEntity[] b, boolean strict, int defaultsMask, Object marker) {
    return isEqualTextEntityArray(a, b, strict);
  }

  public static boolean isEqualFile(TdApi.File a, TdApi.File b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualFormattedText(TdApi.FormattedText a, TdApi.FormattedText b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualFormattedText(TdApi.FormattedText a, TdApi.FormattedText b, boolean compareEntities) {
    // compareEntities is the strict flag. With false, only the text strings are compared, so "hi"
    // carrying a bold entity equals plain "hi". With true, entities and every other field must
    // also match.
    return deepEquals(a, b, compareEntities);
  }

  public static boolean isEqualMessageImportInfo(TdApi.MessageImportInfo a, TdApi.MessageImportInfo b, boolean compareContents) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualForwardSource(TdApi.ForwardSource a, TdApi.ForwardSource b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualMessageOrigin(TdApi.MessageOrigin a, TdApi.MessageOrigin b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualMessageReplyTo(TdApi.MessageReplyTo replyTo, long expectedMessageId, long expectedChatId) {
    // Only a reply to a message can match: a null replyTo or any other MessageReplyTo subtype
    // gives false. Both the message id and the chat id must equal the expected values.
    return replyTo instanceof TdApi.MessageReplyToMessage
      && ((TdApi.MessageReplyToMessage) replyTo).messageId == expectedMessageId
      && ((TdApi.MessageReplyToMessage) replyTo).chatId == expectedChatId;
  }

  public static boolean isEqualMinithumbnail(TdApi.Minithumbnail a, TdApi.Minithumbnail b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualVoiceNote(TdApi.VoiceNote a, TdApi.VoiceNote b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualString(String a, String b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputMessageReplyTo(TdApi.InputMessageReplyTo a, TdApi.InputMessageReplyTo b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPoll(TdApi.Poll a, TdApi.Poll b, boolean compareVotedOptions) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPollOption(TdApi.PollOption a, TdApi.PollOption b, boolean compareVoterCount) {
    // If either side is null, or vote counts are to be compared, this falls back to the plain
    // strict comparison.
    if (compareVoterCount || a == null || b == null) return TdDeepEquality.deepEquals(a, b);
    // Working on a copy leaves b, which the caller owns, with its own voterCount.
    TdApi.PollOption copy = deepCopy(b);
    // Example: a.voterCount is 3 and b.voterCount is 5, with the same text and other fields. The
    // copy takes 3, so the two options compare equal.
    copy.voterCount = a.voterCount;
    return TdDeepEquality.deepEquals(a, copy);
  }

  public static boolean isEqualPollType(TdApi.PollType a, TdApi.PollType b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualBackgroundType(TdApi.BackgroundType a, TdApi.BackgroundType b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualChatEventLogFilters(TdApi.ChatEventLogFilters a, TdApi.ChatEventLogFilters b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputTextQuote(TdApi.InputTextQuote a, TdApi.InputTextQuote b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualPhotoSizeArray(TdApi.PhotoSize[] a, TdApi.PhotoSize[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualInputTextQuote(TdApi.InputTextQuote a, TdApi.InputTextQuote b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualPollOptionArray(TdApi.PollOption[] a, TdApi.PollOption[] b, boolean compareVoterCount) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualTextEntityArray(TdApi.TextEntity[] a, TdApi.TextEntity[] b, boolean strict) {
    return deepEquals(a, b, strict);
  }

  public static boolean isEqualPollMedia(TdApi.PollMedia a, TdApi.PollMedia b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualBytes(byte[] a, byte[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualChatPermissionsTriple(TdApi.ChatPermissions a, TdApi.ChatPermissions b, TdApi.ChatPermissions c) {
    // Equality is checked pairwise through b. Three nulls are equal, and a null among non-null
    // values makes the result false.
    return TdDeepEquality.deepEquals(a, b) && TdDeepEquality.deepEquals(b, c);
  }

  public static boolean isEqualInts(int[] a, int[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean isEqualLongs(long[] a, long[] b) {
    return TdDeepEquality.deepEquals(a, b);
  }

  public static boolean deepEquals(Object a, Object b) {
    // This public entry point always compares strictly.
    return deepEquals(a, b, true);
  }

  private static boolean deepEquals(Object a, Object b, boolean strict) {
    // The same reference, including two nulls, is equal without walking any fields.
    if (a == b) return true;
    // Values of different runtime classes never match, so two subclasses of one abstract TdApi
    // type differ even when their shared fields are equal.
    if (a == null || b == null || a.getClass() != b.getClass()) return false;
    // The non-strict shortcuts come after the class check, so they apply only when both sides are
    // Files, or both are FormattedTexts. They also reach nested values, because strict is passed
    // down the recursion.
    if (!strict && a instanceof TdApi.File) return ((TdApi.File) a).id == ((TdApi.File) b).id;
    if (!strict && a instanceof TdApi.FormattedText) return Objects.equals(((TdApi.FormattedText) a).text, ((TdApi.FormattedText) b).text);
    // For a non-array, getComponentType is null and the lookup misses. For an array whose element
    // type has a registered check, that check decides each element pair, and strict is not handed
    // on to it.
    Function2 check = ELEMENT_CHECKS.get(a.getClass().getComponentType());
    if (check != null) return TdEquality.isEqualArray((Object[]) a, (Object[]) b, (x, y) -> (Boolean) check.invoke(x, y));
    if (a.getClass().isArray()) {
      // A length mismatch fails before any element is read. Primitive arrays are boxed element by
      // element, so byte[]{1,2} compared with {1,2} compares Byte 1 with Byte 1, then Byte 2 with
      // Byte 2.
      int n = Array.getLength(a);
      if (n != Array.getLength(b)) return false;
      for (int i = 0; i < n; i++) {
        if (!deepEquals(Array.get(a, i), Array.get(b, i), strict)) return false;
      }
      return true;
    }
    // Strings, boxed numbers and booleans compare with equals. For doubles this is Double.equals,
    // so NaN equals NaN while 0.0 and -0.0 differ.
    if (!(a instanceof TdApi.Object)) return a.equals(b);
    // getFields lists public fields, inherited ones included, and static constants are skipped so
    // that only instance data counts. The first field that does not match stops the walk.
    for (Field field : a.getClass().getFields()) {
      if (Modifier.isStatic(field.getModifiers())) continue;
      try {
        if (!deepEquals(field.get(a), field.get(b), strict)) return false;
      } catch (IllegalAccessException e) {
        // Reflective failures become unchecked, so callers need not catch them.
        throw new IllegalStateException(e);
      }
    }
    return true;
  }

  public static boolean isEqualArray(Object[] a, Object[] b, ElementEquality elementEquality) {
    if (a == b) return true;
    if (a == null || b == null || a.length != b.length) return false;
    for (int i = 0; i < a.length; i++) {
      // A null elementEquality means the strict deep comparison of each pair.
      if (!(elementEquality != null ? elementEquality.isEqual(a[i], b[i]) : deepEquals(a[i], b[i]))) return false;
    }
    return true;
  }

  public static boolean isEqualObject(TdApi.Object a, TdApi.Object b, ElementEquality ignoredFields) {
    // With no custom check, the whole object is compared strictly.
    return ignoredFields != null ? ignoredFields.isEqual(a, b) : deepEquals(a, b);
  }

  @SuppressWarnings("unchecked")
  public static <T> T deepCopy(T value) {
    if (value == null) return null;
    if (value.getClass().isArray()) {
      int n = Array.getLength(value);
      // The new array keeps the source's component type, so a copy of a TdApi.MessageSender[] is
      // again that array type and can be assigned back to a field.
      Object copy = Array.newInstance(value.getClass().getComponentType(), n);
      for (int i = 0; i < n; i++) Array.set(copy, i, deepCopy(Array.get(value, i)));
      return (T) copy;
    }
    // Strings and boxed primitives are immutable, so returning the same instance is enough.
    if (!(value instanceof TdApi.Object)) return value;
    try {
      // The class needs a public no-argument constructor. Each public instance field is then
      // filled with a deep copy, so the copy shares no nested TdApi object or array with the
      // source.
      T copy = (T) value.getClass().getConstructor().newInstance();
      for (Field field : value.getClass().getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) field.set(copy, deepCopy(field.get(value)));
      }
      return copy;
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Copies every field of from into to (deep), so that to equals from afterwards. */
  public static void copyFields(TdApi.Object from, TdApi.Object to) {
    // A null on either side does nothing.
    if (from == null || to == null) return;
    // Fields are taken from the class of from, so to must be of that same class; otherwise
    // Field.set throws IllegalArgumentException.
    for (Field field : from.getClass().getFields()) {
      if (Modifier.isStatic(field.getModifiers())) continue;
      try {
        field.set(to, deepCopy(field.get(from)));
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
  }

  /** The JSON form of a TdApi value: {"@type": class name, field: value, ...}. */
  public static Object toJson(Object value) {
    try {
      // JSONObject.NULL keeps the key in the output with a null value, and fromJson turns it back
      // into null.
      if (value == null) return JSONObject.NULL;
      if (value.getClass().isArray()) {
        JSONArray array = new JSONArray();
        for (int i = 0; i < Array.getLength(value); i++) array.put(toJson(Array.get(value, i)));
        return array;
      }
      // Longs are written as decimal strings so that their digits survive unchanged. For example,
      // 123L becomes "123", and fromJson reads it back with Long.parseLong.
      if (value instanceof Long) return value.toString();
      if (!(value instanceof TdApi.Object)) return value;
      JSONObject json = new JSONObject();
      // fromJson resolves this simple class name against TdApi to rebuild the object.
      json.put("@type", value.getClass().getSimpleName());
      for (Field field : value.getClass().getFields()) {
        if (!Modifier.isStatic(field.getModifiers())) json.put(field.getName(), toJson(field.get(value)));
      }
      return json;
    } catch (JSONException | IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  public static Object fromJson(Object json, Class<?> type) {
    try {
      // A missing value for a primitive field re-enters with 0 to get that type's zero: for long,
      // "0" parses to 0L; for double, it gives 0.0.
      if (json == null || json == JSONObject.NULL) return type.isPrimitive() ? fromJson(0, type) : null;
      if (type == int.class) return ((Number) json).intValue();
      // Accepts the string form written by toJson and also an integer JSON number, since both
      // print as plain digits.
      if (type == long.class) return Long.parseLong(json.toString());
      if (type == double.class) return ((Number) json).doubleValue();
      if (type == float.class) return ((Number) json).floatValue();
      if (type == boolean.class) return json;
      if (type == byte.class) return ((Number) json).byteValue();
      if (type == String.class) return json.toString();
      if (type.isArray()) {
        JSONArray array = (JSONArray) json;
        Object result = Array.newInstance(type.getComponentType(), array.length());
        for (int i = 0; i < array.length(); i++) Array.set(result, i, fromJson(array.get(i), type.getComponentType()));
        return result;
      }
      JSONObject object = (JSONObject) json;
      // Example: {"@type":"FormattedText",...} loads TdApi$FormattedText, the class nested in
      // TdApi. An unknown name throws ClassNotFoundException, which is wrapped as
      // IllegalStateException below.
      Class<?> cls = Class.forName(TdApi.class.getName() + "$" + object.getString("@type"));
      Object result = cls.getConstructor().newInstance();
      for (Field field : cls.getFields()) {
        // Keys missing from the JSON leave the field at whatever the no-argument constructor set.
        // Extra keys such as "@type" match no field and are ignored.
        if (!Modifier.isStatic(field.getModifiers()) && object.has(field.getName())) {
          // Each field's declared type drives the conversion. For example, a long[] field is
          // rebuilt from a JSONArray whose elements are each read as long.class.
          field.set(result, fromJson(object.get(field.getName()), field.getType()));
        }
      }
      return result;
    } catch (JSONException | ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
