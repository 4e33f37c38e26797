/*
 * Helpers over TDLib message wrappers and link previews, plus one shared instance holding app-wide
 * mode flags. The array helpers find a chat id or sender common to every message, returning 0 or
 * null when the messages differ or the array is empty. groupByChat collects message ids per chat.
 * The link-preview helpers choose a display title and a description label from the preview's
 * fields and its type's constructor number, and use string resources as fallbacks. isLargeSticker
 * and isPaidReaction answer small checks on a sticker's size and a reaction's type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import org.drinkless.tdlib.TdApi;

public abstract class MessageUtils {

    /** App-wide mode flags (such as 1024, a web page open in a preview). */
    public static final class Settings {
        /**
         * Bit set of mode flags, changed through setFlag.
         */
        public int flags;

        public void setFlag(int flag, boolean enabled) {
            // Sets or clears the given bits. For example, with flags 0b0101, setFlag(0b0010, true)
            // gives 0b0111, and setFlag(0b0100, false) then gives 0b0011.
            flags = enabled ? (flags | flag) : (flags & ~flag);
        }
    }

    /**
     * MessageUtils is abstract, so the single shared instance is an empty anonymous subclass.
     */
    private static final MessageUtils INSTANCE = new MessageUtils() { };
    /**
     * Each instance owns its Settings, and because getInstance returns one object, all callers
     * share this Settings.
     */
    private final Settings settings = new Settings();

    public static MessageUtils getInstance() {
        return INSTANCE;
    }

    public Settings getSettings() {
        return settings;
    }

    public static final long getChatId(MessageWrapper[] messageArr) {
        // Null or empty input yields 0, the same value returned when chats differ, so callers
        // cannot tell those cases apart.
        if (messageArr != null && messageArr.length != 0) {
            MessageWrapper messageWrapper = messageArr[0];
            long chatId = messageWrapper.message.chatId;
            int length = messageArr.length;
            int i = 0;
            // The loop stops at the first message whose chat differs from the first message's
            // chat, and the first element compares against itself. For example, chats [5, 5, 7]
            // return 0 and chats [5, 5] return 5.
            while (i < length) {
                if (messageArr[i].message.chatId == chatId) {
                    i++;
                } else {
                    return 0L;
                }
            }
            return chatId;
        }
        return 0L;
    }

    public static final TdApi.MessageSender getSenderId(MessageWrapper[] messageArr) {
        if (messageArr == null || messageArr.length == 0) {
            return null;
        }
        // The first message's sender is the reference that every sender, itself included, is
        // compared to through TdEquality.isSameSender.
        TdApi.MessageSender messageSender = messageArr[0].message.senderId;
        int length = messageArr.length;
        int i = 0;
        while (i < length) {
            MessageWrapper messageWrapper = messageArr[i];
            if (TdEquality.isSameSender(messageWrapper.message.senderId, messageSender)) {
                i++;
            } else {
                // A single differing sender makes the whole result null.
                return null;
            }
        }
        return messageSender;
    }

    public static final String getLinkPreviewTitle(TdApi.LinkPreview linkPreview) {
        String typeTitle;

        String result = null;

        if (linkPreview != null) {
            String title = linkPreview.title;
            TdApi.LinkPreviewType linkPreviewType = linkPreview.type;

            // Only document and audio previews supply a type-specific title, and any other
            // constructor is reported through unexpectedBranch and leaves no type title.
            switch (linkPreviewType.getConstructor()) {
                case -1090426462:
                    // The constructor number must agree with the runtime class, and a mismatch
                    // fails the requirement and returns null instead of a title.
                    if (linkPreviewType instanceof TdApi.LinkPreviewTypeDocument) {
                        typeTitle = ((TdApi.LinkPreviewTypeDocument) linkPreviewType).document.fileName;
                        break;
                    } else {
                        Requirements.fail("Failed requirement.");
                        return null;
                    }
                case 1977878482:
                    if (linkPreviewType instanceof TdApi.LinkPreviewTypeAudio) {
                        TdApi.Audio audio = ((TdApi.LinkPreviewTypeAudio) linkPreviewType).audio;
                        // An audio preview without audio data gives no type title.
                        typeTitle = audio != null ? audio.title : null;
                        break;
                    } else {
                        Requirements.fail("Failed requirement.");
                        return null;
                    }
                default:
                    TdEquality.unexpectedBranch();
                    typeTitle = null;
            }

            // Takes the first candidate that is non-null and non-blank, in priority order: preview
            // title, then type title, then site name. For example, a blank title on a document
            // preview with file name report.pdf yields report.pdf.
            for (String candidate : new String[] { title, typeTitle, linkPreview.siteName }) {
                if (!(candidate == null || TextUtilsKt.isBlank(candidate))) {
                    result = candidate;
                    break;
                }
            }

            if (result != null) {
                return result;
            }
        }
        // A null preview, or one with no usable candidate, falls back to an empty string rather
        // than null.
        return "";
    }

    public static final String getLinkPreviewDescription(TdApi.LinkPreview linkPreview) {
        if (linkPreview != null) {
            // When the description is empty, the site name is passed first and the title second,
            // otherwise the title comes first and the site name second.
            String text = Texts.combine(TdEquality.isEmpty(linkPreview.description) ? linkPreview.siteName : linkPreview.title,
                    TdEquality.isEmpty(linkPreview.description) ? linkPreview.title : linkPreview.siteName);
            boolean nonEmpty = true;
            // A non-null, non-empty combined text is returned, and otherwise a label is derived
            // from the preview type.
            if (text != null) {
                if (text.length() <= 0) {
                    nonEmpty = false;
                }
                if (nonEmpty) {
                    return text;
                }
            }
        }
        String label = null;
        if (linkPreview != null) {
            TdApi.LinkPreviewType linkPreviewType = linkPreview.type;
            if (linkPreviewType != null) {
                // Constructors in this first group set no label of their own, so they end with the
                // generic link-preview string below.
                switch (linkPreviewType.getConstructor()) {
                    case -2141539524:
                    case -2139832927:
                    case -1971126291:
                    case -1873345418:
                    case -1506873462:
                    case -1465024132:
                    case -1372610270:
                    case -1291307457:
                    case -1242459936:
                    case -957086634:
                    case -919156671:
                    case -814687391:
                    case -757936341:
                    case -729855782:
                    case -475623953:
                    case -361102166:
                    case -295676354:
                    case -226118489:
                    case -145958768:
                    case 230270537:
                    case 293249807:
                    case 435470750:
                    case 578255582:
                    case 977838560:
                    case 1045709531:
                    case 1062126469:
                    case 1309507761:
                    case 1367198616:
                    case 1924738233:
                    case 1935150441:
                    case 2077132997:
                    case 2093915097:
                        break;
                    case -1386429132:
                    case 413874679:
                        label = LayoutDirection.getString(R.string.typeLabel);
                        break;
                    case -1362122068:
                        label = LayoutDirection.getString(R.string.altTypeLabel);
                        break;
                    case -1090426462:
                        // A blank file name falls back to the generic document label.
                        if (linkPreviewType instanceof TdApi.LinkPreviewTypeDocument) {
                            String fileName = ((TdApi.LinkPreviewTypeDocument) linkPreviewType).document.fileName;
                            if (!TextUtilsKt.isBlank(fileName)) {
                                label = fileName;
                            }
                            if (label == null) {
                                label = LayoutDirection.getString(R.string.documentLabel);
                            }
                            break;
                        }
                        Requirements.fail("Failed requirement.");
                        return null;
                    case -571363951:
                    case 1573057926:
                        label = LayoutDirection.getString(R.string.extraTypeLabel);
                        break;
                    case 610225445:
                        if (linkPreviewType instanceof TdApi.LinkPreviewTypeSticker) {
                            TdApi.Sticker sticker = ((TdApi.LinkPreviewTypeSticker) linkPreviewType).sticker;
                            // Stickers that isLargeSticker treats as large get their own label.
                            if (isLargeSticker(sticker)) {
                                label = LayoutDirection.getString(R.string.largeStickerLabel);
                                break;
                            }
                            label = LayoutDirection.getString(R.string.stickerLabel);
                            break;
                        }
                        Requirements.fail("Failed requirement.");
                        return null;
                    case 1977878482:
                        if (linkPreviewType instanceof TdApi.LinkPreviewTypeAudio) {
                            TdApi.LinkPreviewTypeAudio audio = (TdApi.LinkPreviewTypeAudio) linkPreviewType;
                            // The audio label joins the primary and secondary texts with an empty
                            // separator.
                            label = AudioTexts.primaryText(audio.audio) + "" + AudioTexts.secondaryText(audio.audio);
                            break;
                        }
                        Requirements.fail("Failed requirement.");
                        return null;
                    default:
                        // An unknown constructor is reported and then thrown as an unexpected-type
                        // exception, whereas getLinkPreviewTitle only drops the type title in that
                        // case.
                        TdEquality.unexpectedBranch();
                        throw TdEquality.unexpectedType(linkPreviewType);
                }
            }
        }
        // A null preview, a null type, or a type in the group without a label all end with the
        // generic link-preview string.
        if (label == null) {
            return LayoutDirection.getString(R.string.linkPreviewLabel);
        }
        return label;
    }

    public static final boolean isLargeSticker(TdApi.Sticker sticker) {
        boolean large;
        int width;
        int height;
        // Vector-format stickers are never large, and raster ones are large when their longer side
        // exceeds 512. For example, 600x300 is large and 512x512 is not.
        if (!TdEquality.isVectorFormat(sticker.format)) {
            width = sticker.width;
            height = sticker.height;
            if (Math.max(width, height) > 512) {
                large = true;
                return large;
            }
        }
        large = false;
        return large;
    }

    public static final boolean isPaidReaction(TdApi.ReactionType reactionType) {
        // A null reaction type counts as not paid, and otherwise exactly one constructor number
        // matches.
        return reactionType != null && reactionType.getConstructor() == 436294381;
    }

    public static final LongSparseArray groupByChat(MessageWrapper[] messageArr) {
        // Null or empty input gives an empty array, built the same way as the result below.
        if (messageArr == null || messageArr.length == 0) {
            return new LongSparseArray(0, 1, null);
        }
        LongSparseArray longSparseArray = new LongSparseArray(0, 1, null);
        // chatId and ids track the current run of consecutive messages from one chat.
        long chatId = 0L;
        ArrayList ids = new ArrayList();
        for (MessageWrapper messageWrapper : messageArr) {
            // A run opens when the chat changes or when no id has been collected yet. The isEmpty
            // test makes the first message open a run even when its chat id equals the initial 0.
            if (messageWrapper.message.chatId != chatId || ids.isEmpty()) {
                if (!ids.isEmpty()) {
                    // The finished run is stored before switching chats.
                    longSparseArray.put(chatId, LongCollections.toLongArray(ids));
                }
                chatId = messageWrapper.message.chatId;
                ids = new ArrayList();
                // A chat met again goes on from the ids of its earlier run.
                for (long id : (long[]) longSparseArray.get(chatId, new long[0])) {
                    ids.add(id);
                }
            }
            // For example, chats [1, 1, 2, 1] with ids [10, 11, 20, 12] give 1 -> [10, 11, 12] and
            // 2 -> [20]. The second run of chat 1 starts from its stored [10, 11].
            ids.add(Long.valueOf(messageWrapper.message.id));
        }
        Collection collection = (Collection) ids;
        // Stores the last open run, which the loop never flushes itself.
        if (!collection.isEmpty()) {
            longSparseArray.put(chatId, LongCollections.toLongArray(collection));
        }
        return longSparseArray;
    }
}
