/*
 * Gathers static entry points for comparing, validating, copying, describing, converting and
 * storing TDLib TdApi objects. Most methods make one call to a helper class and return its result
 * unchanged. The helpers are: TdEqualityChecks and TdDeepEquality for equality; TdApiHelpers for
 * conversion and validity tests; TdApiDescriptions for Description values; TdBundles for Android
 * Bundle storage; TdChatCopies and TdListUtils for copies and list updates; EmptyChecks for
 * emptiness; TdApiStubs for the no-argument getters. The class holds no fields or shared state, so
 * calls are independent and need no order, and being abstract it is used only through its static
 * members. Only the RichText isEmpty, which adds a plain-text length test, and isEmptyText, which
 * negates a validity test, change a helper's answer. Many members are aliases that reach the same
 * helper method under another name, so rerouting one alias does not move the others.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;

import java.util.List;

import org.drinkless.tdlib.TdApi;

// Static entry points that delegate to the TDLib helper classes.
public abstract class TdEquality {
   /**
    * This no-argument form returns whatever TdApiStubs supplies and adds nothing of its own. It
    * shares only its name with the overload taking a Bundle and key, which reads a stored value
    * instead.
    */
   public static final TdApi.DateTimePartPrecision getDateTimePartPrecision() {
      return TdApiStubs.getDateTimePartPrecision();
   }

   /**
    * This takes no input, so its result depends only on TdApiStubs. Like the other no-argument
    * getters routed there, it performs no checks or conversion of its own.
    */
   public static final TdApi.ResetPasswordResult getResetPasswordResult() {
      return TdApiStubs.getResetPasswordResult();
   }

   /**
    * Compares two String arrays through TdDeepEquality. For arrays of other element types with a
    * comparison rule chosen by the caller, isEqualArray takes an ElementEquality instead.
    */
   public static final boolean isEqualStringArray(String[] a, String[] b) {
      return TdDeepEquality.isEqualStringArray(a, b);
   }

   /**
    * Fixed two-argument comparisons like this one carry no options to the helper. Every comparison
    * in this class that takes a strict, compareEntities or similar boolean routes to
    * TdDeepEquality instead.
    */
   public static final boolean isEqualChatPhotoStickerType(TdApi.ChatPhotoStickerType a, TdApi.ChatPhotoStickerType b) {
      return TdEqualityChecks.isEqualChatPhotoStickerType(a, b);
   }

   /**
    * Compares only the button type. Whole buttons go through isEqualKeyboardButton or
    * keyboardButtonEquals, which are separate helper entries.
    */
   public static final boolean isEqualKeyboardButtonType(TdApi.KeyboardButtonType a, TdApi.KeyboardButtonType b) {
      return TdEqualityChecks.isEqualKeyboardButtonType(a, b);
   }

   /**
    * Compares TargetChatTypes values. isEqualTargetChat compares TargetChat values, a different
    * type with its own helper method.
    */
   public static final boolean isEqualTargetChatTypes(TdApi.TargetChatTypes a, TdApi.TargetChatTypes b) {
      return TdEqualityChecks.isEqualTargetChatTypes(a, b);
   }

   /**
    * strict, defaultsMask and marker pass to the helper unchanged and in the same order. The
    * three-argument overload further down reaches the same helper name without the last two.
    */
   public static boolean isEqualBackgroundType(TdApi.BackgroundType a, TdApi.BackgroundType b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualBackgroundType(a, b, strict, defaultsMask, marker);
   }

   /**
    * isValidFormattedText2 is a separate TdApiHelpers method. Changing the target of this one
    * leaves that one untouched, so check which of the two a caller relies on.
    */
   public static final boolean isValidFormattedText(TdApi.FormattedText formattedText) {
      return TdApiHelpers.isValidFormattedText(formattedText);
   }

   /** Whether the text holds no characters (null counts as empty). */
   public static final boolean isEmpty(TdApi.RichText text) {
      // Judges emptiness on the flattened plain string, so a RichText tree whose nodes hold no
      // characters still counts as empty. Building that string costs time in proportion to the
      // text. EmptyChecks.isEmptyRichText, reached by isEmptyRichText and isEmptyRichTextNode, is
      // a different route and is not tied to this one.
      return RichTextUtils.toPlainText(text).isEmpty();
   }

   /**
    * Handles the received-side TextQuote. The input-side InputTextQuote goes through
    * isEmptyInputTextQuote, a separate EmptyChecks method.
    */
   public static final boolean isEmptyTextQuote(TdApi.TextQuote textQuote) {
      return EmptyChecks.isEmptyTextQuote(textQuote);
   }

   /**
    * defaultValue is a primitive long and can never be null, unlike the boxed Long default taken
    * by getOptionLong. The four-argument overload adds defaultsMask and marker.
    */
   public static final long getJsonLong(TdApi.JsonValue value, long defaultValue) {
      return TdApiHelpers.getJsonLong(value, defaultValue);
   }

   /**
    * Returns nothing, so any effect reaches the caller only through the options object or state
    * held by the helper. The two-argument overload near the end omits defaultsMask and marker.
    */
   public static void applyLinkPreviewOptionsFlag(TdApi.LinkPreviewOptions options, boolean flag, int defaultsMask, Object marker) {
      TdApiHelpers.applyLinkPreviewOptionsFlag(options, flag, defaultsMask, marker);
   }

   /**
    * Photo values come from several entries with different helper methods: this
    * thumbnail-and-minithumbnail pair, toPhotoFromSizes, toPhotoFromChatPhoto and
    * toPhoto(LinkPreviewType).
    */
   public static final TdApi.Photo toPhoto(TdApi.Thumbnail thumbnail, TdApi.Minithumbnail minithumbnail) {
      return TdApiHelpers.toPhoto(thumbnail, minithumbnail);
   }

   /**
    * The describe methods hand back the TdApiDescriptions result as is, with no null check or
    * caching added here.
    */
   public static final Description describeInviteLinkChatType(TdApi.InviteLinkChatType type) {
      return TdApiDescriptions.describeInviteLinkChatType(type);
   }

   public static final Description describeUserType(TdApi.UserType userType) {
      return TdApiDescriptions.describeUserType(userType);
   }

   /**
    * This no-argument getter goes to TdApiStubs. The matching describeDeviceToken and
    * isEqualDeviceToken take DeviceToken values produced elsewhere.
    */
   public static final TdApi.DeviceToken getDeviceToken() {
      return TdApiStubs.getDeviceToken();
   }

   public static final TdApi.RichMessageSource getRichMessageSource() {
      return TdApiStubs.getRichMessageSource();
   }

   /**
    * Single-argument copy methods return the TdChatCopies result. The void two-argument copy
    * methods write into a target the caller supplies, and the caller owns both objects.
    */
   public static final TdApi.Chat copyChat(TdApi.Chat obj) {
      return TdChatCopies.copyChat(obj);
   }

   /**
    * This ChatSource comparison has a describeChatSource and a getChatSource partner, each routed
    * to its own helper class.
    */
   public static final boolean isEqualChatSource(TdApi.ChatSource a, TdApi.ChatSource b) {
      return TdEqualityChecks.isEqualChatSource(a, b);
   }

   /**
    * This is one of three entries for LabeledPricePart. isEqualLabeledPricePartArray covers
    * arrays, and labeledPricePartEquals reaches the overloaded TdEqualityChecks.equalsTo instead.
    */
   public static final boolean isEqualLabeledPricePart(TdApi.LabeledPricePart a, TdApi.LabeledPricePart b) {
      return TdEqualityChecks.isEqualLabeledPricePart(a, b);
   }

   /**
    * Compares single entities. Arrays of entities go through isEqualTextEntityArray, which routes
    * to TdDeepEquality and takes a strict flag.
    */
   public static final boolean isEqualTextEntity(TdApi.TextEntity a, TdApi.TextEntity b) {
      return TdEqualityChecks.isEqualTextEntity(a, b);
   }

   /**
    * DraftMessage equality has two-, three- and five-argument overloads. All of them call
    * TdDeepEquality.isEqualDraftMessage with the leading arguments in the same order.
    */
   public static boolean isEqualDraftMessage(TdApi.DraftMessage a, TdApi.DraftMessage b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualDraftMessage(a, b, strict, defaultsMask, marker);
   }

   /**
    * isValidForwardSource and isEqualForwardSource share the ForwardSource type but use different
    * helper classes, TdApiHelpers and TdDeepEquality.
    */
   public static final boolean isValidForwardSource(TdApi.ForwardSource forwardSource) {
      return TdApiHelpers.isValidForwardSource(forwardSource);
   }

   /**
    * This is the one-argument form. The checkDisabled variant appears as
    * isEmptyUsernamesCheckDisabled and again, unchanged, as isUsernamesEmpty.
    */
   public static final boolean isEmptyUsernames(TdApi.Usernames usernames) {
      return EmptyChecks.isEmptyUsernames(usernames);
   }

   /**
    * The one-argument form has no default to fall back on. The overloads with a Long default, and
    * with defaultsMask and marker, are separate helper calls.
    */
   public static final long getOptionLong(TdApi.OptionValue optionValue) {
      return TdApiHelpers.getOptionLong(optionValue);
   }

   /**
    * Reads from the given Bundle under key. putChatFolderName, the writing counterpart, takes the
    * same Bundle and key, so both should use one key string.
    */
   public static final TdApi.ChatFolderName getChatFolderName(Bundle bundle, String key) {
      return TdBundles.getChatFolderName(bundle, key);
   }

   /**
    * With varargs, a call listing no sizes passes an empty array. An explicit null array arrives
    * at the helper as null.
    */
   public static final TdApi.Photo toPhotoFromSizes(TdApi.PhotoSize... sizes) {
      return TdApiHelpers.toPhotoFromSizes(sizes);
   }

   /**
    * Describes a button type. describeInlineKeyboardButtonType is the separate entry for inline
    * keyboard buttons.
    */
   public static final Description describeKeyboardButtonType(TdApi.KeyboardButtonType type) {
      return TdApiDescriptions.describeKeyboardButtonType(type);
   }

   /**
    * This is the only entry here for a single VectorPathCommand. Whole closed paths become
    * android.graphics.Path through the toPath overloads.
    */
   public static final Description describeVectorPathCommand(TdApi.VectorPathCommand command) {
      return TdApiDescriptions.describeVectorPathCommand(command);
   }

   /**
    * Returns whatever TdApiStubs supplies. describeDiceStickers is the matching describe entry.
    */
   public static final TdApi.DiceStickers getDiceStickers() {
      return TdApiStubs.getDiceStickers();
   }

   /**
    * The RichText getter takes no input. The RichText converters are the toRichText overloads,
    * which take a page block, caption or instant view.
    */
   public static final TdApi.RichText getRichText() {
      return TdApiStubs.getRichText();
   }

   /**
    * Returns the TdChatCopies result. copyChatAdministratorRightsInto fills an existing target
    * instead and goes through TdApiHelpers, so the two copy paths are independent.
    */
   public static final TdApi.ChatAdministratorRights copyChatAdministratorRights(TdApi.ChatAdministratorRights obj) {
      return TdChatCopies.copyChatAdministratorRights(obj);
   }

   /**
    * Contacts are compared through TdEqualityChecks with no options.
    */
   public static final boolean isEqualContact(TdApi.Contact a, TdApi.Contact b) {
      return TdEqualityChecks.isEqualContact(a, b);
   }

   /**
    * LinkPreview equality has three overloads: this one, one adding strict, and one adding
    * defaultsMask and marker. All call TdDeepEquality.isEqualLinkPreview.
    */
   public static final boolean isEqualLinkPreview(TdApi.LinkPreview a, TdApi.LinkPreview b) {
      return TdDeepEquality.isEqualLinkPreview(a, b);
   }

   /**
    * Compares entity types. The numbered isValidTextEntityType methods are validity tests on a
    * single type, not comparisons.
    */
   public static final boolean isEqualTextEntityType(TdApi.TextEntityType a, TdApi.TextEntityType b) {
      return TdEqualityChecks.isEqualTextEntityType(a, b);
   }

   /**
    * Takes the full argument set for File equality. The three-argument form also goes to
    * TdDeepEquality, but the two-argument form goes to TdChatCopies.
    */
   public static boolean isEqualFile(TdApi.File a, TdApi.File b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualFile(a, b, strict, defaultsMask, marker);
   }

   /**
    * Tests MessageForwardInfo. Forward sources and message origins have their own entries.
    */
   public static final boolean isValidMessageForwardInfo(TdApi.MessageForwardInfo info) {
      return TdApiHelpers.isValidMessageForwardInfo(info);
   }

   /**
    * This has the same target and arguments as isUsernamesEmpty further down. Keep the two in step
    * if either is rerouted.
    */
   public static final boolean isEmptyUsernamesCheckDisabled(TdApi.Usernames usernames, boolean checkDisabled) {
      return EmptyChecks.isEmptyUsernames(usernames, checkDisabled);
   }

   /**
    * defaultValue is a boxed Long, so a caller may pass null. The result for that case is decided
    * by the helper, and this method adds no unboxing of its own.
    */
   public static final long getOptionLong(TdApi.OptionValue optionValue, Long defaultValue) {
      return TdApiHelpers.getOptionLong(optionValue, defaultValue);
   }

   /**
    * Reads a DateTimeFormattingType from the Bundle under key. putDateTimeFormattingType writes
    * one with the same parameters.
    */
   public static final TdApi.DateTimeFormattingType getDateTimeFormattingType(Bundle bundle, String key) {
      return TdBundles.getDateTimeFormattingType(bundle, key);
   }

   /**
    * toPhotoSize is overloaded on Thumbnail and Photo, so a bare null argument needs a cast to
    * choose one. toPhotoSizeFromPhoto is a different helper method for Photo.
    */
   public static final TdApi.PhotoSize toPhotoSize(TdApi.Thumbnail thumbnail) {
      return TdApiHelpers.toPhotoSize(thumbnail);
   }

   /**
    * Describes one language pack string value. getLanguagePackStringValue is the no-argument
    * getter for the same type.
    */
   public static final Description describeLanguagePackStringValue(TdApi.LanguagePackStringValue value) {
      return TdApiDescriptions.describeLanguagePackStringValue(value);
   }

   public static final Description describeWebAppOpenMode(TdApi.WebAppOpenMode mode) {
      return TdApiDescriptions.describeWebAppOpenMode(mode);
   }

   /**
    * This no-argument form is unrelated to the Bundle-reading getDraftMessageContent overload
    * except by name.
    */
   public static final TdApi.DraftMessageContent getDraftMessageContent() {
      return TdApiStubs.getDraftMessageContent();
   }

   /**
    * The no-argument overload reads nothing. The Bundle overload reads a stored filter, and
    * toSearchMessagesFilter maps an int.
    */
   public static final TdApi.SearchMessagesFilter getSearchMessagesFilter() {
      return TdApiStubs.getSearchMessagesFilter();
   }

   /**
    * Copies a chat folder. ChatFolderName and ChatFolderIcon have their own equality and emptiness
    * entries.
    */
   public static final TdApi.ChatFolder copyChatFolder(TdApi.ChatFolder obj) {
      return TdChatCopies.copyChatFolder(obj);
   }

   /**
    * The DateTimeFormattingType type has equality, describe, stub and Bundle get and put entries,
    * each routed to a different helper class.
    */
   public static final boolean isEqualDateTimeFormattingType(TdApi.DateTimeFormattingType a, TdApi.DateTimeFormattingType b) {
      return TdEqualityChecks.isEqualDateTimeFormattingType(a, b);
   }

   /**
    * strict is passed through without change. See the two-argument overload for the set.
    */
   public static final boolean isEqualLinkPreview(TdApi.LinkPreview a, TdApi.LinkPreview b, boolean strict) {
      return TdDeepEquality.isEqualLinkPreview(a, b, strict);
   }

   public static final boolean isEqualThemeSettings(TdApi.ThemeSettings a, TdApi.ThemeSettings b) {
      return TdEqualityChecks.isEqualThemeSettings(a, b);
   }

   /**
    * The boolean here is named compareEntities rather than strict. It passes to the helper in
    * third position, followed by defaultsMask and marker.
    */
   public static boolean isEqualFormattedText(TdApi.FormattedText a, TdApi.FormattedText b, boolean compareEntities, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualFormattedText(a, b, compareEntities, defaultsMask, marker);
   }

   /**
    * Takes the whole AvailableReactions object. isValidAvailableReactionArray takes a bare array,
    * and isValidAvailableReactionsType adds a ReactionType to test.
    */
   public static final boolean isValidAvailableReactions(TdApi.AvailableReactions availableReactions) {
      return TdApiHelpers.isValidAvailableReactions(availableReactions);
   }

   /**
    * Targets EmptyChecks.isEmptyUsernames$default as named. isUsernamesEmptyDefault makes exactly
    * the same call with the same four arguments.
    */
   public static boolean isEmptyUsernamesCheckDisabled(TdApi.Usernames usernames, boolean checkDisabled, int defaultsMask, Object marker) {
      return EmptyChecks.isEmptyUsernames$default(usernames, checkDisabled, defaultsMask, marker);
   }

   /**
    * Adds defaultsMask and marker to the two-argument form. Both arguments reach
    * TdApiHelpers.getJsonLong unchanged.
    */
   public static long getJsonLong(TdApi.JsonValue value, long defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.getJsonLong(value, defaultValue, defaultsMask, marker);
   }

   /**
    * Reads a DateTimePartPrecision from the Bundle. It shares its name with the no-argument stub
    * getter at the top of the class.
    */
   public static final TdApi.DateTimePartPrecision getDateTimePartPrecision(Bundle bundle, String key) {
      return TdBundles.getDateTimePartPrecision(bundle, key);
   }

   /**
    * Derives a StickerSetInfo from a full StickerSet. copyStickerSetInfo copies an existing
    * StickerSetInfo through TdChatCopies instead.
    */
   public static final TdApi.StickerSetInfo toStickerSetInfo(TdApi.StickerSet stickerSet) {
      return TdApiHelpers.toStickerSetInfo(stickerSet);
   }

   /**
    * Describes a single album media item. isEqualLinkPreviewAlbumMediaArray and
    * linkPreviewAlbumMediaEquals cover comparison.
    */
   public static final Description describeLinkPreviewAlbumMedia(TdApi.LinkPreviewAlbumMedia media) {
      return TdApiDescriptions.describeLinkPreviewAlbumMedia(media);
   }

   public static final TdApi.EmojiCategorySource getEmojiCategorySource() {
      return TdApiStubs.getEmojiCategorySource();
   }

   public static final TdApi.SettingsSection getSettingsSection() {
      return TdApiStubs.getSettingsSection();
   }

   /**
    * ChatMemberStatus has copy, equality, describe, validity and toInt entries, each calling its
    * own helper method.
    */
   public static final TdApi.ChatMemberStatus copyChatMemberStatus(TdApi.ChatMemberStatus obj) {
      return TdChatCopies.copyChatMemberStatus(obj);
   }

   /**
    * DateTimePartPrecision comparison goes to TdEqualityChecks with no flags.
    */
   public static final boolean isEqualDateTimePartPrecision(TdApi.DateTimePartPrecision a, TdApi.DateTimePartPrecision b) {
      return TdEqualityChecks.isEqualDateTimePartPrecision(a, b);
   }

   public static final boolean isEqualLinkPreviewAlbumMedia(TdApi.LinkPreviewAlbumMedia a, TdApi.LinkPreviewAlbumMedia b) {
      return TdEqualityChecks.isEqualLinkPreviewAlbumMedia(a, b);
   }

   /**
    * Single thumbnails only. Arrays go through isEqualThumbnailArray, and thumbnailEquals reaches
    * the overloaded equalsTo.
    */
   public static final boolean isEqualThumbnail(TdApi.Thumbnail a, TdApi.Thumbnail b) {
      return TdEqualityChecks.isEqualThumbnail(a, b);
   }

   /**
    * The five-argument InputTextQuote comparison. The two- and three-argument overloads further
    * down call the same TdDeepEquality method name.
    */
   public static boolean isEqualInputTextQuote(TdApi.InputTextQuote a, TdApi.InputTextQuote b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualInputTextQuote(a, b, strict, defaultsMask, marker);
   }

   /**
    * Takes a bare AvailableReaction array, so the caller must unwrap it from its containing object
    * first.
    */
   public static final boolean isValidAvailableReactionArray(TdApi.AvailableReaction[] availableReactionArray) {
      return TdApiHelpers.isValidAvailableReactionArray(availableReactionArray);
   }

   /**
    * isValidSearchMessagesFilter, isValidSearchMessagesFilter2 and isValidSearchMessagesFilter3
    * are three distinct TdApiHelpers methods with the same parameter type.
    */
   public static final boolean isValidSearchMessagesFilter(TdApi.SearchMessagesFilter searchMessagesFilter) {
      return TdApiHelpers.isValidSearchMessagesFilter(searchMessagesFilter);
   }

   /**
    * The boxed Long default plus defaultsMask and marker all pass straight to
    * TdApiHelpers.getOptionLong.
    */
   public static long getOptionLong(TdApi.OptionValue optionValue, Long defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.getOptionLong(optionValue, defaultValue, defaultsMask, marker);
   }

   /**
    * Reads a DraftMessage from the Bundle under key. putDraftMessage is the matching writer.
    */
   public static final TdApi.DraftMessage getDraftMessage(Bundle bundle, String key) {
      return TdBundles.getDraftMessage(bundle, key);
   }

   /**
    * toThumbnail is overloaded on PhotoSize and Sticker. A bare null argument is ambiguous at
    * compile time and needs a cast.
    */
   public static final TdApi.Thumbnail toThumbnail(TdApi.PhotoSize photoSize) {
      return TdApiHelpers.toThumbnail(photoSize);
   }

   /**
    * Describes a link preview type. LinkPreviewTypes, not TdApiDescriptions, handles the
    * LinkPreviewType conversions further down.
    */
   public static final Description describeLinkPreviewType(TdApi.LinkPreviewType type) {
      return TdApiDescriptions.describeLinkPreviewType(type);
   }

   public static final TdApi.EmojiStatusType getEmojiStatusType() {
      return TdApiStubs.getEmojiStatusType();
   }

   public static final TdApi.SpeechRecognitionResult getSpeechRecognitionResult() {
      return TdApiStubs.getSpeechRecognitionResult();
   }

   /**
    * This single-argument copy returns a result. The void overload taking a target copy writes
    * into that target instead.
    */
   public static final TdApi.ChatPermissions copyChatPermissions(TdApi.ChatPermissions obj) {
      return TdChatCopies.copyChatPermissions(obj);
   }

   /**
    * The DeviceToken comparison goes through TdEqualityChecks with no options.
    */
   public static final boolean isEqualDeviceToken(TdApi.DeviceToken a, TdApi.DeviceToken b) {
      return TdEqualityChecks.isEqualDeviceToken(a, b);
   }

   /**
    * LinkPreviewOptions comparison goes to TdDeepEquality, while copying goes to TdChatCopies and
    * Bundle storage to TdBundles.
    */
   public static final boolean isEqualLinkPreviewOptions(TdApi.LinkPreviewOptions a, TdApi.LinkPreviewOptions b) {
      return TdDeepEquality.isEqualLinkPreviewOptions(a, b);
   }

   public static final boolean isEqualThumbnailFormat(TdApi.ThumbnailFormat a, TdApi.ThumbnailFormat b) {
      return TdEqualityChecks.isEqualThumbnailFormat(a, b);
   }

   /**
    * The full-argument LinkPreview comparison. strict, defaultsMask and marker reach the helper in
    * the same order.
    */
   public static boolean isEqualLinkPreview(TdApi.LinkPreview a, TdApi.LinkPreview b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualLinkPreview(a, b, strict, defaultsMask, marker);
   }

   public static final boolean isValidLinkPreviewType(TdApi.LinkPreviewType linkPreviewType) {
      return LinkPreviewTypes.isValidLinkPreviewType(linkPreviewType);
   }

   /**
    * The numbered isValidTextEntityType variants, up to 21, are each a separate TdApiHelpers
    * method with the same parameter. The number alone selects which test runs.
    */
   public static final boolean isValidTextEntityType(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType(textEntityType);
   }

   /**
    * matchesFilter near the end calls this same helper method with the same argument order.
    */
   public static final boolean isMessageMatchingFilter(TdApi.Message message, TdApi.SearchMessagesFilter filter) {
      return TdApiHelpers.isMessageMatchingFilter(message, filter);
   }

   /**
    * Reads a DraftMessageContent from the Bundle. putDraftMessageContent writes it under the same
    * key.
    */
   public static final TdApi.DraftMessageContent getDraftMessageContent(Bundle bundle, String key) {
      return TdBundles.getDraftMessageContent(bundle, key);
   }

   /**
    * The Sticker overload of toThumbnail. See the PhotoSize overload for the null-argument
    * ambiguity.
    */
   public static final TdApi.Thumbnail toThumbnail(TdApi.Sticker sticker) {
      return TdApiHelpers.toThumbnail(sticker);
   }

   /**
    * Describes a LoginUrlInfo. getLoginUrlInfo is the matching no-argument getter.
    */
   public static final Description describeLoginUrlInfo(TdApi.LoginUrlInfo info) {
      return TdApiDescriptions.describeLoginUrlInfo(info);
   }

   public static final TdApi.FirebaseDeviceVerificationParameters getFirebaseDeviceVerificationParameters() {
      return TdApiStubs.getFirebaseDeviceVerificationParameters();
   }

   public static final TdApi.StickerFormat getStickerFormat() {
      return TdApiStubs.getStickerFormat();
   }

   /**
    * Copies a File. File equality has three overloads split across TdChatCopies and
    * TdDeepEquality.
    */
   public static final TdApi.File copyFile(TdApi.File obj) {
      return TdChatCopies.copyFile(obj);
   }

   /**
    * Document equality has three entries: this one, documentEquals through the overloaded
    * equalsTo, and isEqualDocumentArray for arrays.
    */
   public static final boolean isEqualDocument(TdApi.Document a, TdApi.Document b) {
      return TdEqualityChecks.isEqualDocument(a, b);
   }

   /**
    * Compares link preview types through TdEqualityChecks. The validity test on the same type
    * lives in LinkPreviewTypes.
    */
   public static final boolean isEqualLinkPreviewType(TdApi.LinkPreviewType a, TdApi.LinkPreviewType b) {
      return TdEqualityChecks.isEqualLinkPreviewType(a, b);
   }

   /**
    * tonConnectConnectItemEquals reaches the overloaded TdEqualityChecks.equalsTo instead, and
    * isEqualTonConnectConnectItemArray covers arrays.
    */
   public static final boolean isEqualTonConnectConnectItem(TdApi.TonConnectConnectItem a, TdApi.TonConnectConnectItem b) {
      return TdEqualityChecks.isEqualTonConnectConnectItem(a, b);
   }

   /**
    * Minithumbnail comparison with all options. The three-argument overload drops defaultsMask and
    * marker.
    */
   public static boolean isEqualMinithumbnail(TdApi.Minithumbnail a, TdApi.Minithumbnail b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualMinithumbnail(a, b, strict, defaultsMask, marker);
   }

   /**
    * contentRestrictionsConfigurationSupported is forwarded as a second input, so the same
    * RestrictionInfo may be judged differently depending on that flag.
    */
   public static final boolean isValidRestrictionInfo(TdApi.RestrictionInfo info, boolean contentRestrictionsConfigurationSupported) {
      return TdApiHelpers.isValidRestrictionInfo(info, contentRestrictionsConfigurationSupported);
   }

   /**
    * isEmptyText returns the negation of this method. If this returns true for a string,
    * isEmptyText returns false for it, and the reverse. isValidString2 and isValidString3 are
    * separate tests.
    */
   public static final boolean isValidString(String str) {
      return TdStrings.isValidString(str);
   }

   /**
    * Tests a chat type and a notification scope as a pair, so both values are needed. matchesScope
    * compares two scopes instead.
    */
   public static final boolean isValidChatNotificationScope(TdApi.ChatType chatType, TdApi.NotificationSettingsScope scope) {
      return TdApiHelpers.isValidChatNotificationScope(chatType, scope);
   }

   /**
    * Reads a FormattedText from the Bundle. putFormattedText writes one under the same key.
    */
   public static final TdApi.FormattedText getFormattedText(Bundle bundle, String key) {
      return TdBundles.getFormattedText(bundle, key);
   }

   /**
    * Narrows a StickerFullType to a StickerType. isEqualStickerFullType and isEqualStickerType
    * compare each level separately.
    */
   public static final TdApi.StickerType toStickerType(TdApi.StickerFullType fullType) {
      return TdApiHelpers.toStickerType(fullType);
   }

   /**
    * Describes a single MaskPoint. isEqualMaskPoint and isEqualMaskPosition compare the point and
    * the whole position.
    */
   public static final Description describeMaskPoint(TdApi.MaskPoint point) {
      return TdApiDescriptions.describeMaskPoint(point);
   }

   public static final TdApi.GiveawayInfo getGiveawayInfo() {
      return TdApiStubs.getGiveawayInfo();
   }

   public static final TdApi.StickerFullType getStickerFullType() {
      return TdApiStubs.getStickerFullType();
   }

   /**
    * Copies a LinkPreview. Comparison goes to TdDeepEquality through three overloads.
    */
   public static final TdApi.LinkPreview copyLinkPreview(TdApi.LinkPreview obj) {
      return TdChatCopies.copyLinkPreview(obj);
   }

   /**
    * The two-argument DraftMessage comparison. See the five-argument overload for the full set.
    */
   public static final boolean isEqualDraftMessage(TdApi.DraftMessage a, TdApi.DraftMessage b) {
      return TdDeepEquality.isEqualDraftMessage(a, b);
   }

   /**
    * Compares live locations. isEqualLocation handles plain Location values separately.
    */
   public static final boolean isEqualLiveLocation(TdApi.LiveLocation a, TdApi.LiveLocation b) {
      return TdEqualityChecks.isEqualLiveLocation(a, b);
   }

   public static final boolean isEqualTonConnectConnectRequest(TdApi.TonConnectConnectRequest a, TdApi.TonConnectConnectRequest b) {
      return TdEqualityChecks.isEqualTonConnectConnectRequest(a, b);
   }

   /**
    * VoiceNote comparison with strict, defaultsMask and marker. The three-argument form further
    * down omits the last two.
    */
   public static boolean isEqualVoiceNote(TdApi.VoiceNote a, TdApi.VoiceNote b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualVoiceNote(a, b, strict, defaultsMask, marker);
   }

   /**
    * The one-argument reply-info check. The overloads adding currentRepliedMessageId, and
    * defaultsMask with marker, are separate helper calls.
    */
   public static final boolean isValidMessageReplyInfo(TdApi.MessageReplyInfo info) {
      return TdApiHelpers.isValidMessageReplyInfo(info);
   }

   /**
    * isValidSupergroup, isValidSupergroup2, isValidSupergroup3 and isValidSupergroupPrivacy are
    * four distinct helper methods on the same Supergroup type.
    */
   public static final boolean isValidSupergroup(TdApi.Supergroup supergroup) {
      return TdApiHelpers.isValidSupergroup(supergroup);
   }

   /**
    * Two topic comparisons exist. This one goes to TdApiHelpers, while areMessageTopicsEqual goes
    * to TdEqualityChecks, so they are not bound to agree.
    */
   public static final boolean isEqualMessageTopic(TdApi.MessageTopic topicA, TdApi.MessageTopic topicB) {
      return TdApiHelpers.isEqualMessageTopic(topicA, topicB);
   }

   /**
    * Reads a stored reply target from the Bundle. The no-argument overload further down goes to
    * TdApiStubs instead.
    */
   public static final TdApi.InputMessageReplyTo getInputMessageReplyTo(Bundle bundle, String key) {
      return TdBundles.getInputMessageReplyTo(bundle, key);
   }

   /**
    * toFormattedText has seven overloads, distinguished by the index, string and second-text
    * arguments. This single-argument form passes only the text.
    */
   public static final TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText) {
      return TdApiHelpers.toFormattedText(formattedText);
   }

   /**
    * Describes message content. The numbered isValidMessageContent methods are the validity tests
    * on the same type.
    */
   public static final Description describeMessageContent(TdApi.MessageContent content) {
      return TdApiDescriptions.describeMessageContent(content);
   }

   public static final TdApi.GiveawayParticipantStatus getGiveawayParticipantStatus() {
      return TdApiStubs.getGiveawayParticipantStatus();
   }

   public static final TdApi.StickerType getStickerType() {
      return TdApiStubs.getStickerType();
   }

   /**
    * Copies LinkPreviewOptions through TdChatCopies. The apply methods for the same type go
    * through TdApiHelpers.
    */
   public static final TdApi.LinkPreviewOptions copyLinkPreviewOptions(TdApi.LinkPreviewOptions obj) {
      return TdChatCopies.copyLinkPreviewOptions(obj);
   }

   /**
    * strict passes through unchanged. The same helper name serves the two- and five-argument
    * overloads.
    */
   public static final boolean isEqualDraftMessage(TdApi.DraftMessage a, TdApi.DraftMessage b, boolean strict) {
      return TdDeepEquality.isEqualDraftMessage(a, b, strict);
   }

   /**
    * Compares LocalFile values. copyLocalFile copies them through TdChatCopies.
    */
   public static final boolean isEqualLocalFile(TdApi.LocalFile a, TdApi.LocalFile b) {
      return TdEqualityChecks.isEqualLocalFile(a, b);
   }

   public static final boolean isEqualTonWalletTransferReceiver(TdApi.TonWalletTransferReceiver a, TdApi.TonWalletTransferReceiver b) {
      return TdEqualityChecks.isEqualTonWalletTransferReceiver(a, b);
   }

   /**
    * Compares entity arrays with strict, defaultsMask and marker. The three-argument overload
    * further down drops the last two.
    */
   public static boolean isEqualTextEntityArray(TdApi.TextEntity[] a, TdApi.TextEntity[] b, boolean strict, int defaultsMask, Object marker) {
      return TdDeepEquality.isEqualTextEntityArray(a, b, strict, defaultsMask, marker);
   }

   /**
    * currentRepliedMessageId is a second input, so the verdict for the same info can depend on
    * which message id the caller supplies.
    */
   public static final boolean isValidMessageReplyInfo(TdApi.MessageReplyInfo info, long currentRepliedMessageId) {
      return TdApiHelpers.isValidMessageReplyInfo(info, currentRepliedMessageId);
   }

   /**
    * The numbered isValidUser variants take different parameters. Some add a username string and
    * flags, so they are not interchangeable.
    */
   public static final boolean isValidUser(TdApi.User user) {
      return TdApiHelpers.isValidUser(user);
   }

   /**
    * Returns a long from a MessageTopic. toMessageTopicString gives a String form through another
    * helper method.
    */
   public static final long getMessageTopicId(TdApi.MessageTopic topic) {
      return TdApiHelpers.getMessageTopicId(topic);
   }

   /**
    * Reads an InputSuggestedPostInfo from the Bundle. putInputSuggestedPostInfo writes it, and the
    * toMessageSendOptions overloads consume this type.
    */
   public static final TdApi.InputSuggestedPostInfo getInputSuggestedPostInfo(Bundle bundle, String key) {
      return TdBundles.getInputSuggestedPostInfo(bundle, key);
   }

   /**
    * Describes an authentication code type. toInt(AuthenticationCodeType, int) converts the same
    * type with a fallback.
    */
   public static final Description describeAuthenticationCodeType(TdApi.AuthenticationCodeType type) {
      return TdApiDescriptions.describeAuthenticationCodeType(type);
   }

   public static final Description describeMessageOrigin(TdApi.MessageOrigin origin) {
      return TdApiDescriptions.describeMessageOrigin(origin);
   }

   public static final TdApi.GiveawayPrize getGiveawayPrize() {
      return TdApiStubs.getGiveawayPrize();
   }

   public static final TdApi.StoryContentType getStoryContentType() {
      return TdApiStubs.getStoryContentType();
   }

   /**
    * Copies a LocalFile through TdChatCopies.
    */
   public static final TdApi.LocalFile copyLocalFile(TdApi.LocalFile obj) {
      return TdChatCopies.copyLocalFile(obj);
   }

   /**
    * Draft content is compared here through TdEqualityChecks. isSameContent(DraftMessageContent)
    * uses the generic TdDeepEquality.deepEquals, so the two routes are independent.
    */
   public static final boolean isEqualDraftMessageContent(TdApi.DraftMessageContent a, TdApi.DraftMessageContent b) {
      return TdEqualityChecks.isEqualDraftMessageContent(a, b);
   }

   public static final boolean isEqualLocation(TdApi.Location a, TdApi.Location b) {
      return TdEqualityChecks.isEqualLocation(a, b);
   }

   /**
    * The UpgradedGift family — gift, attribute rarity, backdrop, backdrop colors, colors, model,
    * original details and symbol — each has its own TdEqualityChecks method.
    */
   public static final boolean isEqualUpgradedGift(TdApi.UpgradedGift a, TdApi.UpgradedGift b) {
      return TdEqualityChecks.isEqualUpgradedGift(a, b);
   }

   /**
    * Photo-to-PhotoSize has two entries with different helper methods: this one and
    * toPhotoSize(Photo).
    */
   public static final TdApi.PhotoSize toPhotoSizeFromPhoto(TdApi.Photo photo) {
      return TdApiHelpers.toPhotoSizeFromPhoto(photo);
   }

   /**
    * Adds defaultsMask and marker to the currentRepliedMessageId form and passes all four
    * arguments on in order.
    */
   public static boolean isValidMessageReplyInfo(TdApi.MessageReplyInfo info, long currentRepliedMessageId, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidMessageReplyInfo(info, currentRepliedMessageId, defaultsMask, marker);
   }

   /**
    * The numbered isValidMessageContent methods, 2 through 21, are each a separate helper method
    * on the same parameter type.
    */
   public static final boolean isValidMessageContent(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent(messageContent);
   }

   /**
    * Unlike most no-argument getters here, this routes to TdApiHelpers rather than TdApiStubs.
    */
   public static final TdApi.MessageSendOptions getMessageSendOptions() {
      return TdApiHelpers.getMessageSendOptions();
   }

   /**
    * Reads an InputTextQuote from the Bundle under key. putInputTextQuote is its writer.
    */
   public static final TdApi.InputTextQuote getInputTextQuote(Bundle bundle, String key) {
      return TdBundles.getInputTextQuote(bundle, key);
   }

   /**
    * Describes an authorization state. getAuthorizationState is the matching stub getter.
    */
   public static final Description describeAuthorizationState(TdApi.AuthorizationState state) {
      return TdApiDescriptions.describeAuthorizationState(state);
   }

   public static final Description describeMessageReadDate(TdApi.MessageReadDate date) {
      return TdApiDescriptions.describeMessageReadDate(date);
   }

   public static final TdApi.InlineKeyboardButtonType getInlineKeyboardButtonType() {
      return TdApiStubs.getInlineKeyboardButtonType();
   }

   public static final TdApi.StoryList getStoryList() {
      return TdApiStubs.getStoryList();
   }

   /**
    * Copies a Message. applyMessageTopic works on a source and copy pair of Message objects
    * through the same helper class.
    */
   public static final TdApi.Message copyMessage(TdApi.Message obj) {
      return TdChatCopies.copyMessage(obj);
   }

   /**
    * Compares TdApi.Error values through TdEqualityChecks.
    */
   public static final boolean isEqualError(TdApi.Error a, TdApi.Error b) {
      return TdEqualityChecks.isEqualError(a, b);
   }

   public static final boolean isEqualMaskPoint(TdApi.MaskPoint a, TdApi.MaskPoint b) {
      return TdEqualityChecks.isEqualMaskPoint(a, b);
   }

   public static final boolean isEqualUpgradedGiftAttributeRarity(TdApi.UpgradedGiftAttributeRarity a, TdApi.UpgradedGiftAttributeRarity b) {
      return TdEqualityChecks.isEqualUpgradedGiftAttributeRarity(a, b);
   }

   /**
    * Both this method and selectPhotoSize take a PhotoSize array and return one PhotoSize, but
    * they call different helper methods.
    */
   public static final TdApi.PhotoSize toPhotoSizeFromArray(TdApi.PhotoSize[] sizes) {
      return TdApiHelpers.toPhotoSizeFromArray(sizes);
   }

   /**
    * Tests supergroup privacy. isValidUserPrivacy is the User counterpart.
    */
   public static final boolean isValidSupergroupPrivacy(TdApi.Supergroup supergroup) {
      return TdApiHelpers.isValidSupergroupPrivacy(supergroup);
   }

   public static final boolean isValidTextEntityType2(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType2(textEntityType);
   }

   /**
    * The toMessageSendOptions overloads fall into two groups: those starting from an
    * InputSuggestedPostInfo and those starting from an existing MessageSendOptions. The argument
    * list alone decides which helper overload runs.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification) {
      return TdApiHelpers.toMessageSendOptions(info, disableNotification);
   }

   /**
    * Reads LinkPreviewOptions from the Bundle. putLinkPreviewOptions writes them under the same
    * key.
    */
   public static final TdApi.LinkPreviewOptions getLinkPreviewOptions(Bundle bundle, String key) {
      return TdBundles.getLinkPreviewOptions(bundle, key);
   }

   /**
    * Describes a BackgroundFill. isEqualBackgroundFill compares two of them.
    */
   public static final Description describeBackgroundFill(TdApi.BackgroundFill fill) {
      return TdApiDescriptions.describeBackgroundFill(fill);
   }

   public static final Description describeMessageReplyTo(TdApi.MessageReplyTo replyTo) {
      return TdApiDescriptions.describeMessageReplyTo(replyTo);
   }

   public static final TdApi.InputFile getInputFile() {
      return TdApiStubs.getInputFile();
   }

   public static final TdApi.SuggestedAction getSuggestedAction() {
      return TdApiStubs.getSuggestedAction();
   }

   /**
    * Copies a RemoteFile. isEqualRemoteFile compares them through TdEqualityChecks.
    */
   public static final TdApi.RemoteFile copyRemoteFile(TdApi.RemoteFile obj) {
      return TdChatCopies.copyRemoteFile(obj);
   }

   /**
    * The strict File comparison goes to TdDeepEquality, the same helper as the five-argument form.
    */
   public static final boolean isEqualFile(TdApi.File a, TdApi.File b, boolean strict) {
      return TdDeepEquality.isEqualFile(a, b, strict);
   }

   public static final boolean isEqualMaskPosition(TdApi.MaskPosition a, TdApi.MaskPosition b) {
      return TdEqualityChecks.isEqualMaskPosition(a, b);
   }

   public static final boolean isEqualUpgradedGiftBackdrop(TdApi.UpgradedGiftBackdrop a, TdApi.UpgradedGiftBackdrop b) {
      return TdEqualityChecks.isEqualUpgradedGiftBackdrop(a, b);
   }

   /**
    * The single-argument form takes no predicate. The two-argument overload passes a
    * TextEntityPredicate to the helper as well.
    */
   public static final TdApi.TextEntity[] toTextEntities(String text) {
      return TdApiHelpers.toTextEntities(text);
   }

   /**
    * Tests a User's privacy. The numbered isValidUser variants are separate tests on the same
    * type.
    */
   public static final boolean isValidUserPrivacy(TdApi.User user) {
      return TdApiHelpers.isValidUserPrivacy(user);
   }

   /**
    * isValidLanguagePackInfo, isValidLanguagePackInfo2 and isValidLanguagePackInfo3 are separate
    * helper methods on LanguagePackInfo.
    */
   public static final boolean isValidLanguagePackInfo(TdApi.LanguagePackInfo languagePackInfo) {
      return TdApiHelpers.isValidLanguagePackInfo(languagePackInfo);
   }

   /**
    * Five positional values, four of them boolean, are forwarded in the same order. Swapping two
    * flags compiles silently, so keep the order matched to the helper.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, boolean protectContent, boolean allowPaidBroadcast) {
      return TdApiHelpers.toMessageSendOptions(info, disableNotification, fromBackground, protectContent, allowPaidBroadcast);
   }

   /**
    * Reads MessageReplyInfo from the Bundle. putMessageReplyInfo is the writer.
    */
   public static final TdApi.MessageReplyInfo getMessageReplyInfo(Bundle bundle, String key) {
      return TdBundles.getMessageReplyInfo(bundle, key);
   }

   public static final Description describeBackgroundType(TdApi.BackgroundType type) {
      return TdApiDescriptions.describeBackgroundType(type);
   }

   public static final Description describeMessageSelfDestructType(TdApi.MessageSelfDestructType type) {
      return TdApiDescriptions.describeMessageSelfDestructType(type);
   }

   public static final TdApi.InputMessageContent getInputMessageContent() {
      return TdApiStubs.getInputMessageContent();
   }

   public static final TdApi.SuggestedPostPrice getSuggestedPostPrice() {
      return TdApiStubs.getSuggestedPostPrice();
   }

   /**
    * Copies a SearchChatMessages request through TdChatCopies.
    */
   public static final TdApi.SearchChatMessages copySearchChatMessages(TdApi.SearchChatMessages obj) {
      return TdChatCopies.copySearchChatMessages(obj);
   }

   /**
    * equalsFormatted near the end makes this same call, so the two names stay interchangeable only
    * while both target TdDeepEquality.isEqualFormattedText.
    */
   public static final boolean isEqualFormattedText(TdApi.FormattedText a, TdApi.FormattedText b) {
      return TdDeepEquality.isEqualFormattedText(a, b);
   }

   public static final boolean isEqualMessageCopyOptions(TdApi.MessageCopyOptions a, TdApi.MessageCopyOptions b) {
      return TdEqualityChecks.isEqualMessageCopyOptions(a, b);
   }

   public static final boolean isEqualUpgradedGiftBackdropColors(TdApi.UpgradedGiftBackdropColors a, TdApi.UpgradedGiftBackdropColors b) {
      return TdEqualityChecks.isEqualUpgradedGiftBackdropColors(a, b);
   }

   /**
    * invalidTypePredicate is forwarded as given. The single-argument overload supplies none.
    */
   public static final TdApi.TextEntity[] toTextEntities(String text, TextEntityPredicate invalidTypePredicate) {
      return TdApiHelpers.toTextEntities(text, invalidTypePredicate);
   }

   /**
    * The Usernames validity test without the deep flag. Overloads add deep, and defaultsMask with
    * marker.
    */
   public static final boolean isValidUsernames(TdApi.Usernames usernames) {
      return TdApiHelpers.isValidUsernames(usernames);
   }

   public static final boolean isValidMessageContent2(TdApi.MessageContent content) {
      return TdApiHelpers.isValidMessageContent2(content);
   }

   /**
    * Eleven positional values, including several booleans and two longs, are forwarded in the same
    * order. A swapped pair of the same type compiles unnoticed.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, boolean protectContent, boolean allowPaidBroadcast, long paidMessageStarCount, boolean updateOrderOfInstalledStickerSets, TdApi.MessageSchedulingState schedulingState, long effectId, int sendingId, boolean onlyPreview) {
      return TdApiHelpers.toMessageSendOptions(info, disableNotification, fromBackground, protectContent, allowPaidBroadcast, paidMessageStarCount, updateOrderOfInstalledStickerSets, schedulingState, effectId, sendingId, onlyPreview);
   }

   /**
    * Reads a MessageSender from the Bundle. putMessageSender writes it under the same key.
    */
   public static final TdApi.MessageSender getMessageSender(Bundle bundle, String key) {
      return TdBundles.getMessageSender(bundle, key);
   }

   public static final Description describeBotWriteAccessAllowReason(TdApi.BotWriteAccessAllowReason reason) {
      return TdApiDescriptions.describeBotWriteAccessAllowReason(reason);
   }

   public static final Description describeMessageSender(TdApi.MessageSender sender) {
      return TdApiDescriptions.describeMessageSender(sender);
   }

   /**
    * The no-argument reply-target getter goes to TdApiStubs, unlike the Bundle overload, which
    * goes to TdBundles.
    */
   public static final TdApi.InputMessageReplyTo getInputMessageReplyTo() {
      return TdApiStubs.getInputMessageReplyTo();
   }

   public static final TdApi.TargetChat getTargetChat() {
      return TdApiStubs.getTargetChat();
   }

   /**
    * Copies a SearchSecretMessages request through TdChatCopies.
    */
   public static final TdApi.SearchSecretMessages copySearchSecretMessages(TdApi.SearchSecretMessages obj) {
      return TdChatCopies.copySearchSecretMessages(obj);
   }

   /**
    * compareEntities is forwarded as the third argument. The two- and five-argument overloads
    * reach the same helper name.
    */
   public static final boolean isEqualFormattedText(TdApi.FormattedText a, TdApi.FormattedText b, boolean compareEntities) {
      return TdDeepEquality.isEqualFormattedText(a, b, compareEntities);
   }

   /**
    * compareContents is forwarded unchanged, so the caller decides how deep the import-info
    * comparison goes.
    */
   public static final boolean isEqualMessageImportInfo(TdApi.MessageImportInfo a, TdApi.MessageImportInfo b, boolean compareContents) {
      return TdDeepEquality.isEqualMessageImportInfo(a, b, compareContents);
   }

   public static final boolean isEqualUpgradedGiftColors(TdApi.UpgradedGiftColors a, TdApi.UpgradedGiftColors b) {
      return TdEqualityChecks.isEqualUpgradedGiftColors(a, b);
   }

   /**
    * Takes and returns a TextEntity array. toTextEntities derives entities from a String instead.
    */
   public static final TdApi.TextEntity[] toTextEntityArray(TdApi.TextEntity[] entities) {
      return TdApiHelpers.toTextEntityArray(entities);
   }

   /**
    * deep is forwarded to TdApiHelpers. The four-argument form adds defaultsMask and marker.
    */
   public static final boolean isValidUsernames(TdApi.Usernames usernames, boolean deep) {
      return TdApiHelpers.isValidUsernames(usernames, deep);
   }

   public static final boolean isValidTextEntityType3(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType3(textEntityType);
   }

   /**
    * Builds send options from a scheduling state alone. The overload taking an existing options
    * object plus a scheduling state is separate.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSchedulingState schedulingState) {
      return TdApiHelpers.toMessageSendOptions(schedulingState);
   }

   /**
    * Reads a MessageTopic from the Bundle. putMessageTopic writes to a Bundle, and
    * applyIntentMessageTopic writes to an Intent.
    */
   public static final TdApi.MessageTopic getMessageTopic(Bundle bundle, String key) {
      return TdBundles.getMessageTopic(bundle, key);
   }

   public static final Description describeBuiltInTheme(TdApi.BuiltInTheme theme) {
      return TdApiDescriptions.describeBuiltInTheme(theme);
   }

   public static final Description describeMessageTopic(TdApi.MessageTopic topic) {
      return TdApiDescriptions.describeMessageTopic(topic);
   }

   public static final TdApi.InputPageBlock getInputPageBlock() {
      return TdApiStubs.getInputPageBlock();
   }

   public static final TdApi.TextEntityType getTextEntityType() {
      return TdApiStubs.getTextEntityType();
   }

   /**
    * Copies an existing StickerSetInfo. toStickerSetInfo derives one from a StickerSet.
    */
   public static final TdApi.StickerSetInfo copyStickerSetInfo(TdApi.StickerSetInfo obj) {
      return TdChatCopies.copyStickerSetInfo(obj);
   }

   /**
    * There is no two-argument ForwardSource comparison here, so callers must choose strict
    * explicitly.
    */
   public static final boolean isEqualForwardSource(TdApi.ForwardSource a, TdApi.ForwardSource b, boolean strict) {
      return TdDeepEquality.isEqualForwardSource(a, b, strict);
   }

   /**
    * MessageOrigin comparison requires an explicit strict flag, as the ForwardSource one does.
    */
   public static final boolean isEqualMessageOrigin(TdApi.MessageOrigin a, TdApi.MessageOrigin b, boolean strict) {
      return TdDeepEquality.isEqualMessageOrigin(a, b, strict);
   }

   public static final boolean isEqualUpgradedGiftModel(TdApi.UpgradedGiftModel a, TdApi.UpgradedGiftModel b) {
      return TdEqualityChecks.isEqualUpgradedGiftModel(a, b);
   }

   /**
    * Returns a String from a MessageText. toTextString does the same for FormattedText through
    * another helper method.
    */
   public static final String toMessageText(TdApi.MessageText text) {
      return TdApiHelpers.toMessageText(text);
   }

   /**
    * All four arguments reach TdApiHelpers.isValidUsernames in order.
    */
   public static boolean isValidUsernames(TdApi.Usernames usernames, boolean deep, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidUsernames(usernames, deep, defaultsMask, marker);
   }

   public static final boolean isValidMessageContent3(TdApi.MessageContent content) {
      return TdApiHelpers.isValidMessageContent3(content);
   }

   /**
    * Copies MessageSendOptions through TdApiHelpers, unlike the TdChatCopies copies.
    */
   public static final TdApi.MessageSendOptions copyMessageSendOptions(TdApi.MessageSendOptions options) {
      return TdApiHelpers.copyMessageSendOptions(options);
   }

   /**
    * Reads a SearchMessagesFilter from the Bundle. putSearchMessagesFilter is the writer.
    */
   public static final TdApi.SearchMessagesFilter getSearchMessagesFilter(Bundle bundle, String key) {
      return TdBundles.getSearchMessagesFilter(bundle, key);
   }

   public static final Description describeButtonStyle(TdApi.ButtonStyle style) {
      return TdApiDescriptions.describeButtonStyle(style);
   }

   public static final Description describeNotificationSettingsScope(TdApi.NotificationSettingsScope scope) {
      return TdApiDescriptions.describeNotificationSettingsScope(scope);
   }

   public static final TdApi.InputPaidMediaType getInputPaidMediaType() {
      return TdApiStubs.getInputPaidMediaType();
   }

   public static final TdApi.ThumbnailFormat getThumbnailFormat() {
      return TdApiStubs.getThumbnailFormat();
   }

   /**
    * Copies Usernames. Equality, emptiness and validity for Usernames have separate entries.
    */
   public static final TdApi.Usernames copyUsernames(TdApi.Usernames obj) {
      return TdChatCopies.copyUsernames(obj);
   }

   /**
    * The Gift family — gift, auction, background, purchase limits and resale parameters — each has
    * its own TdEqualityChecks method.
    */
   public static final boolean isEqualGift(TdApi.Gift a, TdApi.Gift b) {
      return TdEqualityChecks.isEqualGift(a, b);
   }

   /**
    * Compares one MessageReplyTo against a message id and a chat id rather than against a second
    * object. Both ids are long, message id first, so swapping them compiles unnoticed.
    */
   public static final boolean isEqualMessageReplyTo(TdApi.MessageReplyTo replyTo, long expectedMessageId, long expectedChatId) {
      return TdDeepEquality.isEqualMessageReplyTo(replyTo, expectedMessageId, expectedChatId);
   }

   public static final boolean isEqualUpgradedGiftOriginalDetails(TdApi.UpgradedGiftOriginalDetails a, TdApi.UpgradedGiftOriginalDetails b) {
      return TdEqualityChecks.isEqualUpgradedGiftOriginalDetails(a, b);
   }

   /**
    * toRichText is overloaded on PageBlock, RichText, WebPageInstantView and PageBlockCaption. The
    * first three also pass url.
    */
   public static final TdApi.RichText toRichText(TdApi.PageBlock pageBlock, String url) {
      return TdApiHelpers.toRichText(pageBlock, url);
   }

   /**
    * The primitive int default cannot be null. The OptionValue overload takes a boxed Integer
    * instead.
    */
   public static final int toInt(TdApi.JsonValue value, int defaultValue) {
      return TdApiHelpers.toInt(value, defaultValue);
   }

   public static final boolean isValidMessageContent4(TdApi.MessageContent content) {
      return TdApiHelpers.isValidMessageContent4(content);
   }

   /**
    * Starts from an existing options object. info and disableNotification are forwarded after it.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification) {
      return TdApiHelpers.toMessageSendOptions(options, info, disableNotification);
   }

   /**
    * Reads a MessageSelfDestructType from the Bundle. putMessageSelfDestructType writes it.
    */
   public static final TdApi.MessageSelfDestructType getMessageSelfDestructType(Bundle bundle, String key) {
      return TdBundles.getMessageSelfDestructType(bundle, key);
   }

   public static final Description describeCallServerType(TdApi.CallServerType type) {
      return TdApiDescriptions.describeCallServerType(type);
   }

   public static final Description describeNotificationType(TdApi.NotificationType type) {
      return TdApiDescriptions.describeNotificationType(type);
   }

   public static final TdApi.InputPollMedia getInputPollMedia() {
      return TdApiStubs.getInputPollMedia();
   }

   public static final TdApi.TonConnectConnectItem getTonConnectConnectItem() {
      return TdApiStubs.getTonConnectConnectItem();
   }

   /**
    * Returns nothing. The copy arrives only through the caller-supplied copy object, so that
    * object must exist before the call.
    */
   public static final void copyAccentColor(TdApi.AccentColor obj, TdApi.AccentColor copy) {
      TdChatCopies.copyAccentColor(obj, copy);
   }

   public static final boolean isEqualGiftAuction(TdApi.GiftAuction a, TdApi.GiftAuction b) {
      return TdEqualityChecks.isEqualGiftAuction(a, b);
   }

   /**
    * Compares self-destruct types. Two validity tests exist for the type,
    * isValidMessageSelfDestructType and isValidSelfDestructType.
    */
   public static final boolean isEqualMessageSelfDestructType(TdApi.MessageSelfDestructType a, TdApi.MessageSelfDestructType b) {
      return TdEqualityChecks.isEqualMessageSelfDestructType(a, b);
   }

   public static final boolean isEqualUpgradedGiftSymbol(TdApi.UpgradedGiftSymbol a, TdApi.UpgradedGiftSymbol b) {
      return TdEqualityChecks.isEqualUpgradedGiftSymbol(a, b);
   }

   /**
    * The RichText overload of toRichText, with url passed alongside.
    */
   public static final TdApi.RichText toRichText(TdApi.RichText richText, String url) {
      return TdApiHelpers.toRichText(richText, url);
   }

   /**
    * defaultValue is a boxed Integer and may be null. What that yields is the helper's decision.
    */
   public static final int toInt(TdApi.OptionValue optionValue, Integer defaultValue) {
      return TdApiHelpers.toInt(optionValue, defaultValue);
   }

   public static final boolean isValidLanguagePackInfo2(TdApi.LanguagePackInfo info) {
      return TdApiHelpers.isValidLanguagePackInfo2(info);
   }

   /**
    * Adds fromBackground to the three-argument options-based overload.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground) {
      return TdApiHelpers.toMessageSendOptions(options, info, disableNotification, fromBackground);
   }

   /**
    * Reads a SuggestedPostPrice from the Bundle. putSuggestedPostPrice writes it.
    */
   public static final TdApi.SuggestedPostPrice getSuggestedPostPrice(Bundle bundle, String key) {
      return TdBundles.getSuggestedPostPrice(bundle, key);
   }

   public static final Description describeCanSendMessageToUserResult(TdApi.CanSendMessageToUserResult result) {
      return TdApiDescriptions.describeCanSendMessageToUserResult(result);
   }

   public static final Description describeOptionValue(TdApi.OptionValue value) {
      return TdApiDescriptions.describeOptionValue(value);
   }

   public static final TdApi.InputPollType getInputPollType() {
      return TdApiStubs.getInputPollType();
   }

   public static final TdApi.TonWalletTransferReceiver getTonWalletTransferReceiver() {
      return TdApiStubs.getTonWalletTransferReceiver();
   }

   /**
    * Void form of copyChatPermissions. It fills copy from obj instead of returning a value.
    */
   public static final void copyChatPermissions(TdApi.ChatPermissions obj, TdApi.ChatPermissions copy) {
      TdChatCopies.copyChatPermissions(obj, copy);
   }

   public static final boolean isEqualGiftBackground(TdApi.GiftBackground a, TdApi.GiftBackground b) {
      return TdEqualityChecks.isEqualGiftBackground(a, b);
   }

   /**
    * MessageSender equality has three routes: this TdEqualityChecks method, messageSenderEquals
    * through equalsTo, and isSameSender or isSameCreator through deepEquals. They are not bound to
    * each other.
    */
   public static final boolean isEqualMessageSender(TdApi.MessageSender a, TdApi.MessageSender b) {
      return TdEqualityChecks.isEqualMessageSender(a, b);
   }

   public static final boolean isEqualUserPrivacySettingRule(TdApi.UserPrivacySettingRule a, TdApi.UserPrivacySettingRule b) {
      return TdEqualityChecks.isEqualUserPrivacySettingRule(a, b);
   }

   /**
    * The WebPageInstantView overload of toRichText, with url passed alongside.
    */
   public static final TdApi.RichText toRichText(TdApi.WebPageInstantView webPageInstantView, String url) {
      return TdApiHelpers.toRichText(webPageInstantView, url);
   }

   /**
    * The JsonValue toInt with defaultsMask and marker added.
    */
   public static int toInt(TdApi.JsonValue value, int defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.toInt(value, defaultValue, defaultsMask, marker);
   }

   public static final boolean isValidTextEntityType4(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType4(textEntityType);
   }

   /**
    * Options-based overload adding a scheduling state. The seven-argument form further down adds
    * defaultsMask and marker.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, TdApi.MessageSchedulingState schedulingState) {
      return TdApiHelpers.toMessageSendOptions(options, info, disableNotification, fromBackground, schedulingState);
   }

   /**
    * Reads a TextEntity from the Bundle. putTextEntity writes it.
    */
   public static final TdApi.TextEntity getTextEntity(Bundle bundle, String key) {
      return TdBundles.getTextEntity(bundle, key);
   }

   public static final Description describeCanTransferOwnershipResult(TdApi.CanTransferOwnershipResult result) {
      return TdApiDescriptions.describeCanTransferOwnershipResult(result);
   }

   public static final Description describePageBlock(TdApi.PageBlock block) {
      return TdApiDescriptions.describePageBlock(block);
   }

   public static final TdApi.InternalLinkType getInternalLinkType() {
      return TdApiStubs.getInternalLinkType();
   }

   public static final TdApi.Update getUpdate() {
      return TdApiStubs.getUpdate();
   }

   /**
    * Void copy of a ChatPosition into a caller-supplied target.
    */
   public static final void copyChatPosition(TdApi.ChatPosition obj, TdApi.ChatPosition copy) {
      TdChatCopies.copyChatPosition(obj, copy);
   }

   public static final boolean isEqualGiftPurchaseLimits(TdApi.GiftPurchaseLimits a, TdApi.GiftPurchaseLimits b) {
      return TdEqualityChecks.isEqualGiftPurchaseLimits(a, b);
   }

   /**
    * The TdEqualityChecks topic comparison. isEqualMessageTopic uses TdApiHelpers instead.
    */
   public static final boolean areMessageTopicsEqual(TdApi.MessageTopic a, TdApi.MessageTopic b) {
      return TdEqualityChecks.areMessageTopicsEqual(a, b);
   }

   public static final boolean isEqualUserStatus(TdApi.UserStatus a, TdApi.UserStatus b) {
      return TdEqualityChecks.isEqualUserStatus(a, b);
   }

   /**
    * Derives a Message from a chat event action.
    */
   public static final TdApi.Message toMessage(TdApi.ChatEventAction action) {
      return TdApiHelpers.toMessage(action);
   }

   /**
    * The OptionValue toInt with the boxed default plus defaultsMask and marker.
    */
   public static int toInt(TdApi.OptionValue optionValue, Integer defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.toInt(optionValue, defaultValue, defaultsMask, marker);
   }

   public static final boolean isValidTextEntityType5(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType5(textEntityType);
   }

   /**
    * Combines an existing options object with a scheduling state.
    */
   public static final TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.MessageSchedulingState schedulingState) {
      return TdApiHelpers.toMessageSendOptions(options, schedulingState);
   }

   /**
    * Reads a TextEntityType from the Bundle. The no-argument getTextEntityType is a TdApiStubs
    * stub.
    */
   public static final TdApi.TextEntityType getTextEntityType(Bundle bundle, String key) {
      return TdBundles.getTextEntityType(bundle, key);
   }

   public static final Description describeChatAction(TdApi.ChatAction action) {
      return TdApiDescriptions.describeChatAction(action);
   }

   public static final Description describePageBlockHorizontalAlignment(TdApi.PageBlockHorizontalAlignment alignment) {
      return TdApiDescriptions.describePageBlockHorizontalAlignment(alignment);
   }

   public static final TdApi.InviteLinkChatType getInviteLinkChatType() {
      return TdApiStubs.getInviteLinkChatType();
   }

   public static final TdApi.UpgradedGiftAttributeRarity getUpgradedGiftAttributeRarity() {
      return TdApiStubs.getUpgradedGiftAttributeRarity();
   }

   /**
    * Void, working on a source and copy pair. The effect lands in copy or obj, not in a return
    * value.
    */
   public static final void applyMessageTopic(TdApi.Message obj, TdApi.Message copy) {
      TdChatCopies.applyMessageTopic(obj, copy);
   }

   public static final boolean isEqualGiftResaleParameters(TdApi.GiftResaleParameters a, TdApi.GiftResaleParameters b) {
      return TdEqualityChecks.isEqualGiftResaleParameters(a, b);
   }

   /**
    * The strict Minithumbnail comparison. The five-argument form adds defaultsMask and marker.
    */
   public static final boolean isEqualMinithumbnail(TdApi.Minithumbnail a, TdApi.Minithumbnail b, boolean strict) {
      return TdDeepEquality.isEqualMinithumbnail(a, b, strict);
   }

   public static final boolean isEqualUsernames(TdApi.Usernames a, TdApi.Usernames b) {
      return TdEqualityChecks.isEqualUsernames(a, b);
   }

   /**
    * The Photo overload of toPhotoSize. toPhotoSizeFromPhoto is a different helper method for the
    * same input type.
    */
   public static final TdApi.PhotoSize toPhotoSize(TdApi.Photo photo) {
      return TdApiHelpers.toPhotoSize(photo);
   }

   /**
    * isAnimatedFormat and isVectorFormat test the same StickerFormat type through other helper
    * methods.
    */
   public static final boolean isValidStickerFormat(TdApi.StickerFormat stickerFormat) {
      return TdApiHelpers.isValidStickerFormat(stickerFormat);
   }

   public static final boolean isValidTextEntityType17(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType17(textEntityType);
   }

   /**
    * The eleven-value form plus defaultsMask and marker, thirteen positional arguments in all,
    * forwarded in the same order.
    */
   public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, boolean protectContent, boolean allowPaidBroadcast, long paidMessageStarCount, boolean updateOrderOfInstalledStickerSets, TdApi.MessageSchedulingState schedulingState, long effectId, int sendingId, boolean onlyPreview, int defaultsMask, Object marker) {
      return TdApiHelpers.toMessageSendOptions(info, disableNotification, fromBackground, protectContent, allowPaidBroadcast, paidMessageStarCount, updateOrderOfInstalledStickerSets, schedulingState, effectId, sendingId, onlyPreview, defaultsMask, marker);
   }

   /**
    * Generic comparison over any TdApi.Object, using an ElementEquality that is named
    * ignoredFields here. isEqualArray takes the same ElementEquality type for array elements.
    */
   public static final boolean isEqualObject(TdApi.Object a, TdApi.Object b, ElementEquality ignoredFields) {
      return TdDeepEquality.isEqualObject(a, b, ignoredFields);
   }

   public static final Description describeChatActionBar(TdApi.ChatActionBar actionBar) {
      return TdApiDescriptions.describeChatActionBar(actionBar);
   }

   public static final Description describePageBlockVerticalAlignment(TdApi.PageBlockVerticalAlignment alignment) {
      return TdApiDescriptions.describePageBlockVerticalAlignment(alignment);
   }

   public static final TdApi.KeyboardButtonType getKeyboardButtonType() {
      return TdApiStubs.getKeyboardButtonType();
   }

   public static final TdApi.UserPrivacySettingRule getUserPrivacySettingRule() {
      return TdApiStubs.getUserPrivacySettingRule();
   }

   /**
    * Void copy of a User into a caller-supplied target through TdChatCopies.
    */
   public static final void copyUser(TdApi.User obj, TdApi.User copy) {
      TdChatCopies.copyUser(obj, copy);
   }

   /**
    * InlineButton has a single, an array and an equalsTo entry.
    */
   public static final boolean isEqualInlineButton(TdApi.InlineButton a, TdApi.InlineButton b) {
      return TdEqualityChecks.isEqualInlineButton(a, b);
   }

   /**
    * Compares OptionValue values. The toInt, getOptionLong and toOptionString overloads read them.
    */
   public static final boolean isEqualOptionValue(TdApi.OptionValue a, TdApi.OptionValue b) {
      return TdEqualityChecks.isEqualOptionValue(a, b);
   }

   public static final boolean isEqualVenue(TdApi.Venue a, TdApi.Venue b) {
      return TdEqualityChecks.isEqualVenue(a, b);
   }

   /**
    * Picks one PhotoSize from an array. See toPhotoSizeFromArray for the other entry with the same
    * signature shape.
    */
   public static final TdApi.PhotoSize selectPhotoSize(TdApi.PhotoSize[] sizes) {
      return TdApiHelpers.selectPhotoSize(sizes);
   }

   public static final boolean isValidMessageContent5(TdApi.MessageContent content) {
      return TdApiHelpers.isValidMessageContent5(content);
   }

   public static final boolean isValidMessageContent7(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent7(messageContent);
   }

   /**
    * The five-argument options-based form with defaultsMask and marker, forwarded in order.
    */
   public static TdApi.MessageSendOptions toMessageSendOptions(TdApi.MessageSendOptions options, TdApi.InputSuggestedPostInfo info, boolean disableNotification, boolean fromBackground, TdApi.MessageSchedulingState schedulingState, int defaultsMask, Object marker) {
      return TdApiHelpers.toMessageSendOptions(options, info, disableNotification, fromBackground, schedulingState, defaultsMask, marker);
   }

   /**
    * One of many single-argument toInt overloads. A bare null argument is ambiguous among them and
    * needs a cast.
    */
   public static final int toInt(TdApi.Usernames usernames) {
      return TdApiHelpers.toInt(usernames);
   }

   public static final Description describeChatAvailableReactions(TdApi.ChatAvailableReactions reactions) {
      return TdApiDescriptions.describeChatAvailableReactions(reactions);
   }

   public static final Description describePaidMedia(TdApi.PaidMedia media) {
      return TdApiDescriptions.describePaidMedia(media);
   }

   public static final TdApi.LanguagePackStringValue getLanguagePackStringValue() {
      return TdApiStubs.getLanguagePackStringValue();
   }

   public static final TdApi.UserPrivacySetting getUserPrivacySetting() {
      return TdApiStubs.getUserPrivacySetting();
   }

   /**
    * Unlike the three- and five-argument File comparisons, this one goes to TdChatCopies rather
    * than TdDeepEquality. Rerouting one does not affect the other.
    */
   public static final boolean isEqualFile(TdApi.File a, TdApi.File b) {
      return TdChatCopies.isEqualFile(a, b);
   }

   public static final boolean isEqualInlineKeyboardButton(TdApi.InlineKeyboardButton a, TdApi.InlineKeyboardButton b) {
      return TdEqualityChecks.isEqualInlineKeyboardButton(a, b);
   }

   public static final boolean isEqualPageBlock(TdApi.PageBlock a, TdApi.PageBlock b) {
      return TdEqualityChecks.isEqualPageBlock(a, b);
   }

   public static final boolean isEqualVideo(TdApi.Video a, TdApi.Video b) {
      return TdEqualityChecks.isEqualVideo(a, b);
   }

   /**
    * toMessageId is overloaded on Message[] and Message, so toMessageId(null) will not compile
    * without a cast.
    */
   public static final long toMessageId(TdApi.Message[] messages) {
      return TdApiHelpers.toMessageId(messages);
   }

   public static final boolean isValidMessageContent6(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent6(messageContent);
   }

   public static final boolean isValidMessageContent9(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent9(messageContent);
   }

   /**
    * Routes to TdStrings, the same helper class as the string validity tests.
    */
   public static final Throwable toThrowable(Throwable exception) {
      return TdStrings.toThrowable(exception);
   }

   /**
    * Two self-destruct validity tests exist: this one and isValidSelfDestructType, which call
    * different helper methods.
    */
   public static final boolean isValidMessageSelfDestructType(TdApi.MessageSelfDestructType selfDestructType) {
      return TdApiHelpers.isValidMessageSelfDestructType(selfDestructType);
   }

   public static final Description describeChatEventAction(TdApi.ChatEventAction action) {
      return TdApiDescriptions.describeChatEventAction(action);
   }

   public static final Description describePollType(TdApi.PollType type) {
      return TdApiDescriptions.describePollType(type);
   }

   public static final TdApi.LinkPreviewAlbumMedia getLinkPreviewAlbumMedia() {
      return TdApiStubs.getLinkPreviewAlbumMedia();
   }

   public static final TdApi.UserStatus getUserStatus() {
      return TdApiStubs.getUserStatus();
   }

   /**
    * Returns a ChatPermissionSet rather than a TdApi type. allPermissions is forwarded as given.
    */
   public static final ChatPermissionSet toChatPermissions(TdApi.ChatPermissions permissions, boolean allPermissions) {
      return TdApiHelpers.toChatPermissions(permissions, allPermissions);
   }

   public static final boolean isEqualInlineKeyboardButtonType(TdApi.InlineKeyboardButtonType a, TdApi.InlineKeyboardButtonType b) {
      return TdEqualityChecks.isEqualInlineKeyboardButtonType(a, b);
   }

   public static final boolean isEqualPageBlockCaption(TdApi.PageBlockCaption a, TdApi.PageBlockCaption b) {
      return TdEqualityChecks.isEqualPageBlockCaption(a, b);
   }

   public static final boolean isEqualVideoNote(TdApi.VideoNote a, TdApi.VideoNote b) {
      return TdEqualityChecks.isEqualVideoNote(a, b);
   }

   /**
    * Maps emoji keywords to a String array.
    */
   public static final String[] toStringArray(TdApi.EmojiKeyword[] keywords) {
      return TdApiHelpers.toStringArray(keywords);
   }

   /**
    * isValidChatMemberStatus and isValidChatMemberStatus2 are separate helper methods on the same
    * type.
    */
   public static final boolean isValidChatMemberStatus(TdApi.ChatMemberStatus chatMemberStatus) {
      return TdApiHelpers.isValidChatMemberStatus(chatMemberStatus);
   }

   /**
    * isValidPushMessageContent2 is a different helper method on the same parameter type.
    */
   public static final boolean isValidPushMessageContent(TdApi.PushMessageContent content) {
      return TdApiHelpers.isValidPushMessageContent(content);
   }

   public static final double toDouble(TdApi.JsonValue value, double defaultValue) {
      return TdApiHelpers.toDouble(value, defaultValue);
   }

   /**
    * Void. flag is forwarded with the rights object, and the effect is the helper's.
    */
   public static final void applyChatAdministratorRights(TdApi.ChatAdministratorRights rights, boolean flag) {
      TdApiHelpers.applyChatAdministratorRights(rights, flag);
   }

   public static final Description describeChatList(TdApi.ChatList list) {
      return TdApiDescriptions.describeChatList(list);
   }

   public static final Description describePollVoteRestrictionReason(TdApi.PollVoteRestrictionReason reason) {
      return TdApiDescriptions.describePollVoteRestrictionReason(reason);
   }

   public static final TdApi.LinkPreviewType getLinkPreviewType() {
      return TdApiStubs.getLinkPreviewType();
   }

   public static final TdApi.UserType getUserType() {
      return TdApiStubs.getUserType();
   }

   /**
    * getCustomEmojiId near the end makes this same call.
    */
   public static final long toLong(TdApi.EmojiStatus emojiStatus) {
      return TdApiHelpers.toLong(emojiStatus);
   }

   public static final boolean isEqualInputAnimation(TdApi.InputAnimation a, TdApi.InputAnimation b) {
      return TdEqualityChecks.isEqualInputAnimation(a, b);
   }

   public static final boolean isEqualPageBlockHorizontalAlignment(TdApi.PageBlockHorizontalAlignment a, TdApi.PageBlockHorizontalAlignment b) {
      return TdEqualityChecks.isEqualPageBlockHorizontalAlignment(a, b);
   }

   public static final boolean isEqualVoiceNote(TdApi.VoiceNote a, TdApi.VoiceNote b, boolean strict) {
      return TdDeepEquality.isEqualVoiceNote(a, b, strict);
   }

   /**
    * Three inputs are forwarded in order: the text, a url string and a joinEntitiesAsArray flag.
    */
   public static final String toStringFromText(TdApi.FormattedText formattedText, String urlAsString, boolean joinEntitiesAsArray) {
      return TdApiHelpers.toStringFromText(formattedText, urlAsString, joinEntitiesAsArray);
   }

   public static final boolean isValidMessageContent10(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent10(messageContent);
   }

   public static final boolean isValidSearchMessagesFilter2(TdApi.SearchMessagesFilter searchMessagesFilter) {
      return TdApiHelpers.isValidSearchMessagesFilter2(searchMessagesFilter);
   }

   public static double toDouble(TdApi.JsonValue value, double defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.toDouble(value, defaultValue, defaultsMask, marker);
   }

   /**
    * isValidInputMessageContent through isValidInputMessageContent4 are separate helper methods on
    * the same type.
    */
   public static final boolean isValidInputMessageContent(TdApi.InputMessageContent inputMessageContent) {
      return TdApiHelpers.isValidInputMessageContent(inputMessageContent);
   }

   public static final Description describeChatMemberStatus(TdApi.ChatMemberStatus status) {
      return TdApiDescriptions.describeChatMemberStatus(status);
   }

   public static final Description describePremiumLimitType(TdApi.PremiumLimitType type) {
      return TdApiDescriptions.describePremiumLimitType(type);
   }

   public static final TdApi.LoginUrlInfo getLoginUrlInfo() {
      return TdApiStubs.getLoginUrlInfo();
   }

   public static final TdApi.VectorPathCommand getVectorPathCommand() {
      return TdApiStubs.getVectorPathCommand();
   }

   /**
    * getStickerId near the end makes this same call. toLong(EmojiStatus) is the other toLong
    * overload, so a bare null needs a cast.
    */
   public static final long toLong(TdApi.Sticker sticker) {
      return TdApiHelpers.toLong(sticker);
   }

   public static final boolean isEqualInputAudio(TdApi.InputAudio a, TdApi.InputAudio b) {
      return TdEqualityChecks.isEqualInputAudio(a, b);
   }

   public static final boolean isEqualPageBlockListItem(TdApi.PageBlockListItem a, TdApi.PageBlockListItem b) {
      return TdEqualityChecks.isEqualPageBlockListItem(a, b);
   }

   public static final boolean isEqualWebAppOpenMode(TdApi.WebAppOpenMode a, TdApi.WebAppOpenMode b) {
      return TdEqualityChecks.isEqualWebAppOpenMode(a, b);
   }

   /**
    * Tests a User against a username string rather than against a second User.
    */
   public static final boolean isEqualUser(TdApi.User user, String usernameUrlWithoutAt) {
      return TdApiHelpers.isEqualUser(user, usernameUrlWithoutAt);
   }

   /**
    * Tests a specific ReactionType against an AvailableReactions set, so both must be supplied.
    */
   public static final boolean isValidAvailableReactionsType(TdApi.AvailableReactions availableReactions, TdApi.ReactionType reactionType) {
      return TdApiHelpers.isValidAvailableReactionsType(availableReactions, reactionType);
   }

   public static final boolean isValidMessageContent11(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent11(messageContent);
   }

   public static final boolean isValidFormattedText2(TdApi.FormattedText formattedText) {
      return TdApiHelpers.isValidFormattedText2(formattedText);
   }

   public static final boolean isValidMessageContent12(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent12(messageContent);
   }

   public static final Description describeChatPhotoStickerType(TdApi.ChatPhotoStickerType type) {
      return TdApiDescriptions.describeChatPhotoStickerType(type);
   }

   public static final Description describeProxyType(TdApi.ProxyType type) {
      return TdApiDescriptions.describeProxyType(type);
   }

   public static final TdApi.MaskPoint getMaskPoint() {
      return TdApiStubs.getMaskPoint();
   }

   public static final TdApi.WebAppOpenMode getWebAppOpenMode() {
      return TdApiStubs.getWebAppOpenMode();
   }

   /**
    * inEntityIndex is forwarded as the second argument. Compare the fromIndex and toIndex
    * overloads.
    */
   public static final TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int inEntityIndex) {
      return TdApiHelpers.toFormattedText(formattedText, inEntityIndex);
   }

   public static final boolean isEqualInputChecklist(TdApi.InputChecklist a, TdApi.InputChecklist b) {
      return TdEqualityChecks.isEqualInputChecklist(a, b);
   }

   public static final boolean isEqualPageBlockRelatedArticle(TdApi.PageBlockRelatedArticle a, TdApi.PageBlockRelatedArticle b) {
      return TdEqualityChecks.isEqualPageBlockRelatedArticle(a, b);
   }

   /**
    * Compares Document arrays. Single documents go through isEqualDocument or documentEquals.
    */
   public static final boolean isEqualDocumentArray(TdApi.Document[] a, TdApi.Document[] b) {
      return TdEqualityChecks.isEqualDocumentArray(a, b);
   }

   /**
    * The username string and identifyByAnyUsername flag are forwarded with the user.
    */
   public static final boolean isValidUser2(TdApi.User user, String usernameUrlWithoutAt, boolean identifyByAnyUsername) {
      return TdApiHelpers.isValidUser2(user, usernameUrlWithoutAt, identifyByAnyUsername);
   }

   public static final boolean isValidTextEntityType6(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType6(textEntityType);
   }

   public static final boolean isValidTextEntityType7(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType7(textEntityType);
   }

   /**
    * Gives a String form of a Supergroup. toUserString and toUsernameString do the same for users
    * and usernames.
    */
   public static final String toSupergroupString(TdApi.Supergroup supergroup) {
      return TdApiHelpers.toSupergroupString(supergroup);
   }

   /**
    * The raw List parameter means element types are not checked at compile time. Whatever the
    * helper expects of the elements is met, if at all, only at run time.
    */
   public static final void applyChatList(List list) {
      TdListUtils.applyChatList(list);
   }

   public static final Description describeChatSource(TdApi.ChatSource source) {
      return TdApiDescriptions.describeChatSource(source);
   }

   public static final Description describePushMessageContent(TdApi.PushMessageContent content) {
      return TdApiDescriptions.describePushMessageContent(content);
   }

   /**
    * Void. Any change reaches the caller through the formattedText object.
    */
   public static final void applyFormattedText(TdApi.FormattedText formattedText) {
      TdApiHelpers.applyFormattedText(formattedText);
   }

   public static final TdApi.MessageContent getMessageContent() {
      return TdApiStubs.getMessageContent();
   }

   /**
    * isValidJsonBoolean through isValidJsonBoolean3 and isValidOptionBoolean read booleans with a
    * fallback default, from JsonValue or OptionValue.
    */
   public static final boolean isValidJsonBoolean(TdApi.JsonValue value, boolean defaultValue) {
      return TdApiHelpers.isValidJsonBoolean(value, defaultValue);
   }

   /**
    * fromIndex and the ensureEndsWithTerminalCharacter string are forwarded with the text.
    */
   public static final TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, String ensureEndsWithTerminalCharacter) {
      return TdApiHelpers.toFormattedText(formattedText, fromIndex, ensureEndsWithTerminalCharacter);
   }

   public static final boolean isEqualInputChecklistTask(TdApi.InputChecklistTask a, TdApi.InputChecklistTask b) {
      return TdEqualityChecks.isEqualInputChecklistTask(a, b);
   }

   public static final boolean isEqualPageBlockTableCell(TdApi.PageBlockTableCell a, TdApi.PageBlockTableCell b) {
      return TdEqualityChecks.isEqualPageBlockTableCell(a, b);
   }

   /**
    * Compares InlineButton arrays through TdEqualityChecks.
    */
   public static final boolean isEqualInlineButtonArray(TdApi.InlineButton[] a, TdApi.InlineButton[] b) {
      return TdEqualityChecks.isEqualInlineButtonArray(a, b);
   }

   /**
    * isValidUsernames2 and isValidUsernames5 share this exact parameter list but are separate
    * helper methods.
    */
   public static final boolean isValidUsernames2(TdApi.Usernames usernames, String usernameUrlWithoutAt, boolean ignoreDisableState) {
      return TdApiHelpers.isValidUsernames2(usernames, usernameUrlWithoutAt, ignoreDisableState);
   }

   public static final boolean isValidLanguagePackInfo3(TdApi.LanguagePackInfo languagePackInfo) {
      return TdApiHelpers.isValidLanguagePackInfo3(languagePackInfo);
   }

   public static final boolean isValidTextEntityType8(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType8(textEntityType);
   }

   /**
    * A String form of a User.
    */
   public static final String toUserString(TdApi.User user) {
      return TdApiHelpers.toUserString(user);
   }

   /**
    * Raw List plus a ChatList. Elements are not type-checked at compile time.
    */
   public static final void copyChatListArray(List list, TdApi.ChatList chatList) {
      TdListUtils.copyChatListArray(list, chatList);
   }

   public static final Description describeChatStatistics(TdApi.ChatStatistics statistics) {
      return TdApiDescriptions.describeChatStatistics(statistics);
   }

   public static final Description describeReactionType(TdApi.ReactionType type) {
      return TdApiDescriptions.describeReactionType(type);
   }

   public static final TdApi.AuthenticationCodeType getAuthenticationCodeType() {
      return TdApiStubs.getAuthenticationCodeType();
   }

   public static final TdApi.MessageOrigin getMessageOrigin() {
      return TdApiStubs.getMessageOrigin();
   }

   /**
    * The OptionValue form with a boxed Boolean default, which may be null.
    */
   public static final boolean isValidJsonBoolean2(TdApi.OptionValue value, Boolean defaultValue) {
      return TdApiHelpers.isValidJsonBoolean2(value, defaultValue);
   }

   /**
    * The fromIndex and terminal-character form plus defaultsMask and marker.
    */
   public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, String ensureEndsWithTerminalCharacter, int defaultsMask, Object marker) {
      return TdApiHelpers.toFormattedText(formattedText, fromIndex, ensureEndsWithTerminalCharacter, defaultsMask, marker);
   }

   public static final boolean isEqualInputDocument(TdApi.InputDocument a, TdApi.InputDocument b) {
      return TdEqualityChecks.isEqualInputDocument(a, b);
   }

   public static final boolean isEqualPageBlockVerticalAlignment(TdApi.PageBlockVerticalAlignment a, TdApi.PageBlockVerticalAlignment b) {
      return TdEqualityChecks.isEqualPageBlockVerticalAlignment(a, b);
   }

   public static final boolean isEqualInlineKeyboardButtonArray(TdApi.InlineKeyboardButton[] a, TdApi.InlineKeyboardButton[] b) {
      return TdEqualityChecks.isEqualInlineKeyboardButtonArray(a, b);
   }

   /**
    * Despite the name, this takes a User, not Usernames. The username string, flag, defaultsMask
    * and marker are forwarded with it.
    */
   public static boolean isValidUsernames3(TdApi.User user, String usernameUrlWithoutAt, boolean identifyByAnyUsername, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidUsernames3(user, usernameUrlWithoutAt, identifyByAnyUsername, defaultsMask, marker);
   }

   public static final boolean isValidTextEntityType9(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType9(textEntityType);
   }

   /**
    * Tests a Sticker. isValidStickerFormat and isValidStickerFullType test its parts.
    */
   public static final boolean isValidSticker(TdApi.Sticker sticker) {
      return TdApiHelpers.isValidSticker(sticker);
   }

   /**
    * A String form of Usernames.
    */
   public static final String toUsernameString(TdApi.Usernames usernames) {
      return TdApiHelpers.toUsernameString(usernames);
   }

   /**
    * Void, taking a Chat array and a ChatList.
    */
   public static final void copyChatArray(TdApi.Chat[] chats, TdApi.ChatList chatList) {
      TdListUtils.copyChatArray(chats, chatList);
   }

   public static final Description describeChatStatisticsObjectType(TdApi.ChatStatisticsObjectType type) {
      return TdApiDescriptions.describeChatStatisticsObjectType(type);
   }

   public static final Description describeReplyMarkup(TdApi.ReplyMarkup markup) {
      return TdApiDescriptions.describeReplyMarkup(markup);
   }

   public static final TdApi.AuthorizationState getAuthorizationState() {
      return TdApiStubs.getAuthorizationState();
   }

   public static final TdApi.MessageReadDate getMessageReadDate() {
      return TdApiStubs.getMessageReadDate();
   }

   /**
    * The JsonValue boolean read with defaultsMask and marker.
    */
   public static boolean isValidJsonBoolean3(TdApi.JsonValue value, boolean defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidJsonBoolean3(value, defaultValue, defaultsMask, marker);
   }

   /**
    * Takes no input. The text it returns is whatever TdApiHelpers builds.
    */
   public static final TdApi.FormattedText toEmptyFormattedText() {
      return TdApiHelpers.toEmptyFormattedText();
   }

   public static final boolean isEqualInputFile(TdApi.InputFile a, TdApi.InputFile b) {
      return TdEqualityChecks.isEqualInputFile(a, b);
   }

   public static final boolean isEqualPhoto(TdApi.Photo a, TdApi.Photo b) {
      return TdEqualityChecks.isEqualPhoto(a, b);
   }

   /**
    * Compares InputChecklistTask arrays. inputChecklistTaskEquals compares single tasks through
    * equalsTo.
    */
   public static final boolean isEqualInputChecklistTaskArray(TdApi.InputChecklistTask[] a, TdApi.InputChecklistTask[] b) {
      return TdEqualityChecks.isEqualInputChecklistTaskArray(a, b);
   }

   /**
    * isValidUser3 takes a User and a username string.
    */
   public static final boolean isValidUser3(TdApi.User user, String usernameUrlWithoutAt) {
      return TdApiHelpers.isValidUser3(user, usernameUrlWithoutAt);
   }

   public static final boolean isValidTextEntityType10(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType10(textEntityType);
   }

   public static final boolean isValidStickerFullType(TdApi.StickerFullType stickerFullType) {
      return TdApiHelpers.isValidStickerFullType(stickerFullType);
   }

   /**
    * Writes into an Android Intent under key rather than into a Bundle. It is the only Intent
    * entry here.
    */
   public static final void applyIntentMessageTopic(Intent intent, String key, TdApi.MessageTopic topic) {
      TdBundles.applyIntentMessageTopic(intent, key, topic);
   }

   /**
    * Void, with an array of infos and a language pack id string.
    */
   public static final void applyLanguagePackInfos(TdApi.LanguagePackInfo[] infos, String languagePackId) {
      TdListUtils.applyLanguagePackInfos(infos, languagePackId);
   }

   public static final Description describeChatTheme(TdApi.ChatTheme theme) {
      return TdApiDescriptions.describeChatTheme(theme);
   }

   public static final Description describeReportChatResult(TdApi.ReportChatResult result) {
      return TdApiDescriptions.describeReportChatResult(result);
   }

   public static final TdApi.BackgroundFill getBackgroundFill() {
      return TdApiStubs.getBackgroundFill();
   }

   public static final TdApi.MessageReplyTo getMessageReplyTo() {
      return TdApiStubs.getMessageReplyTo();
   }

   /**
    * The OptionValue boolean read with a boxed Boolean default, defaultsMask and marker.
    */
   public static boolean isValidOptionBoolean(TdApi.OptionValue value, Boolean defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidOptionBoolean(value, defaultValue, defaultsMask, marker);
   }

   /**
    * Compares two Strings through TdDeepEquality.
    */
   public static final boolean isEqualString(String a, String b) {
      return TdDeepEquality.isEqualString(a, b);
   }

   public static final boolean isEqualInputMessageContent(TdApi.InputMessageContent a, TdApi.InputMessageContent b) {
      return TdEqualityChecks.isEqualInputMessageContent(a, b);
   }

   public static final boolean isEqualPhotoSize(TdApi.PhotoSize a, TdApi.PhotoSize b) {
      return TdEqualityChecks.isEqualPhotoSize(a, b);
   }

   /**
    * Compares InputPageBlock arrays. Single blocks go through isEqualInputPageBlock or
    * inputPageBlockEquals.
    */
   public static final boolean isEqualInputPageBlockArray(TdApi.InputPageBlock[] a, TdApi.InputPageBlock[] b) {
      return TdEqualityChecks.isEqualInputPageBlockArray(a, b);
   }

   /**
    * The three-argument form. The five-argument overload adds defaultsMask and marker.
    */
   public static final boolean isValidUser4(TdApi.User user, String usernameUrlWithoutAt, boolean preferPlainUserId) {
      return TdApiHelpers.isValidUser4(user, usernameUrlWithoutAt, preferPlainUserId);
   }

   /**
    * Takes the concrete callback-with-password type rather than the general inline keyboard button
    * type.
    */
   public static final boolean isValidInlineKeyboardButtonTypeCallbackWithPassword(TdApi.InlineKeyboardButtonTypeCallbackWithPassword callbackWithPassword) {
      return TdApiHelpers.isValidInlineKeyboardButtonTypeCallbackWithPassword(callbackWithPassword);
   }

   public static final boolean isValidMessageContent13(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent13(messageContent);
   }

   /**
    * Writes a ChatFolderName into the Bundle under key. getChatFolderName reads it back.
    */
   public static final void putChatFolderName(Bundle bundle, String key, TdApi.ChatFolderName chatFolderName) {
      TdBundles.putChatFolderName(bundle, key, chatFolderName);
   }

   /**
    * Void, working on an array of sessions.
    */
   public static final void applySessions(TdApi.Session[] sessions) {
      TdListUtils.applySessions(sessions);
   }

   public static final Description describeChatType(TdApi.ChatType type) {
      return TdApiDescriptions.describeChatType(type);
   }

   public static final Description describeReportSponsoredResult(TdApi.ReportSponsoredResult result) {
      return TdApiDescriptions.describeReportSponsoredResult(result);
   }

   public static final TdApi.BackgroundType getBackgroundType() {
      return TdApiStubs.getBackgroundType();
   }

   public static final TdApi.MessageSelfDestructType getMessageSelfDestructType() {
      return TdApiStubs.getMessageSelfDestructType();
   }

   /**
    * Takes a target Path and returns a Path. Whether it is the same instance is the helper's
    * decision.
    */
   public static final Path toPath(TdApi.Outline outline, TdApi.Sticker sticker, float width, float height, Path path) {
      return TdApiHelpers.toPath(outline, sticker, width, height, path);
   }

   public static final boolean isEqualAccentColor(TdApi.AccentColor a, TdApi.AccentColor b) {
      return TdEqualityChecks.isEqualAccentColor(a, b);
   }

   /**
    * isSameReplyTo compares the same type through the generic deepEquals instead.
    */
   public static final boolean isEqualInputMessageReplyTo(TdApi.InputMessageReplyTo a, TdApi.InputMessageReplyTo b) {
      return TdDeepEquality.isEqualInputMessageReplyTo(a, b);
   }

   /**
    * compareVotedOptions is forwarded to the helper. It decides how much of the poll is compared.
    */
   public static final boolean isEqualPoll(TdApi.Poll a, TdApi.Poll b, boolean compareVotedOptions) {
      return TdDeepEquality.isEqualPoll(a, b, compareVotedOptions);
   }

   public static final boolean isEqualInputPageBlockListItemArray(TdApi.InputPageBlockListItem[] a, TdApi.InputPageBlockListItem[] b) {
      return TdEqualityChecks.isEqualInputPageBlockListItemArray(a, b);
   }

   public static final boolean isValidUsernames4(TdApi.Usernames usernames, String usernameUrlWithoutAt) {
      return TdApiHelpers.isValidUsernames4(usernames, usernameUrlWithoutAt);
   }

   /**
    * Tests a plain int through TdApiHelpers.
    */
   public static final boolean isValidInt(int value) {
      return TdApiHelpers.isValidInt(value);
   }

   public static final boolean isValidSupergroup2(TdApi.Supergroup supergroup) {
      return TdApiHelpers.isValidSupergroup2(supergroup);
   }

   /**
    * Writes a DateTimeFormattingType. getDateTimeFormattingType(Bundle, String) reads it.
    */
   public static final void putDateTimeFormattingType(Bundle bundle, String key, TdApi.DateTimeFormattingType dateTimeFormattingType) {
      TdBundles.putDateTimeFormattingType(bundle, key, dateTimeFormattingType);
   }

   /**
    * Void, working on an array of text entities.
    */
   public static final void applyTextEntities(TdApi.TextEntity[] entities) {
      TdListUtils.applyTextEntities(entities);
   }

   public static final Description describeCheckChatUsernameResult(TdApi.CheckChatUsernameResult result) {
      return TdApiDescriptions.describeCheckChatUsernameResult(result);
   }

   public static final Description describeRichMessageSource(TdApi.RichMessageSource source) {
      return TdApiDescriptions.describeRichMessageSource(source);
   }

   public static final TdApi.BotWriteAccessAllowReason getBotWriteAccessAllowReason() {
      return TdApiStubs.getBotWriteAccessAllowReason();
   }

   public static final TdApi.MessageSender getMessageSender() {
      return TdApiStubs.getMessageSender();
   }

   /**
    * Takes closed paths with a scale, an x and y offset, and a target Path. The seven-argument
    * overload adds defaultsMask and marker.
    */
   public static final Path toPath(TdApi.ClosedVectorPath[] paths, float scale, float offsetX, float offsetY, Path path) {
      return TdApiHelpers.toPath(paths, scale, offsetX, offsetY, path);
   }

   public static final boolean isEqualAnimatedChatPhoto(TdApi.AnimatedChatPhoto a, TdApi.AnimatedChatPhoto b) {
      return TdEqualityChecks.isEqualAnimatedChatPhoto(a, b);
   }

   public static final boolean isEqualInputPageBlock(TdApi.InputPageBlock a, TdApi.InputPageBlock b) {
      return TdEqualityChecks.isEqualInputPageBlock(a, b);
   }

   /**
    * compareVoterCount is forwarded, so the caller chooses whether vote counts matter.
    */
   public static final boolean isEqualPollOption(TdApi.PollOption a, TdApi.PollOption b, boolean compareVoterCount) {
      return TdDeepEquality.isEqualPollOption(a, b, compareVoterCount);
   }

   public static final boolean isEqualInputPaidMediaArray(TdApi.InputPaidMedia[] a, TdApi.InputPaidMedia[] b) {
      return TdEqualityChecks.isEqualInputPaidMediaArray(a, b);
   }

   public static final boolean isValidUsernames5(TdApi.Usernames usernames, String usernameUrlWithoutAt, boolean ignoreDisableState) {
      return TdApiHelpers.isValidUsernames5(usernames, usernameUrlWithoutAt, ignoreDisableState);
   }

   public static final boolean isValidMessageContent14(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent14(messageContent);
   }

   public static final boolean isValidUser5(TdApi.User user) {
      return TdApiHelpers.isValidUser5(user);
   }

   /**
    * Writes a DateTimePartPrecision under key. getDateTimePartPrecision(Bundle, String) reads it.
    */
   public static final void putDateTimePartPrecision(Bundle bundle, String key, TdApi.DateTimePartPrecision dateTimePartPrecision) {
      TdBundles.putDateTimePartPrecision(bundle, key, dateTimePartPrecision);
   }

   /**
    * Takes and returns a raw List. Element types are unchecked at compile time.
    */
   public static final List copyListOfChats(List list) {
      return TdListUtils.copyListOfChats(list);
   }

   public static final Description describeConnectionState(TdApi.ConnectionState state) {
      return TdApiDescriptions.describeConnectionState(state);
   }

   public static final Description describeRichText(TdApi.RichText text) {
      return TdApiDescriptions.describeRichText(text);
   }

   public static final TdApi.BuiltInTheme getBuiltInTheme() {
      return TdApiStubs.getBuiltInTheme();
   }

   public static final TdApi.MessageSource getMessageSource() {
      return TdApiStubs.getMessageSource();
   }

   /**
    * The width, height and offset overload without a target Path. The six-argument form passes one
    * in.
    */
   public static final Path toPath(TdApi.ClosedVectorPath[] paths, int width, int height, float offsetX, float offsetY) {
      return TdApiHelpers.toPath(paths, width, height, offsetX, offsetY);
   }

   public static final boolean isEqualAnimation(TdApi.Animation a, TdApi.Animation b) {
      return TdEqualityChecks.isEqualAnimation(a, b);
   }

   public static final boolean isEqualInputPageBlockListItem(TdApi.InputPageBlockListItem a, TdApi.InputPageBlockListItem b) {
      return TdEqualityChecks.isEqualInputPageBlockListItem(a, b);
   }

   /**
    * PollType comparison goes to TdDeepEquality, with no flag.
    */
   public static final boolean isEqualPollType(TdApi.PollType a, TdApi.PollType b) {
      return TdDeepEquality.isEqualPollType(a, b);
   }

   public static final boolean isEqualInputPollOptionArray(TdApi.InputPollOption[] a, TdApi.InputPollOption[] b) {
      return TdEqualityChecks.isEqualInputPollOptionArray(a, b);
   }

   /**
    * The five-argument isValidUser4, forwarding defaultsMask and marker after the three base
    * values.
    */
   public static boolean isValidUser4(TdApi.User user, String usernameUrlWithoutAt, boolean preferPlainUserId, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidUser4(user, usernameUrlWithoutAt, preferPlainUserId, defaultsMask, marker);
   }

   public static final boolean isValidMessageContent19(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent19(messageContent);
   }

   public static final boolean isValidInputMessageContent2(TdApi.InputMessageContent inputMessageContent) {
      return TdApiHelpers.isValidInputMessageContent2(inputMessageContent);
   }

   /**
    * Writes a DraftMessage. getDraftMessage(Bundle, String) reads it.
    */
   public static final void putDraftMessage(Bundle bundle, String key, TdApi.DraftMessage draftMessage) {
      TdBundles.putDraftMessage(bundle, key, draftMessage);
   }

   /**
    * Splits a text on a separator string, returning an array.
    */
   public static final TdApi.FormattedText[] toFormattedTextArray(TdApi.FormattedText formattedText, String separator) {
      return TdApiHelpers.toFormattedTextArray(formattedText, separator);
   }

   public static final Description describeDateTimeFormattingType(TdApi.DateTimeFormattingType type) {
      return TdApiDescriptions.describeDateTimeFormattingType(type);
   }

   public static final Description describeSearchMessagesFilter(TdApi.SearchMessagesFilter filter) {
      return TdApiDescriptions.describeSearchMessagesFilter(filter);
   }

   public static final TdApi.ButtonStyle getButtonStyle() {
      return TdApiStubs.getButtonStyle();
   }

   public static final TdApi.MessageTopic getMessageTopic() {
      return TdApiStubs.getMessageTopic();
   }

   /**
    * Adds a target Path to the width, height and offset overload.
    */
   public static final Path toPath(TdApi.ClosedVectorPath[] paths, int width, int height, float offsetX, float offsetY, Path path) {
      return TdApiHelpers.toPath(paths, width, height, offsetX, offsetY, path);
   }

   public static final boolean isEqualAudio(TdApi.Audio a, TdApi.Audio b) {
      return TdEqualityChecks.isEqualAudio(a, b);
   }

   public static final boolean isEqualInputPaidMedia(TdApi.InputPaidMedia a, TdApi.InputPaidMedia b) {
      return TdEqualityChecks.isEqualInputPaidMedia(a, b);
   }

   public static final boolean isEqualPollVoteRestrictionReason(TdApi.PollVoteRestrictionReason a, TdApi.PollVoteRestrictionReason b) {
      return TdEqualityChecks.isEqualPollVoteRestrictionReason(a, b);
   }

   public static final boolean isEqualInputRichMessageMediaArray(TdApi.InputRichMessageMedia[] a, TdApi.InputRichMessageMedia[] b) {
      return TdEqualityChecks.isEqualInputRichMessageMediaArray(a, b);
   }

   /**
    * The ignoreDisableState form with defaultsMask and marker, forwarded in order.
    */
   public static boolean isValidUsernames6(TdApi.Usernames usernames, String usernameUrlWithoutAt, boolean ignoreDisableState, int defaultsMask, Object marker) {
      return TdApiHelpers.isValidUsernames6(usernames, usernameUrlWithoutAt, ignoreDisableState, defaultsMask, marker);
   }

   public static final boolean isValidTextEntityType11(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType11(textEntityType);
   }

   public static final boolean isValidMessageContent15(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent15(messageContent);
   }

   /**
    * Writes a DraftMessageContent. getDraftMessageContent(Bundle, String) reads it.
    */
   public static final void putDraftMessageContent(Bundle bundle, String key, TdApi.DraftMessageContent draftMessageContent) {
      TdBundles.putDraftMessageContent(bundle, key, draftMessageContent);
   }

   /**
    * Reads a String from a JsonValue with a fallback default. The four-argument form adds
    * defaultsMask and marker.
    */
   public static final String getJsonString(TdApi.JsonValue value, String defaultValue) {
      return TdApiHelpers.getJsonString(value, defaultValue);
   }

   public static final Description describeDateTimePartPrecision(TdApi.DateTimePartPrecision precision) {
      return TdApiDescriptions.describeDateTimePartPrecision(precision);
   }

   public static final Description describeSettingsSection(TdApi.SettingsSection section) {
      return TdApiDescriptions.describeSettingsSection(section);
   }

   public static final TdApi.CallServerType getCallServerType() {
      return TdApiStubs.getCallServerType();
   }

   public static final TdApi.NotificationSettingsScope getNotificationSettingsScope() {
      return TdApiStubs.getNotificationSettingsScope();
   }

   /**
    * The scale-based toPath with defaultsMask and marker.
    */
   public static Path toPath(TdApi.ClosedVectorPath[] paths, float scale, float offsetX, float offsetY, Path path, int defaultsMask, Object marker) {
      return TdApiHelpers.toPath(paths, scale, offsetX, offsetY, path, defaultsMask, marker);
   }

   public static final boolean isEqualBackground(TdApi.Background a, TdApi.Background b) {
      return TdEqualityChecks.isEqualBackground(a, b);
   }

   public static final boolean isEqualInputPaidMediaType(TdApi.InputPaidMediaType a, TdApi.InputPaidMediaType b) {
      return TdEqualityChecks.isEqualInputPaidMediaType(a, b);
   }

   public static final boolean isEqualProxy(TdApi.Proxy a, TdApi.Proxy b) {
      return TdEqualityChecks.isEqualProxy(a, b);
   }

   public static final boolean isEqualKeyboardButtonArray(TdApi.KeyboardButton[] a, TdApi.KeyboardButton[] b) {
      return TdEqualityChecks.isEqualKeyboardButtonArray(a, b);
   }

   /**
    * Converts a LinkPreviewType through LinkPreviewTypes. Sibling converters there return Audio,
    * Document, Photo, Sticker, Video and VoiceNote.
    */
   public static final TdApi.Animation toAnimation(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toAnimation(type);
   }

   public static final boolean isValidTextEntityType12(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType12(textEntityType);
   }

   /**
    * See isValidMessageSelfDestructType. This is a separate helper method for the same type.
    */
   public static final boolean isValidSelfDestructType(TdApi.MessageSelfDestructType selfDestructType) {
      return TdApiHelpers.isValidSelfDestructType(selfDestructType);
   }

   /**
    * Writes a FormattedText. getFormattedText(Bundle, String) reads it.
    */
   public static final void putFormattedText(Bundle bundle, String key, TdApi.FormattedText formattedText) {
      TdBundles.putFormattedText(bundle, key, formattedText);
   }

   /**
    * The one-argument form. The overloads add a String default, then defaultsMask and marker.
    */
   public static final String toOptionString(TdApi.OptionValue value) {
      return TdApiHelpers.toOptionString(value);
   }

   public static final Description describeDeviceToken(TdApi.DeviceToken token) {
      return TdApiDescriptions.describeDeviceToken(token);
   }

   public static final Description describeSpeechRecognitionResult(TdApi.SpeechRecognitionResult result) {
      return TdApiDescriptions.describeSpeechRecognitionResult(result);
   }

   public static final TdApi.CanSendMessageToUserResult getCanSendMessageToUserResult() {
      return TdApiStubs.getCanSendMessageToUserResult();
   }

   public static final TdApi.NotificationType getNotificationType() {
      return TdApiStubs.getNotificationType();
   }

   /**
    * The width, height, offset and target-Path toPath with defaultsMask and marker.
    */
   public static Path toPath(TdApi.ClosedVectorPath[] paths, int width, int height, float offsetX, float offsetY, Path path, int defaultsMask, Object marker) {
      return TdApiHelpers.toPath(paths, width, height, offsetX, offsetY, path, defaultsMask, marker);
   }

   public static final boolean isEqualBackgroundFill(TdApi.BackgroundFill a, TdApi.BackgroundFill b) {
      return TdEqualityChecks.isEqualBackgroundFill(a, b);
   }

   public static final boolean isEqualInputPhoto(TdApi.InputPhoto a, TdApi.InputPhoto b) {
      return TdEqualityChecks.isEqualInputPhoto(a, b);
   }

   public static final boolean isEqualProxyType(TdApi.ProxyType a, TdApi.ProxyType b) {
      return TdEqualityChecks.isEqualProxyType(a, b);
   }

   /**
    * Compares LabeledPricePart arrays.
    */
   public static final boolean isEqualLabeledPricePartArray(TdApi.LabeledPricePart[] a, TdApi.LabeledPricePart[] b) {
      return TdEqualityChecks.isEqualLabeledPricePartArray(a, b);
   }

   public static final TdApi.Audio toAudio(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toAudio(type);
   }

   /**
    * A second string test, separate from isValidString, on which isEmptyText does not depend.
    */
   public static final boolean isValidString2(String str) {
      return TdStrings.isValidString2(str);
   }

   public static final boolean isValidTextEntityType13(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType13(textEntityType);
   }

   /**
    * Writes an InputMessageReplyTo. getInputMessageReplyTo(Bundle, String) reads it.
    */
   public static final void putInputMessageReplyTo(Bundle bundle, String key, TdApi.InputMessageReplyTo inputMessageReplyTo) {
      TdBundles.putInputMessageReplyTo(bundle, key, inputMessageReplyTo);
   }

   /**
    * Supplies a String default to fall back on.
    */
   public static final String toOptionString(TdApi.OptionValue value, String defaultValue) {
      return TdApiHelpers.toOptionString(value, defaultValue);
   }

   public static final Description describeDiceStickers(TdApi.DiceStickers stickers) {
      return TdApiDescriptions.describeDiceStickers(stickers);
   }

   public static final Description describeStickerFormat(TdApi.StickerFormat format) {
      return TdApiDescriptions.describeStickerFormat(format);
   }

   public static final TdApi.CanTransferOwnershipResult getCanTransferOwnershipResult() {
      return TdApiStubs.getCanTransferOwnershipResult();
   }

   public static final TdApi.OptionValue getOptionValue() {
      return TdApiStubs.getOptionValue();
   }

   /**
    * A String form of a MessageTopic.
    */
   public static final String toMessageTopicString(TdApi.MessageTopic topic) {
      return TdApiHelpers.toMessageTopicString(topic);
   }

   /**
    * The strict BackgroundType comparison. The five-argument overload at the top adds defaultsMask
    * and marker.
    */
   public static final boolean isEqualBackgroundType(TdApi.BackgroundType a, TdApi.BackgroundType b, boolean strict) {
      return TdDeepEquality.isEqualBackgroundType(a, b, strict);
   }

   public static final boolean isEqualInputPollMedia(TdApi.InputPollMedia a, TdApi.InputPollMedia b) {
      return TdEqualityChecks.isEqualInputPollMedia(a, b);
   }

   public static final boolean isEqualReactionType(TdApi.ReactionType a, TdApi.ReactionType b) {
      return TdEqualityChecks.isEqualReactionType(a, b);
   }

   /**
    * Compares album media arrays. Single items go through isEqualLinkPreviewAlbumMedia or
    * linkPreviewAlbumMediaEquals.
    */
   public static final boolean isEqualLinkPreviewAlbumMediaArray(TdApi.LinkPreviewAlbumMedia[] a, TdApi.LinkPreviewAlbumMedia[] b) {
      return TdEqualityChecks.isEqualLinkPreviewAlbumMediaArray(a, b);
   }

   public static final TdApi.Document toDocument(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toDocument(type);
   }

   public static final boolean isValidMessageContent16(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent16(messageContent);
   }

   public static final boolean isValidMessageContent8(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent8(messageContent);
   }

   /**
    * Writes an InputSuggestedPostInfo. getInputSuggestedPostInfo reads it.
    */
   public static final void putInputSuggestedPostInfo(Bundle bundle, String key, TdApi.InputSuggestedPostInfo info) {
      TdBundles.putInputSuggestedPostInfo(bundle, key, info);
   }

   /**
    * The JsonValue string read with defaultsMask and marker.
    */
   public static String getJsonString(TdApi.JsonValue value, String defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.getJsonString(value, defaultValue, defaultsMask, marker);
   }

   public static final Description describeDraftMessageContent(TdApi.DraftMessageContent content) {
      return TdApiDescriptions.describeDraftMessageContent(content);
   }

   public static final Description describeStickerFullType(TdApi.StickerFullType type) {
      return TdApiDescriptions.describeStickerFullType(type);
   }

   public static final TdApi.ChatActionBar getChatActionBar() {
      return TdApiStubs.getChatActionBar();
   }

   public static final TdApi.PageBlockHorizontalAlignment getPageBlockHorizontalAlignment() {
      return TdApiStubs.getPageBlockHorizontalAlignment();
   }

   public static final boolean isValidTextEntityType18(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType18(textEntityType);
   }

   public static final boolean isEqualBuiltInTheme(TdApi.BuiltInTheme a, TdApi.BuiltInTheme b) {
      return TdEqualityChecks.isEqualBuiltInTheme(a, b);
   }

   public static final boolean isEqualInputPollOption(TdApi.InputPollOption a, TdApi.InputPollOption b) {
      return TdEqualityChecks.isEqualInputPollOption(a, b);
   }

   public static final boolean isEqualRemoteFile(TdApi.RemoteFile a, TdApi.RemoteFile b) {
      return TdEqualityChecks.isEqualRemoteFile(a, b);
   }

   /**
    * Compares MessageSender arrays. Single senders have three separate routes.
    */
   public static final boolean isEqualMessageSenderArray(TdApi.MessageSender[] a, TdApi.MessageSender[] b) {
      return TdEqualityChecks.isEqualMessageSenderArray(a, b);
   }

   /**
    * The LinkPreviewType toInt, which goes to LinkPreviewTypes rather than TdApiHelpers.
    */
   public static final int toInt(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toInt(type);
   }

   /**
    * A third string test, separate from isValidString and isValidString2.
    */
   public static final boolean isValidString3(String str) {
      return TdStrings.isValidString3(str);
   }

   public static final boolean isValidPushMessageContent2(TdApi.PushMessageContent content) {
      return TdApiHelpers.isValidPushMessageContent2(content);
   }

   /**
    * Writes an InputTextQuote. getInputTextQuote reads it.
    */
   public static final void putInputTextQuote(Bundle bundle, String key, TdApi.InputTextQuote inputTextQuote) {
      TdBundles.putInputTextQuote(bundle, key, inputTextQuote);
   }

   /**
    * toOptionString with the default, defaultsMask and marker.
    */
   public static String toOptionString(TdApi.OptionValue value, String defaultValue, int defaultsMask, Object marker) {
      return TdApiHelpers.toOptionString(value, defaultValue, defaultsMask, marker);
   }

   public static final Description describeEmojiCategorySource(TdApi.EmojiCategorySource source) {
      return TdApiDescriptions.describeEmojiCategorySource(source);
   }

   public static final Description describeStickerType(TdApi.StickerType type) {
      return TdApiDescriptions.describeStickerType(type);
   }

   public static final TdApi.ChatAction getChatAction() {
      return TdApiStubs.getChatAction();
   }

   public static final TdApi.PageBlockVerticalAlignment getPageBlockVerticalAlignment() {
      return TdApiStubs.getPageBlockVerticalAlignment();
   }

   /**
    * Tests a whole Message.
    */
   public static final boolean isValidMessage(TdApi.Message message) {
      return TdApiHelpers.isValidMessage(message);
   }

   public static final boolean isEqualButtonStyle(TdApi.ButtonStyle a, TdApi.ButtonStyle b) {
      return TdEqualityChecks.isEqualButtonStyle(a, b);
   }

   public static final boolean isEqualInputPollType(TdApi.InputPollType a, TdApi.InputPollType b) {
      return TdEqualityChecks.isEqualInputPollType(a, b);
   }

   public static final boolean isEqualReplyMarkup(TdApi.ReplyMarkup a, TdApi.ReplyMarkup b) {
      return TdEqualityChecks.isEqualReplyMarkup(a, b);
   }

   /**
    * Compares PageBlock arrays. Single blocks have isEqualPageBlock and pageBlockEquals.
    */
   public static final boolean isEqualPageBlockArray(TdApi.PageBlock[] a, TdApi.PageBlock[] b) {
      return TdEqualityChecks.isEqualPageBlockArray(a, b);
   }

   /**
    * The File overload of toInt.
    */
   public static final int toInt(TdApi.File file) {
      return TdApiHelpers.toInt(file);
   }

   public static final boolean isValidMessageContent17(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent17(messageContent);
   }

   public static final boolean isValidTextEntityType19(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType19(textEntityType);
   }

   /**
    * Writes LinkPreviewOptions. getLinkPreviewOptions reads them.
    */
   public static final void putLinkPreviewOptions(Bundle bundle, String key, TdApi.LinkPreviewOptions options) {
      TdBundles.putLinkPreviewOptions(bundle, key, options);
   }

   /**
    * Takes the full text and one entity, so the entity's range must refer to that text.
    */
   public static final String toLinkString(String text, TdApi.TextEntity entity) {
      return TdApiHelpers.toLinkString(text, entity);
   }

   public static final Description describeEmojiStatusType(TdApi.EmojiStatusType type) {
      return TdApiDescriptions.describeEmojiStatusType(type);
   }

   public static final Description describeStoryContentType(TdApi.StoryContentType type) {
      return TdApiDescriptions.describeStoryContentType(type);
   }

   public static final TdApi.ChatAvailableReactions getChatAvailableReactions() {
      return TdApiStubs.getChatAvailableReactions();
   }

   public static final TdApi.PageBlock getPageBlock() {
      return TdApiStubs.getPageBlock();
   }

   /**
    * The AuthenticationCodeType overload with a primitive int default.
    */
   public static final int toInt(TdApi.AuthenticationCodeType authenticationCodeType, int defaultValue) {
      return TdApiHelpers.toInt(authenticationCodeType, defaultValue);
   }

   public static final boolean isEqualCanSendMessageToUserResult(TdApi.CanSendMessageToUserResult a, TdApi.CanSendMessageToUserResult b) {
      return TdEqualityChecks.isEqualCanSendMessageToUserResult(a, b);
   }

   public static final boolean isEqualInputRichMessage(TdApi.InputRichMessage a, TdApi.InputRichMessage b) {
      return TdEqualityChecks.isEqualInputRichMessage(a, b);
   }

   public static final boolean isEqualRichMessage(TdApi.RichMessage a, TdApi.RichMessage b) {
      return TdEqualityChecks.isEqualRichMessage(a, b);
   }

   public static final boolean isEqualPageBlockListItemArray(TdApi.PageBlockListItem[] a, TdApi.PageBlockListItem[] b) {
      return TdEqualityChecks.isEqualPageBlockListItemArray(a, b);
   }

   /**
    * The ChatMemberStatus overload of toInt.
    */
   public static final int toInt(TdApi.ChatMemberStatus status) {
      return TdApiHelpers.toInt(status);
   }

   public static final boolean isValidSearchMessagesFilter3(TdApi.SearchMessagesFilter searchMessagesFilter) {
      return TdApiHelpers.isValidSearchMessagesFilter3(searchMessagesFilter);
   }

   /**
    * Tests a ChatInviteLink.
    */
   public static final boolean isValidChatInviteLink(TdApi.ChatInviteLink inviteLink) {
      return TdApiHelpers.isValidChatInviteLink(inviteLink);
   }

   /**
    * Writes MessageReplyInfo. getMessageReplyInfo reads it.
    */
   public static final void putMessageReplyInfo(Bundle bundle, String key, TdApi.MessageReplyInfo messageReplyInfo) {
      TdBundles.putMessageReplyInfo(bundle, key, messageReplyInfo);
   }

   /**
    * A separate helper method from toFormattedText(FormattedText, int), despite the similar
    * signature.
    */
   public static final TdApi.FormattedText toFormattedTextFromIndex(TdApi.FormattedText formattedText, int fromIndex) {
      return TdApiHelpers.toFormattedTextFromIndex(formattedText, fromIndex);
   }

   public static final Description describeFirebaseDeviceVerificationParameters(TdApi.FirebaseDeviceVerificationParameters parameters) {
      return TdApiDescriptions.describeFirebaseDeviceVerificationParameters(parameters);
   }

   public static final Description describeStoryList(TdApi.StoryList list) {
      return TdApiDescriptions.describeStoryList(list);
   }

   public static final TdApi.ChatEventAction getChatEventAction() {
      return TdApiStubs.getChatEventAction();
   }

   public static final TdApi.PaidMedia getPaidMedia() {
      return TdApiStubs.getPaidMedia();
   }

   /**
    * The FormattedText overload of toInt.
    */
   public static final int toInt(TdApi.FormattedText formattedText) {
      return TdApiHelpers.toInt(formattedText);
   }

   public static final boolean isEqualChatAction(TdApi.ChatAction a, TdApi.ChatAction b) {
      return TdEqualityChecks.isEqualChatAction(a, b);
   }

   public static final boolean isEqualInputRichMessageMedia(TdApi.InputRichMessageMedia a, TdApi.InputRichMessageMedia b) {
      return TdEqualityChecks.isEqualInputRichMessageMedia(a, b);
   }

   public static final boolean isEqualRichMessageSource(TdApi.RichMessageSource a, TdApi.RichMessageSource b) {
      return TdEqualityChecks.isEqualRichMessageSource(a, b);
   }

   public static final boolean isEqualPageBlockRelatedArticleArray(TdApi.PageBlockRelatedArticle[] a, TdApi.PageBlockRelatedArticle[] b) {
      return TdEqualityChecks.isEqualPageBlockRelatedArticleArray(a, b);
   }

   /**
    * The single-Message toMessageId. See the array overload for the null-argument ambiguity.
    */
   public static final long toMessageId(TdApi.Message message) {
      return TdApiHelpers.toMessageId(message);
   }

   public static final boolean isValidTextEntityType14(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType14(textEntityType);
   }

   public static final boolean isValidMessageContent18(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent18(messageContent);
   }

   /**
    * Writes a MessageSelfDestructType. getMessageSelfDestructType(Bundle, String) reads it.
    */
   public static final void putMessageSelfDestructType(Bundle bundle, String key, TdApi.MessageSelfDestructType messageSelfDestructType) {
      TdBundles.putMessageSelfDestructType(bundle, key, messageSelfDestructType);
   }

   /**
    * fromIndex and toIndex are forwarded in that order. Both are int, so a swap compiles
    * unnoticed.
    */
   public static final TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, int toIndex) {
      return TdApiHelpers.toFormattedText(formattedText, fromIndex, toIndex);
   }

   public static final Description describeGiveawayInfo(TdApi.GiveawayInfo info) {
      return TdApiDescriptions.describeGiveawayInfo(info);
   }

   public static final Description describeSuggestedAction(TdApi.SuggestedAction action) {
      return TdApiDescriptions.describeSuggestedAction(action);
   }

   public static final TdApi.ChatList getChatList() {
      return TdApiStubs.getChatList();
   }

   public static final TdApi.PollMedia getPollMedia() {
      return TdApiStubs.getPollMedia();
   }

   /**
    * Takes two texts, a then b, in the order they are forwarded.
    */
   public static final TdApi.FormattedText toFormattedText(TdApi.FormattedText a, TdApi.FormattedText b) {
      return TdApiHelpers.toFormattedText(a, b);
   }

   public static final boolean isEqualChatAdministratorRights(TdApi.ChatAdministratorRights a, TdApi.ChatAdministratorRights b) {
      return TdEqualityChecks.isEqualChatAdministratorRights(a, b);
   }

   public static final boolean isEqualInputSticker(TdApi.InputSticker a, TdApi.InputSticker b) {
      return TdEqualityChecks.isEqualInputSticker(a, b);
   }

   public static final boolean isEqualRichText(TdApi.RichText a, TdApi.RichText b) {
      return TdEqualityChecks.isEqualRichText(a, b);
   }

   public static final boolean isEqualPageBlockTableCellArray(TdApi.PageBlockTableCell[] a, TdApi.PageBlockTableCell[] b) {
      return TdEqualityChecks.isEqualPageBlockTableCellArray(a, b);
   }

   /**
    * fallbackToLast is forwarded. The four-argument form adds defaultsMask and marker.
    */
   public static final long toMessageId(TdApi.Message message, boolean fallbackToLast) {
      return TdApiHelpers.toMessageId(message, fallbackToLast);
   }

   /**
    * Targets EmptyChecks.isEmptyReactions, whose name differs from this entry's.
    */
   public static final boolean isEmptyAvailableReactions(TdApi.AvailableReactions availableReactions) {
      return EmptyChecks.isEmptyReactions(availableReactions);
   }

   public static final boolean isValidTextEntityType15(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType15(textEntityType);
   }

   /**
    * Writes a MessageSender. getMessageSender(Bundle, String) reads it.
    */
   public static final void putMessageSender(Bundle bundle, String key, TdApi.MessageSender messageSender) {
      TdBundles.putMessageSender(bundle, key, messageSender);
   }

   /**
    * The fromIndex and toIndex form with defaultsMask and marker.
    */
   public static TdApi.FormattedText toFormattedText(TdApi.FormattedText formattedText, int fromIndex, int toIndex, int defaultsMask, Object marker) {
      return TdApiHelpers.toFormattedText(formattedText, fromIndex, toIndex, defaultsMask, marker);
   }

   public static final Description describeGiveawayParticipantStatus(TdApi.GiveawayParticipantStatus status) {
      return TdApiDescriptions.describeGiveawayParticipantStatus(status);
   }

   public static final Description describeSuggestedPostPrice(TdApi.SuggestedPostPrice price) {
      return TdApiDescriptions.describeSuggestedPostPrice(price);
   }

   public static final TdApi.ChatMemberStatus getChatMemberStatus() {
      return TdApiStubs.getChatMemberStatus();
   }

   public static final TdApi.PollType getPollType() {
      return TdApiStubs.getPollType();
   }

   /**
    * With varargs, calling with no texts passes an empty array, while an explicit null array
    * reaches the helper as null.
    */
   public static final TdApi.FormattedText combineFormattedTexts(TdApi.FormattedText... texts) {
      return TdApiHelpers.combineFormattedTexts(texts);
   }

   /**
    * ChatEventLogFilters comparison goes to TdDeepEquality with no flag.
    */
   public static final boolean isEqualChatEventLogFilters(TdApi.ChatEventLogFilters a, TdApi.ChatEventLogFilters b) {
      return TdDeepEquality.isEqualChatEventLogFilters(a, b);
   }

   public static final boolean isEqualInputTextQuote(TdApi.InputTextQuote a, TdApi.InputTextQuote b) {
      return TdDeepEquality.isEqualInputTextQuote(a, b);
   }

   public static final boolean isEqualSettingsSection(TdApi.SettingsSection a, TdApi.SettingsSection b) {
      return TdEqualityChecks.isEqualSettingsSection(a, b);
   }

   /**
    * PhotoSize arrays are compared through TdDeepEquality, while single PhotoSize values go
    * through TdEqualityChecks.
    */
   public static final boolean isEqualPhotoSizeArray(TdApi.PhotoSize[] a, TdApi.PhotoSize[] b) {
      return TdDeepEquality.isEqualPhotoSizeArray(a, b);
   }

   public static long toMessageId(TdApi.Message message, boolean fallbackToLast, int defaultsMask, Object marker) {
      return TdApiHelpers.toMessageId(message, fallbackToLast, defaultsMask, marker);
   }

   /**
    * Tests administrator rights against a ChatPermissions value, so both are required.
    */
   public static final boolean isValidChatAdministratorRights(TdApi.ChatAdministratorRights rights, TdApi.ChatPermissions permissions) {
      return TdApiHelpers.isValidChatAdministratorRights(rights, permissions);
   }

   public static final boolean isValidTextEntityType20(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType20(textEntityType);
   }

   /**
    * Writes a MessageTopic. getMessageTopic(Bundle, String) reads it.
    */
   public static final void putMessageTopic(Bundle bundle, String key, TdApi.MessageTopic topic) {
      TdBundles.putMessageTopic(bundle, key, topic);
   }

   /**
    * A no-argument String from TdApiHelpers. toStringConstant and toStringDefault are separate
    * helper methods.
    */
   public static final String getString() {
      return TdApiHelpers.getString();
   }

   public static final Description describeGiveawayPrize(TdApi.GiveawayPrize prize) {
      return TdApiDescriptions.describeGiveawayPrize(prize);
   }

   public static final Description describeTargetChat(TdApi.TargetChat chat) {
      return TdApiDescriptions.describeTargetChat(chat);
   }

   public static final TdApi.ChatPhotoStickerType getChatPhotoStickerType() {
      return TdApiStubs.getChatPhotoStickerType();
   }

   public static final TdApi.PollVoteRestrictionReason getPollVoteRestrictionReason() {
      return TdApiStubs.getPollVoteRestrictionReason();
   }

   /**
    * Maps an int to a ChatAction through TdEnumConverters. Values the converter does not recognise
    * are handled there, not here.
    */
   public static final TdApi.ChatAction toChatAction(int value) {
      return TdEnumConverters.toChatAction(value);
   }

   public static final boolean isEqualChatFolderIcon(TdApi.ChatFolderIcon a, TdApi.ChatFolderIcon b) {
      return TdEqualityChecks.isEqualChatFolderIcon(a, b);
   }

   /**
    * The strict InputTextQuote comparison.
    */
   public static final boolean isEqualInputTextQuote(TdApi.InputTextQuote a, TdApi.InputTextQuote b, boolean strict) {
      return TdDeepEquality.isEqualInputTextQuote(a, b, strict);
   }

   public static final boolean isEqualSpeechRecognitionResult(TdApi.SpeechRecognitionResult a, TdApi.SpeechRecognitionResult b) {
      return TdEqualityChecks.isEqualSpeechRecognitionResult(a, b);
   }

   /**
    * compareVoterCount is forwarded for each option array comparison.
    */
   public static final boolean isEqualPollOptionArray(TdApi.PollOption[] a, TdApi.PollOption[] b, boolean compareVoterCount) {
      return TdDeepEquality.isEqualPollOptionArray(a, b, compareVoterCount);
   }

   public static final TdApi.Photo toPhoto(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toPhoto(type);
   }

   /**
    * Targets EmptyChecks.isEmptyFolderIcon.
    */
   public static final boolean isEmptyChatFolderIcon(TdApi.ChatFolderIcon icon) {
      return EmptyChecks.isEmptyFolderIcon(icon);
   }

   public static final boolean isValidTextEntityType16(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType16(textEntityType);
   }

   /**
    * Writes a SearchMessagesFilter. getSearchMessagesFilter(Bundle, String) reads it.
    */
   public static final void putSearchMessagesFilter(Bundle bundle, String key, TdApi.SearchMessagesFilter searchMessagesFilter) {
      TdBundles.putSearchMessagesFilter(bundle, key, searchMessagesFilter);
   }

   public static final String toStringConstant() {
      return TdApiHelpers.toStringConstant();
   }

   public static final Description describeInlineKeyboardButtonType(TdApi.InlineKeyboardButtonType type) {
      return TdApiDescriptions.describeInlineKeyboardButtonType(type);
   }

   public static final Description describeTextEntityType(TdApi.TextEntityType type) {
      return TdApiDescriptions.describeTextEntityType(type);
   }

   public static final TdApi.ChatSource getChatSource() {
      return TdApiStubs.getChatSource();
   }

   public static final TdApi.PremiumLimitType getPremiumLimitType() {
      return TdApiStubs.getPremiumLimitType();
   }

   /**
    * Maps an int to a notification scope through TdEnumConverters.
    */
   public static final TdApi.NotificationSettingsScope toNotificationSettingsScope(int value) {
      return TdEnumConverters.toNotificationSettingsScope(value);
   }

   public static final boolean isEqualChatFolderName(TdApi.ChatFolderName a, TdApi.ChatFolderName b) {
      return TdEqualityChecks.isEqualChatFolderName(a, b);
   }

   public static final boolean isEqualInputThumbnail(TdApi.InputThumbnail a, TdApi.InputThumbnail b) {
      return TdEqualityChecks.isEqualInputThumbnail(a, b);
   }

   public static final boolean isEqualSticker(TdApi.Sticker a, TdApi.Sticker b) {
      return TdEqualityChecks.isEqualSticker(a, b);
   }

   public static final boolean isEqualRichTextArray(TdApi.RichText[] a, TdApi.RichText[] b) {
      return TdEqualityChecks.isEqualRichTextArray(a, b);
   }

   /**
    * A long from a Message, from a helper method distinct from the toMessageId overloads.
    */
   public static final long toMessageLong(TdApi.Message message) {
      return TdApiHelpers.toMessageLong(message);
   }

   /**
    * Targets EmptyChecks.isEmptyFolderName.
    */
   public static final boolean isEmptyChatFolderName(TdApi.ChatFolderName name) {
      return EmptyChecks.isEmptyFolderName(name);
   }

   public static final boolean isValidTextEntityType21(TdApi.TextEntityType textEntityType) {
      return TdApiHelpers.isValidTextEntityType21(textEntityType);
   }

   /**
    * Writes a SuggestedPostPrice. getSuggestedPostPrice(Bundle, String) reads it.
    */
   public static final void putSuggestedPostPrice(Bundle bundle, String key, TdApi.SuggestedPostPrice suggestedPostPrice) {
      TdBundles.putSuggestedPostPrice(bundle, key, suggestedPostPrice);
   }

   public static final String toStringDefault() {
      return TdApiHelpers.toStringDefault();
   }

   public static final Description describeInputFile(TdApi.InputFile file) {
      return TdApiDescriptions.describeInputFile(file);
   }

   public static final Description describeThumbnailFormat(TdApi.ThumbnailFormat format) {
      return TdApiDescriptions.describeThumbnailFormat(format);
   }

   public static final TdApi.ChatStatisticsObjectType getChatStatisticsObjectType() {
      return TdApiStubs.getChatStatisticsObjectType();
   }

   public static final TdApi.ProxyType getProxyType() {
      return TdApiStubs.getProxyType();
   }

   /**
    * Maps an int to a search filter through TdEnumConverters.
    */
   public static final TdApi.SearchMessagesFilter toSearchMessagesFilter(int value) {
      return TdEnumConverters.toSearchMessagesFilter(value);
   }

   public static final boolean isEqualChatList(TdApi.ChatList a, TdApi.ChatList b) {
      return TdEqualityChecks.isEqualChatList(a, b);
   }

   public static final boolean isEqualInputVideo(TdApi.InputVideo a, TdApi.InputVideo b) {
      return TdEqualityChecks.isEqualInputVideo(a, b);
   }

   public static final boolean isEqualStickerFormat(TdApi.StickerFormat a, TdApi.StickerFormat b) {
      return TdEqualityChecks.isEqualStickerFormat(a, b);
   }

   public static final boolean isEqualStickerArray(TdApi.Sticker[] a, TdApi.Sticker[] b) {
      return TdEqualityChecks.isEqualStickerArray(a, b);
   }

   /**
    * getSenderId and senderId near the end make this same call.
    */
   public static final long toMessageIdFromSender(TdApi.MessageSender sender) {
      return TdApiHelpers.toMessageIdFromSender(sender);
   }

   /**
    * Tests an administrator status against a ChatPermissions value through TdApiHelpers.
    */
   public static final boolean isEqualChatMemberStatusAdministrator(TdApi.ChatMemberStatusAdministrator administrator, TdApi.ChatPermissions permissions) {
      return TdApiHelpers.isEqualChatMemberStatusAdministrator(administrator, permissions);
   }

   public static final boolean isValidSupergroup3(TdApi.Supergroup supergroup) {
      return TdApiHelpers.isValidSupergroup3(supergroup);
   }

   /**
    * Writes a TextEntity. getTextEntity(Bundle, String) reads it.
    */
   public static final void putTextEntity(Bundle bundle, String key, TdApi.TextEntity textEntity) {
      TdBundles.putTextEntity(bundle, key, textEntity);
   }

   /**
    * Pulls a FormattedText out of a DraftMessage.
    */
   public static final TdApi.FormattedText toFormattedTextFromDraft(TdApi.DraftMessage draftMessage) {
      return TdApiHelpers.toFormattedTextFromDraft(draftMessage);
   }

   public static final Description describeInputMessageContent(TdApi.InputMessageContent content) {
      return TdApiDescriptions.describeInputMessageContent(content);
   }

   public static final Description describeTonConnectConnectItem(TdApi.TonConnectConnectItem item) {
      return TdApiDescriptions.describeTonConnectConnectItem(item);
   }

   public static final TdApi.ChatStatistics getChatStatistics() {
      return TdApiStubs.getChatStatistics();
   }

   public static final TdApi.PushMessageContent getPushMessageContent() {
      return TdApiStubs.getPushMessageContent();
   }

   /**
    * Maps an int to a privacy setting through TdEnumConverters.
    */
   public static final TdApi.UserPrivacySetting toUserPrivacySetting(int value) {
      return TdEnumConverters.toUserPrivacySetting(value);
   }

   public static final boolean isEqualChatMemberStatus(TdApi.ChatMemberStatus a, TdApi.ChatMemberStatus b) {
      return TdEqualityChecks.isEqualChatMemberStatus(a, b);
   }

   public static final boolean isEqualInputVideoNote(TdApi.InputVideoNote a, TdApi.InputVideoNote b) {
      return TdEqualityChecks.isEqualInputVideoNote(a, b);
   }

   public static final boolean isEqualStickerFullType(TdApi.StickerFullType a, TdApi.StickerFullType b) {
      return TdEqualityChecks.isEqualStickerFullType(a, b);
   }

   /**
    * The strict TextEntity array comparison.
    */
   public static final boolean isEqualTextEntityArray(TdApi.TextEntity[] a, TdApi.TextEntity[] b, boolean strict) {
      return TdDeepEquality.isEqualTextEntityArray(a, b, strict);
   }

   /**
    * The Message overload of toMessageIdFromSender. A bare null is ambiguous with the
    * MessageSender overload.
    */
   public static final long toMessageIdFromSender(TdApi.Message message) {
      return TdApiHelpers.toMessageIdFromSender(message);
   }

   /**
    * Tests whether a DraftMessage counts as empty, through EmptyChecks.
    */
   public static final boolean isEmptyDraftMessage(TdApi.DraftMessage draftMessage) {
      return EmptyChecks.isEmptyDraftMessage(draftMessage);
   }

   public static final boolean isValidUser6(TdApi.User user) {
      return TdApiHelpers.isValidUser6(user);
   }

   /**
    * Writes a TextEntityType. getTextEntityType(Bundle, String) reads it.
    */
   public static final void putTextEntityType(Bundle bundle, String key, TdApi.TextEntityType textEntityType) {
      TdBundles.putTextEntityType(bundle, key, textEntityType);
   }

   /**
    * Pulls a FormattedText out of InputMessageContent.
    */
   public static final TdApi.FormattedText toFormattedTextFromContent(TdApi.InputMessageContent inputMessageContent) {
      return TdApiHelpers.toFormattedTextFromContent(inputMessageContent);
   }

   public static final Description describeInputMessageReplyTo(TdApi.InputMessageReplyTo replyTo) {
      return TdApiDescriptions.describeInputMessageReplyTo(replyTo);
   }

   public static final Description describeTonWalletTransferReceiver(TdApi.TonWalletTransferReceiver receiver) {
      return TdApiDescriptions.describeTonWalletTransferReceiver(receiver);
   }

   public static final TdApi.ChatTheme getChatTheme() {
      return TdApiStubs.getChatTheme();
   }

   public static final TdApi.ReactionType getReactionType() {
      return TdApiStubs.getReactionType();
   }

   public static final boolean isEqualPollMedia(TdApi.PollMedia a, TdApi.PollMedia b) {
      return TdDeepEquality.isEqualPollMedia(a, b);
   }

   public static final boolean isEqualChatPermissions(TdApi.ChatPermissions a, TdApi.ChatPermissions b) {
      return TdEqualityChecks.isEqualChatPermissions(a, b);
   }

   public static final boolean isEqualInputVoiceNote(TdApi.InputVoiceNote a, TdApi.InputVoiceNote b) {
      return TdEqualityChecks.isEqualInputVoiceNote(a, b);
   }

   public static final boolean isEqualStickerType(TdApi.StickerType a, TdApi.StickerType b) {
      return TdEqualityChecks.isEqualStickerType(a, b);
   }

   public static final boolean isEqualThumbnailArray(TdApi.Thumbnail[] a, TdApi.Thumbnail[] b) {
      return TdEqualityChecks.isEqualThumbnailArray(a, b);
   }

   /**
    * A separate helper method from toMessageIdFromSender for the same MessageSender input.
    */
   public static final long toMessageIdFromSender2(TdApi.MessageSender sender) {
      return TdApiHelpers.toMessageIdFromSender2(sender);
   }

   /**
    * isEmpty(FormattedText) and isFormattedTextEmpty near the end make this same call.
    */
   public static final boolean isEmptyFormattedText(TdApi.FormattedText formattedText) {
      return EmptyChecks.isEmptyFormattedText(formattedText);
   }

   public static final boolean isValidInputMessageContent3(TdApi.InputMessageContent inputMessageContent) {
      return TdApiHelpers.isValidInputMessageContent3(inputMessageContent);
   }

   public static final int toInt(TdApi.MessageReactions reactions) {
      return TdApiHelpers.toInt(reactions);
   }

   /**
    * Pulls a FormattedText out of MessageContent.
    */
   public static final TdApi.FormattedText toFormattedTextFromMessageContent(TdApi.MessageContent content) {
      return TdApiHelpers.toFormattedTextFromMessageContent(content);
   }

   public static final Description describeInputPageBlock(TdApi.InputPageBlock block) {
      return TdApiDescriptions.describeInputPageBlock(block);
   }

   public static final Description describeUpdate(TdApi.Update update) {
      return TdApiDescriptions.describeUpdate(update);
   }

   public static final TdApi.ChatType getChatType() {
      return TdApiStubs.getChatType();
   }

   public static final TdApi.ReplyMarkup getReplyMarkup() {
      return TdApiStubs.getReplyMarkup();
   }

   public static final boolean isEqualBytes(byte[] a, byte[] b) {
      return TdDeepEquality.isEqualBytes(a, b);
   }

   /**
    * Takes three ChatPermissions values, a, b and c, forwarded in that order.
    */
   public static final boolean isEqualChatPermissionsTriple(TdApi.ChatPermissions a, TdApi.ChatPermissions b, TdApi.ChatPermissions c) {
      return TdDeepEquality.isEqualChatPermissionsTriple(a, b, c);
   }

   public static final boolean isEqualInternalLinkType(TdApi.InternalLinkType a, TdApi.InternalLinkType b) {
      return TdEqualityChecks.isEqualInternalLinkType(a, b);
   }

   public static final boolean isEqualStoryContentType(TdApi.StoryContentType a, TdApi.StoryContentType b) {
      return TdEqualityChecks.isEqualStoryContentType(a, b);
   }

   public static final boolean isEqualTonConnectConnectItemArray(TdApi.TonConnectConnectItem[] a, TdApi.TonConnectConnectItem[] b) {
      return TdEqualityChecks.isEqualTonConnectConnectItemArray(a, b);
   }

   public static final TdApi.Sticker toSticker(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toSticker(type);
   }

   public static final boolean isEmptyInputTextQuote(TdApi.InputTextQuote inputTextQuote) {
      return EmptyChecks.isEmptyInputTextQuote(inputTextQuote);
   }

   public static final boolean isValidMessageContent20(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent20(messageContent);
   }

   public static final boolean isValidUserPrivacySetting(TdApi.UserPrivacySetting setting) {
      return TdApiHelpers.isValidUserPrivacySetting(setting);
   }

   /**
    * The only toRichText overload without a url argument.
    */
   public static final TdApi.RichText toRichText(TdApi.PageBlockCaption caption) {
      return TdApiHelpers.toRichText(caption);
   }

   public static final Description describeInputPaidMediaType(TdApi.InputPaidMediaType type) {
      return TdApiDescriptions.describeInputPaidMediaType(type);
   }

   public static final Description describeUpgradedGiftAttributeRarity(TdApi.UpgradedGiftAttributeRarity rarity) {
      return TdApiDescriptions.describeUpgradedGiftAttributeRarity(rarity);
   }

   public static final TdApi.CheckChatUsernameResult getCheckChatUsernameResult() {
      return TdApiStubs.getCheckChatUsernameResult();
   }

   public static final TdApi.ReportChatResult getReportChatResult() {
      return TdApiStubs.getReportChatResult();
   }

   public static final boolean isEqualInts(int[] a, int[] b) {
      return TdDeepEquality.isEqualInts(a, b);
   }

   public static final boolean isEqualChatPhoto(TdApi.ChatPhoto a, TdApi.ChatPhoto b) {
      return TdEqualityChecks.isEqualChatPhoto(a, b);
   }

   public static final boolean isEqualInviteLinkChatType(TdApi.InviteLinkChatType a, TdApi.InviteLinkChatType b) {
      return TdEqualityChecks.isEqualInviteLinkChatType(a, b);
   }

   public static final boolean isEqualStoryList(TdApi.StoryList a, TdApi.StoryList b) {
      return TdEqualityChecks.isEqualStoryList(a, b);
   }

   /**
    * Compares two-dimensional button arrays row by row, as the helper decides.
    */
   public static final boolean isEqualInlineKeyboardButtonMatrix(TdApi.InlineKeyboardButton[][] a, TdApi.InlineKeyboardButton[][] b) {
      return TdEqualityChecks.isEqualInlineKeyboardButtonMatrix(a, b);
   }

   public static final String toTextString(TdApi.FormattedText formattedText) {
      return TdApiHelpers.toTextString(formattedText);
   }

   /**
    * Tests MessageReactions emptiness. toInt(MessageReactions) reads the same type.
    */
   public static final boolean isEmptyMessageReactions(TdApi.MessageReactions messageReactions) {
      return EmptyChecks.isEmptyMessageReactions(messageReactions);
   }

   public static final boolean isValidInputMessageContent4(TdApi.InputMessageContent inputMessageContent) {
      return TdApiHelpers.isValidInputMessageContent4(inputMessageContent);
   }

   public static final boolean isValidChatMemberStatus2(TdApi.ChatMemberStatus chatMemberStatus) {
      return TdApiHelpers.isValidChatMemberStatus2(chatMemberStatus);
   }

   public static final String toChatThemeString(TdApi.ChatTheme theme) {
      return TdApiHelpers.toChatThemeString(theme);
   }

   /**
    * Describes an InputPollMedia. isEqualInputPollMedia compares two of them.
    */
   public static final Description describeInputPollMedia(TdApi.InputPollMedia media) {
      return TdApiDescriptions.describeInputPollMedia(media);
   }

   public static final Description describeUserPrivacySetting(TdApi.UserPrivacySetting setting) {
      return TdApiDescriptions.describeUserPrivacySetting(setting);
   }

   public static final TdApi.ConnectionState getConnectionState() {
      return TdApiStubs.getConnectionState();
   }

   public static final TdApi.ReportReason getReportReason() {
      return TdApiStubs.getReportReason();
   }

   public static final boolean isEqualLongs(long[] a, long[] b) {
      return TdDeepEquality.isEqualLongs(a, b);
   }

   public static final boolean isEqualChatPhotoInfo(TdApi.ChatPhotoInfo a, TdApi.ChatPhotoInfo b) {
      return TdEqualityChecks.isEqualChatPhotoInfo(a, b);
   }

   public static final boolean isEqualInvoice(TdApi.Invoice a, TdApi.Invoice b) {
      return TdEqualityChecks.isEqualInvoice(a, b);
   }

   public static final boolean isEqualSuggestedAction(TdApi.SuggestedAction a, TdApi.SuggestedAction b) {
      return TdEqualityChecks.isEqualSuggestedAction(a, b);
   }

   /**
    * Compares two-dimensional KeyboardButton arrays. keyboardButtonArrayEquals compares single
    * rows through equalsTo.
    */
   public static final boolean isEqualKeyboardButtonMatrix(TdApi.KeyboardButton[][] a, TdApi.KeyboardButton[][] b) {
      return TdEqualityChecks.isEqualKeyboardButtonMatrix(a, b);
   }

   public static final TdApi.Video toVideo(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toVideo(type);
   }

   /**
    * isEmptyRichTextNode makes this same call. isEmpty(RichText) takes the plain-text route
    * instead.
    */
   public static final boolean isEmptyRichText(TdApi.RichText richText) {
      return EmptyChecks.isEmptyRichText(richText);
   }

   public static final boolean isValidMessageContent21(TdApi.MessageContent messageContent) {
      return TdApiHelpers.isValidMessageContent21(messageContent);
   }

   /**
    * Void. The single-argument form passes no flag.
    */
   public static final void applyLinkPreviewOptions(TdApi.LinkPreviewOptions options) {
      TdApiHelpers.applyLinkPreviewOptions(options);
   }

   /**
    * Returns a ReplyTarget, a type outside TdApi.
    */
   public static final ReplyTarget toReplyTarget(TdApi.MessageReplyTo replyTo) {
      return TdApiHelpers.toReplyTarget(replyTo);
   }

   public static final Description describeInputPollType(TdApi.InputPollType type) {
      return TdApiDescriptions.describeInputPollType(type);
   }

   public static final Description describeUserPrivacySettingRule(TdApi.UserPrivacySettingRule rule) {
      return TdApiDescriptions.describeUserPrivacySettingRule(rule);
   }

   public static final TdApi.DateTimeFormattingType getDateTimeFormattingType() {
      return TdApiStubs.getDateTimeFormattingType();
   }

   public static final TdApi.ReportSponsoredResult getReportSponsoredResult() {
      return TdApiStubs.getReportSponsoredResult();
   }

   /**
    * Generic array comparison with a caller-supplied ElementEquality deciding element matches.
    */
   public static final boolean isEqualArray(Object[] a, Object[] b, ElementEquality elementEquality) {
      return TdDeepEquality.isEqualArray(a, b, elementEquality);
   }

   public static final boolean isEqualChatPhotoSticker(TdApi.ChatPhotoSticker a, TdApi.ChatPhotoSticker b) {
      return TdEqualityChecks.isEqualChatPhotoSticker(a, b);
   }

   public static final boolean isEqualKeyboardButton(TdApi.KeyboardButton a, TdApi.KeyboardButton b) {
      return TdEqualityChecks.isEqualKeyboardButton(a, b);
   }

   public static final boolean isEqualTargetChat(TdApi.TargetChat a, TdApi.TargetChat b) {
      return TdEqualityChecks.isEqualTargetChat(a, b);
   }

   /**
    * Compares two-dimensional table cell arrays.
    */
   public static final boolean isEqualPageBlockTableCellMatrix(TdApi.PageBlockTableCell[][] a, TdApi.PageBlockTableCell[][] b) {
      return TdEqualityChecks.isEqualPageBlockTableCellMatrix(a, b);
   }

   public static final TdApi.VoiceNote toVoiceNote(TdApi.LinkPreviewType type) {
      return LinkPreviewTypes.toVoiceNote(type);
   }

   /**
    * Tests a StatisticalValue through EmptyChecks.
    */
   public static final boolean isEmptyStatisticalValue(TdApi.StatisticalValue statisticalValue) {
      return EmptyChecks.isEmptyStatisticalValue(statisticalValue);
   }

   /**
    * Void copy into a caller-supplied target, through TdApiHelpers rather than TdChatCopies.
    */
   public static final void copyChatAdministratorRightsInto(TdApi.ChatAdministratorRights obj, TdApi.ChatAdministratorRights copy) {
      TdApiHelpers.copyChatAdministratorRightsInto(obj, copy);
   }

   /**
    * The two-argument flag form. The four-argument form adds defaultsMask and marker.
    */
   public static final void applyLinkPreviewOptionsFlag(TdApi.LinkPreviewOptions options, boolean flag) {
      TdApiHelpers.applyLinkPreviewOptionsFlag(options, flag);
   }

   /**
    * Derives a Photo from a ChatPhoto.
    */
   public static final TdApi.Photo toPhotoFromChatPhoto(TdApi.ChatPhoto chatPhoto) {
      return TdApiHelpers.toPhotoFromChatPhoto(chatPhoto);
   }

   public static final Description describeInternalLinkType(TdApi.InternalLinkType type) {
      return TdApiDescriptions.describeInternalLinkType(type);
   }

   public static final Description describeUserStatus(TdApi.UserStatus status) {
      return TdApiDescriptions.describeUserStatus(status);
   }

   /**
    * The *Equals methods call the overloaded TdEqualityChecks.equalsTo. The overload is picked at
    * compile time from the declared parameter types, so changing a parameter type here silently
    * rebinds the call.
    */
   public static final boolean documentEquals(TdApi.Document left, TdApi.Document right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inlineButtonEquals(TdApi.InlineButton left, TdApi.InlineButton right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inlineKeyboardButtonEquals(TdApi.InlineKeyboardButton left, TdApi.InlineKeyboardButton right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   /**
    * Passes arrays, so an array overload of equalsTo is chosen rather than the single-button one.
    */
   public static final boolean inlineKeyboardButtonArrayEquals(TdApi.InlineKeyboardButton[] left, TdApi.InlineKeyboardButton[] right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inputChecklistTaskEquals(TdApi.InputChecklistTask left, TdApi.InputChecklistTask right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inputPageBlockEquals(TdApi.InputPageBlock left, TdApi.InputPageBlock right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inputPageBlockListItemEquals(TdApi.InputPageBlockListItem left, TdApi.InputPageBlockListItem right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inputPaidMediaEquals(TdApi.InputPaidMedia left, TdApi.InputPaidMedia right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inputPollOptionEquals(TdApi.InputPollOption left, TdApi.InputPollOption right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean inputRichMessageMediaEquals(TdApi.InputRichMessageMedia left, TdApi.InputRichMessageMedia right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean keyboardButtonEquals(TdApi.KeyboardButton left, TdApi.KeyboardButton right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   /**
    * Passes KeyboardButton arrays, picking the array overload of equalsTo.
    */
   public static final boolean keyboardButtonArrayEquals(TdApi.KeyboardButton[] left, TdApi.KeyboardButton[] right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean labeledPricePartEquals(TdApi.LabeledPricePart left, TdApi.LabeledPricePart right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean linkPreviewAlbumMediaEquals(TdApi.LinkPreviewAlbumMedia left, TdApi.LinkPreviewAlbumMedia right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean messageSenderEquals(TdApi.MessageSender left, TdApi.MessageSender right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean pageBlockEquals(TdApi.PageBlock left, TdApi.PageBlock right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean pageBlockListItemEquals(TdApi.PageBlockListItem left, TdApi.PageBlockListItem right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean pageBlockRelatedArticleEquals(TdApi.PageBlockRelatedArticle left, TdApi.PageBlockRelatedArticle right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean pageBlockTableCellEquals(TdApi.PageBlockTableCell left, TdApi.PageBlockTableCell right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   /**
    * Passes one row of table cells, picking the array overload of equalsTo.
    */
   public static final boolean pageBlockTableCellArrayEquals(TdApi.PageBlockTableCell[] left, TdApi.PageBlockTableCell[] right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean richTextEquals(TdApi.RichText left, TdApi.RichText right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean stickerEquals(TdApi.Sticker left, TdApi.Sticker right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean thumbnailEquals(TdApi.Thumbnail left, TdApi.Thumbnail right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   public static final boolean tonConnectConnectItemEquals(TdApi.TonConnectConnectItem left, TdApi.TonConnectConnectItem right) {
      return TdEqualityChecks.equalsTo(left, right);
   }

   /**
    * The same call as isEqualFormattedText with two arguments.
    */
   public static final boolean equalsFormatted(TdApi.FormattedText a, TdApi.FormattedText b) {
      return TdDeepEquality.isEqualFormattedText(a, b);
   }

   /**
    * Returns void, so the compiler does not treat a call as ending a branch. The failUnknown
    * methods and unexpectedBranch share one helper target.
    */
   public static final void failUnknownContent() {
      TdApiHelpers.unexpectedBranch();
   }

   public static final void failUnknownRichText() {
      TdApiHelpers.unexpectedBranch();
   }

   public static final void failUnknownSource() {
      TdApiHelpers.unexpectedBranch();
   }

   public static final void unexpectedBranch() {
      TdApiHelpers.unexpectedBranch();
   }

   /**
    * Declared to return the exception rather than void, so a caller can write throw with its
    * result and the compiler sees that branch end.
    */
   public static final UnsupportedOperationException unknownContentError(TdApi.DraftMessageContent content) {
      return TdApiHelpers.unexpectedType(content);
   }

   public static final UnsupportedOperationException unknownRichTextError(TdApi.RichText richText) {
      return TdApiHelpers.unexpectedType(richText);
   }

   public static final UnsupportedOperationException unknownSourceError(TdApi.RichMessageSource source) {
      return TdApiHelpers.unexpectedType(source);
   }

   /**
    * The general form behind unknownContentError, unknownRichTextError and unknownSourceError. It
    * accepts any TdApi.Object.
    */
   public static final UnsupportedOperationException unexpectedType(TdApi.Object object) {
      return TdApiHelpers.unexpectedType(object);
   }

   /**
    * Same call as toLong(EmojiStatus).
    */
   public static final long getCustomEmojiId(TdApi.EmojiStatus emojiStatus) {
      return TdApiHelpers.toLong(emojiStatus);
   }

   public static final long getSenderId(TdApi.MessageSender sender) {
      return TdApiHelpers.toMessageIdFromSender(sender);
   }

   public static final long senderId(TdApi.MessageSender sender) {
      return TdApiHelpers.toMessageIdFromSender(sender);
   }

   /**
    * Same call as toLong(Sticker).
    */
   public static final long getStickerId(TdApi.Sticker sticker) {
      return TdApiHelpers.toLong(sticker);
   }

   /**
    * isAnimatedFormat and isVectorFormat are separate helper methods on the same StickerFormat.
    */
   public static final boolean isAnimatedFormat(TdApi.StickerFormat format) {
      return TdApiHelpers.isAnimatedFormat(format);
   }

   public static final boolean isVectorFormat(TdApi.StickerFormat format) {
      return TdApiHelpers.isVectorFormat(format);
   }

   /**
    * isEmpty is overloaded: the RichText form flattens text through RichTextUtils, while this form
    * uses EmptyChecks. A bare null argument is ambiguous between them.
    */
   public static final boolean isEmpty(TdApi.FormattedText formattedText) {
      return EmptyChecks.isEmptyFormattedText(formattedText);
   }

   public static final boolean isFormattedTextEmpty(TdApi.FormattedText formattedText) {
      return EmptyChecks.isEmptyFormattedText(formattedText);
   }

   public static final boolean isEmptyRichTextNode(TdApi.RichText richText) {
      return EmptyChecks.isEmptyRichText(richText);
   }

   /**
    * Negates TdStrings.isValidString, so any string that test accepts is reported here as not
    * empty.
    */
   public static final boolean isEmptyText(String text) {
      return !TdStrings.isValidString(text);
   }

   /**
    * Same target and arguments as isEmptyUsernamesCheckDisabled.
    */
   public static final boolean isUsernamesEmpty(TdApi.Usernames usernames, boolean checkDisabled) {
      return EmptyChecks.isEmptyUsernames(usernames, checkDisabled);
   }

   public static final boolean isUsernamesEmptyDefault(TdApi.Usernames usernames, boolean checkDisabled, int defaultsMask, Object marker) {
      return EmptyChecks.isEmptyUsernames$default(usernames, checkDisabled, defaultsMask, marker);
   }

   /**
    * isExcludedContent and isRestrictedContent are separate TdApiHelpers tests on MessageContent.
    */
   public static final boolean isExcludedContent(TdApi.MessageContent content) {
      return TdApiHelpers.isExcludedContent(content);
   }

   public static final boolean isRestrictedContent(TdApi.MessageContent content) {
      return TdApiHelpers.isRestrictedContent(content);
   }

   /**
    * Tests a plain String, not a TdApi type.
    */
   public static final boolean isLink(String text) {
      return TdApiHelpers.isLink(text);
   }

   public static final boolean isMessageText(TdApi.MessageContent content) {
      return TdApiHelpers.isMessageText(content);
   }

   /**
    * Uses the generic TdDeepEquality.deepEquals, which is separate from the typed comparisons
    * elsewhere in the class.
    */
   public static final boolean isSameContent(TdApi.MessageContent a, TdApi.MessageContent b) {
      return TdDeepEquality.deepEquals(a, b);
   }

   public static final boolean isSameContent(TdApi.DraftMessageContent a, TdApi.DraftMessageContent b) {
      return TdDeepEquality.deepEquals(a, b);
   }

   /**
    * isSameCreator and isSameSender have identical bodies, so they give the same answer for the
    * same inputs.
    */
   public static final boolean isSameCreator(TdApi.MessageSender a, TdApi.MessageSender b) {
      return TdDeepEquality.deepEquals(a, b);
   }

   public static final boolean isSameReplyTo(TdApi.InputMessageReplyTo a, TdApi.InputMessageReplyTo b) {
      return TdDeepEquality.deepEquals(a, b);
   }

   public static final boolean isSameSender(TdApi.MessageSender a, TdApi.MessageSender b) {
      return TdDeepEquality.deepEquals(a, b);
   }

   /**
    * Same call as isMessageMatchingFilter.
    */
   public static final boolean matchesFilter(TdApi.Message message, TdApi.SearchMessagesFilter filter) {
      return TdApiHelpers.isMessageMatchingFilter(message, filter);
   }

   /**
    * Despite the name, this runs deepEquals on two scopes. It is not the chat-type check done by
    * isValidChatNotificationScope.
    */
   public static final boolean matchesScope(TdApi.NotificationSettingsScope a, TdApi.NotificationSettingsScope b) {
      return TdDeepEquality.deepEquals(a, b);
   }
}
