/*
 * Converts trees of TDLib TdApi article objects to and from a compact big-endian byte snapshot,
 * and walks or rewrites those trees in place. serialize writes a magic int and a schema string,
 * then writeObject emits each node as its constructor id followed by its fields. deserialize
 * checks the size, the header and any trailing bytes, and hands the stream to readObject, which
 * rebuilds each node by reading its fields in the same order. A NodeBudget is passed through every
 * recursion to cap nesting depth and node count, and its strict flag also switches readObject to a
 * legacy layout. walk and mapRichTexts share that budget-guarded preorder traversal, so the read,
 * write and walk passes all charge one budget slot per field slot.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.function.UnaryOperator;

import org.drinkless.tdlib.TdApi;

public abstract class ArticleSnapshot {
    /**
     * Charset shared by readString and writeString. Each call builds its own encoder or decoder
     * from it, because CharsetEncoder and CharsetDecoder instances keep state between calls and
     * are not meant for concurrent use. The Charset object itself can be shared freely across
     * threads.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * First four bytes of every snapshot. serialize writes it and deserialize compares it before
     * reading anything else, and a mismatch is reported as an unsupported version. Changing this
     * value makes every previously stored snapshot unreadable, because the comparison is exact.
     */
    private static final int MAGIC = 0x41525431;
    /**
     * Upper bound of 16777216 bytes (16 MiB) on a whole snapshot. deserialize rejects a larger
     * input before opening a stream. The counting stream in serialize refuses any write that would
     * push its running total past this value, so both directions enforce the same ceiling.
     */
    private static final int MAX_SNAPSHOT_BYTES = 16777216;
    /**
     * Deepest nesting level NodeBudget.visit allows. The root slot is visited at depth 0 and each
     * child slot at its parent's depth plus one. Levels 0 through 128 therefore pass, and the
     * first slot at depth 129 fails, which bounds how far readObject, writeObject and walk
     * recurse.
     */
    private static final int MAX_STRUCT_DEPTH = 128;
    /**
     * Total slots one NodeBudget may charge in a single pass. Null slots count too, because every
     * traversal calls visit before its null check. The 100000th visit passes and the 100001st
     * fails, whether the pass is reading, writing or walking.
     */
    private static final int MAX_STRUCT_NODES = 100000;
    /**
     * Largest array length readArrayLength accepts. writeObject tests each array against the same
     * literal 100000 before writing its elements, so an array it writes never exceeds what
     * readArrayLength allows.
     */
    private static final int MAX_ARRAY_LENGTH = 100000;
    /**
     * One of the two schema strings deserialize accepts after MAGIC. A header equal to this string
     * creates a strict NodeBudget, which makes readObject apply its legacy constructor table and
     * skip the token field in three link types. serialize never writes this value, so only
     * externally stored snapshots take that path.
     */
    private static final String THIS_VERSION_TDLIB_API_NAME_HASH =
            "af52186ba824bc43c04023ab301ea9a298ee929fd532d2fb44fc9eaec8bbb68f";
    /**
     * Schema string serialize writes after MAGIC, and the other header deserialize accepts. A
     * match selects the non-strict read path, so every snapshot produced by serialize, including
     * the round trip in deepCopy, is decoded with the current layout. writeUTF stores the string
     * as a two-byte length plus modified UTF-8, which readUTF reverses.
     */
    private static final String THIS_VERSION_TDLIB_API_HASH =
            "6c90532b6d9c78c56d1723866d7d495d4a54cb87444c38cfbdcfbe76de0e6333";

    /**
     * Callback that walk invokes once for each non-null node, in preorder, with the node's nesting
     * depth (root 0). walk calls it before it reads that node's child fields. A callback may
     * therefore replace those fields, and walk then descends into the replacements, which
     * mapRichTexts relies on.
     */
    public interface ObjectWriter {
        void visit(TdApi.Object object, int depth);
    }

    /**
     * Per-pass counter shared by every recursive call of one readObject, writeObject or walk pass.
     * Callers create a fresh instance for each pass because count is never reset. Besides bounding
     * size, it carries the strict flag that readObject consults to choose the legacy decoding.
     */
    public static final class NodeBudget {
        /**
         * In the shown code, true only when deserialize recognises the legacy schema string.
         * writeObject and walk never read the flag, so it matters only during decoding.
         */
        public final boolean strict;
        /**
         * Running number of slots charged so far, null slots included. The field is public and
         * mutable, so code holding the budget can read it after a pass to see how many slots were
         * used.
         */
        public int count;

        public NodeBudget(boolean strict) {
            this.strict = strict;
        }

        /**
         * No-argument form used by serialize and walkTree. Only deserialize passes an explicit
         * flag, derived from the snapshot header.
         */
        public NodeBudget() {
            this(false);
        }

        /**
         * Charges one slot and checks the depth. The depth test comes first and short-circuits, so
         * a slot that is too deep is reported without incrementing count. Example: with count at
         * 100000, a visit at depth 3 raises count to 100001 and fails. A visit at depth 129 fails
         * with count unchanged.
         */
        public void visit(int depth) {
            if (depth > MAX_STRUCT_DEPTH || ++count > MAX_STRUCT_NODES) {
                ArticleLimits.fail("Article snapshot exceeds structural limits");
            }
        }
    }

    /**
     * Makes an independent copy by serialising to bytes and decoding them again, so the result is
     * built from new objects and never aliases the input tree. type.cast throws ClassCastException
     * when the decoded root is not an instance of type. A null root, encoded as constructor 0,
     * passes the cast and comes back as null.
     */
    public static TdApi.Object deepCopy(TdApi.Object object, Class type) {
        try {
            return (TdApi.Object) type.cast(deserialize(serialize(object)));
        } catch (IOException exception) {
            // serialize already reports write-side failures as IllegalArgumentException. Wrapping
            // deserialize's IOException the same way gives callers of deepCopy a single unchecked
            // failure type for both directions.
            throw new IllegalArgumentException("Invalid article snapshot", exception);
        }
    }

    /**
     * Validates and decodes one snapshot, and the steps run in a fixed order. The size test runs
     * before any read. The header is read with readInt and readUTF, and the schema string selects
     * strict or normal mode. readObject then decodes exactly one root tree, and the stream must be
     * empty afterwards. Truncated input surfaces as EOFException from DataInputStream, and bad
     * UTF-8 as CharacterCodingException from readString.
     */
    public static TdApi.Object deserialize(byte[] data) throws IOException {
        // A null array, or one over 16 MiB, is refused before a stream is built. The explicit
        // return null after ArticleLimits.fail means the method yields null whenever that call
        // returns normally instead of throwing.
        if (data == null || data.length > MAX_SNAPSHOT_BYTES) {
            ArticleLimits.fail("Invalid article snapshot size");
            return null;
        }
        // ByteArrayInputStream reports the exact number of unread bytes through available().
        // readArrayLength, readString and the trailing-data check all treat that number as the
        // remaining length of the snapshot.
        DataInputStream input = new DataInputStream(new ByteArrayInputStream(data));
        // readInt consumes exactly four bytes. Data shorter than that throws EOFException here,
        // before the version can be compared.
        if (input.readInt() != MAGIC) {
            ArticleLimits.fail("Unsupported article snapshot version");
            return null;
        }
        // Snapshots written against either known API schema hash are accepted.
        String apiSchema = input.readUTF();
        // Only the legacy string turns strict reading on, and the current string leaves it false.
        // Any other header fails the test that follows before a single object byte is interpreted.
        boolean strictRead = THIS_VERSION_TDLIB_API_NAME_HASH.equals(apiSchema);
        if (!strictRead && !THIS_VERSION_TDLIB_API_HASH.equals(apiSchema)) {
            ArticleLimits.fail("Unsupported article snapshot version");
            return null;
        }
        try {
            // Decodes the root at depth 0 with a fresh budget, and its strict flag governs the
            // layout of the whole tree. readObject rethrows any IOException unchecked, and that
            // exception still leaves this method as the IOException it declares.
            TdApi.Object object = readObject(
                    input, 0, new NodeBudget(strictRead));
            // Every byte must belong to the root tree. A stream that holds two concatenated trees,
            // or stray bytes after the root, is rejected instead of being partly decoded.
            if (input.available() != 0) {
                throw new IOException("Trailing article snapshot data");
            }
            return object;
        } catch (ClassCastException exception) {
            throw new IOException("Invalid article snapshot field type", exception);
        }
    }

    /**
     * Encodes one tree into a fresh byte array: MAGIC, the current schema string, then
     * writeObject's preorder stream. Output passes through a counting FilterOutputStream, so the
     * 16 MiB cap applies while writing. Any IOException is wrapped in IllegalArgumentException,
     * including CharacterCodingException from writeString on a string with an unpaired surrogate.
     */
    public static byte[] serialize(TdApi.Object object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream output = new DataOutputStream(
                    new FilterOutputStream(bytes) {
                        // Running total of bytes accepted so far, header included. The count is
                        // complete because DataOutputStream sends every write through one of the
                        // two overrides below it.
                        public int bytesWritten;

                        // Checks the cap before counting. Comparing count against
                        // MAX_SNAPSHOT_BYTES - bytesWritten, instead of adding the two, cannot
                        // overflow an int when count is large. Example: with 16777200 bytes
                        // written, a 20-byte write is refused because 20 > 16, while a 16-byte
                        // write is accepted and fills the cap exactly.
                        public final void reserveBytes(int count) {
                            if (count > MAX_SNAPSHOT_BYTES - bytesWritten) {
                                ArticleLimits.fail(
                                        "Article snapshot is too large");
                                return;
                            }
                            bytesWritten += count;
                        }

                        // Single bytes from writeBoolean and writeByte, and any multi-byte
                        // primitive the JDK writes byte by byte, arrive here. Each is charged as
                        // one byte before being forwarded to the ByteArrayOutputStream.
                        @Override
                        public void write(int value) throws IOException {
                            reserveBytes(1);
                            out.write(value);
                        }

                        // Bulk writes, such as the UTF-8 bytes from writeString, are charged in
                        // one step and forwarded in one call. Overriding this method also replaces
                        // FilterOutputStream's default, which would loop through write(int) and
                        // forward one byte at a time.
                        @Override
                        public void write(byte[] buffer, int offset, int count)
                                throws IOException {
                            reserveBytes(count);
                            out.write(buffer, offset, count);
                        }
                    });
            // The header order must mirror deserialize: a four-byte MAGIC, then the schema string
            // in writeUTF form. Both pass through the counting stream, so they count toward the 16
            // MiB cap.
            output.writeInt(MAGIC);
            output.writeUTF(THIS_VERSION_TDLIB_API_HASH);
            // Starts the tree at depth 0 with a non-strict budget. writeObject never consults the
            // strict flag, so every tree is written in the current layout.
            writeObject(output, object, 0, new NodeBudget());
            // Pushes anything still held in the stream chain into the ByteArrayOutputStream before
            // its contents are copied out by toByteArray.
            output.flush();
            return bytes.toByteArray();
        } catch (IOException exception) {
            throw new IllegalArgumentException(
                    "Cannot snapshot article", exception);
        }
    }

    /**
     * Reads an array length prefix. -1 is the null marker and passes. Lengths from 0 to 100000
     * pass when they are no larger than the bytes still unread, since every element takes at least
     * one byte. Example: with 50 bytes left, a prefix of 60 fails and a prefix of 40 passes. For
     * an int array, 40 elements need 160 bytes, so the element reads then throw EOFException.
     */
    public static int readArrayLength(DataInputStream input)
            throws IOException {
        int length = input.readInt();
        if (length < -1 || length > MAX_ARRAY_LENGTH
                || length > input.available()) {
            // If ArticleLimits.fail returns, 0 is handed back. Every caller treats 0 as an empty
            // array, so no negative size reaches an allocation.
            ArticleLimits.fail("Invalid article array length");
            return 0;
        }
        return length;
    }
    private static final int MAX_OBJECT_VISITS = 100_000;
    private static final int MAX_DEPTH = 128;

    /**
     * Decodes one node slot at the given depth. It charges the budget, reads the four-byte
     * constructor id, applies the legacy table in strict mode, then builds the matching TdApi
     * object and reads its fields in the order writeObject wrote them. Children recurse at depth +
     * 1 with the same budget. Array elements are also at depth + 1, so a wide array does not
     * deepen the tree.
     */
    public static TdApi.Object readObject(DataInputStream in, int depth, NodeBudget budget) {
        try {
            // Charging before the id is read means a null slot (id 0) also costs one node.
            // writeObject and walk also visit before their null checks, so all three passes charge
            // one slot for every field slot they handle.
            budget.visit(depth);
            int constructor = in.readInt();
            // Ids are tested before any rewrite. The three rewrite targets appear in the rejected
            // list, so they are refused when stored directly, yet they are reached when a legacy
            // id is rewritten to them. After the break, the main switch decodes the possibly
            // rewritten id as usual.
            if (budget.strict) {
                // Legacy schema: reject constructors it never had and remap its old identifiers
                switch (constructor) {
                    case -1978459296: case -1848134196: case -1770854951: case -1697768710:
                    case -1434939320: case -1279755598: case -1224824778: case -931047459:
                    case -637887696: case -612391170: case 8405880: case 516305059: case 1068134051:
                        ArticleLimits.fail("Constructor does not belong to legacy article schema");
                        return null;
                    // Worked trace: in strict mode the id -1462248615 becomes -1224824778 and
                    // breaks out to the main switch, which decodes it as
                    // InternalLinkTypeUserToken. Because budget.strict is still true, only the
                    // token string is read, and unpaidMessagesToken is set to an empty string.
                    case -1462248615: constructor = -1224824778; break;
                    // 273398536 is rewritten to the InternalLinkTypeUserPhoneNumber case. That
                    // case reads phoneNumber, draftText and openProfile from the stream and, in
                    // strict mode, fills the token field without reading it.
                    case 273398536: constructor = 1068134051; break;
                    // 1769614592 is rewritten to the InternalLinkTypePublicChat case, which reads
                    // chatUsername, draftText and openProfile. The token field is set to empty
                    // rather than read, as for the other two rewrites.
                    case 1769614592: constructor = -1978459296; break;
                    // Every other id passes through unchanged, so for all remaining types the
                    // legacy byte layout is decoded exactly like the current one.
                    default: break;
                }
            }

            // Each case matches one constructor id and reads that type's fields. The literal ids
            // must equal the CONSTRUCTOR values writeObject emits through getConstructor, or
            // written snapshots will not decode. A Java switch rejects duplicate labels, so each
            // id maps to exactly one type.
            switch (constructor) {
                // Holds only a string. readString consumes a four-byte length and that many UTF-8
                // bytes, or just the length when it is -1, so a null text written by writeObject
                // comes back as null rather than as an empty string.
                case -2132377123: {
                    TdApi.SpeechRecognitionResultText r = new TdApi.SpeechRecognitionResultText();
                    r.text = readString(in);
                    return r;
                }
                // Types without fields are rebuilt as fresh instances. The stream carries nothing
                // for them beyond the four-byte id already read, and writeObject's matching case
                // writes nothing more either.
                case -2123096587: return new TdApi.PageBlockVerticalAlignmentMiddle();
                case -2071203246: return new TdApi.SettingsSectionMyGrams();
                case -2068087969: return new TdApi.SettingsSectionPrivacyPolicy();
                case -2055372583: {
                    TdApi.InternalLinkTypeTextCompositionStyle r = new TdApi.InternalLinkTypeTextCompositionStyle();
                    r.styleName = readString(in);
                    return r;
                }
                // Two nested slots, then one boolean byte, in writeObject's order. Each slot is a
                // full readObject call, so either can be null (id 0) or a subtree within the
                // budget. A slot holding the wrong type fails its cast, and deserialize reports
                // that as a field-type error.
                case -2054130470: {
                    TdApi.InputDocument r = new TdApi.InputDocument();
                    r.document = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    r.disableContentTypeDetection = in.readBoolean();
                    return r;
                }
                // hasStickers comes before the minithumbnail slot and the sizes array. A length of
                // -1 leaves sizes null, because the n >= 0 guard skips allocation, while 0 gives
                // an empty array. Null and empty therefore stay distinct across a round trip.
                case -2022871583: {
                    TdApi.Photo r = new TdApi.Photo();
                    r.hasStickers = in.readBoolean();
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.sizes = new TdApi.PhotoSize[n]; for (int i = 0; i < n; i++) r.sizes[i] = (TdApi.PhotoSize) readObject(in, depth + 1, budget); }
                    return r;
                }
                // Two strings, then one boolean byte. With no object fields, this case charges
                // nothing to the budget beyond the slot already counted for the node itself.
                case -2020149068: {
                    TdApi.InternalLinkTypeVideoChat r = new TdApi.InternalLinkTypeVideoChat();
                    r.chatUsername = readString(in);
                    r.inviteHash = readString(in);
                    r.isLiveStream = in.readBoolean();
                    return r;
                }
                // name is read before the nested text, unlike most RichText wrappers, where text
                // comes first. writeObject writes this type in the same name-then-text order, and
                // both sides must keep it.
                case -2014423364: {
                    TdApi.RichTextReference r = new TdApi.RichTextReference();
                    r.name = readString(in);
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1984804546: {
                    TdApi.InternalLinkTypeChatFolderInvite r = new TdApi.InternalLinkTypeChatFolderInvite();
                    r.inviteLink = readString(in);
                    return r;
                }
                // In normal mode four fields are read, the last being unpaidMessagesToken. In
                // strict mode that fourth string is absent from the stream, so the field is set to
                // empty instead of consuming bytes that belong to the next slot.
                case -1978459296: {
                    TdApi.InternalLinkTypePublicChat r = new TdApi.InternalLinkTypePublicChat();
                    r.chatUsername = readString(in);
                    r.draftText = readString(in);
                    r.openProfile = in.readBoolean();
                    r.unpaidMessagesToken = !budget.strict ? readString(in) : "";
                    return r;
                }
                // The waveform is a byte array. Its length goes through readArrayLength, then one
                // readByte runs per element. duration sits between the nested file slot and the
                // waveform, in the same position writeObject gives it.
                case -1965682819: {
                    TdApi.InputVoiceNote r = new TdApi.InputVoiceNote();
                    r.voiceNote = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.duration = in.readInt();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.waveform = new byte[n]; for (int i = 0; i < n; i++) r.waveform[i] = in.readByte(); }
                    return r;
                }
                case -1964826627: {
                    TdApi.ProxyTypeMtproto r = new TdApi.ProxyTypeMtproto();
                    r.secret = readString(in);
                    return r;
                }
                // offset and length are two ints read before the nested type slot. They are stored
                // as written, with no range check against the FormattedText that owns the entity.
                case -1951688280: {
                    TdApi.TextEntity r = new TdApi.TextEntity();
                    r.offset = in.readInt();
                    r.length = in.readInt();
                    r.type = (TdApi.TextEntityType) readObject(in, depth + 1, budget);
                    return r;
                }
                // Eight fields in the writer's order: two strings, the poster Photo subtree,
                // width, height, the caption subtree, then two booleans. Moving any read here
                // without the matching change in writeObject shifts every later byte of the
                // snapshot.
                case -1942577763: {
                    TdApi.PageBlockEmbedded r = new TdApi.PageBlockEmbedded();
                    r.url = readString(in);
                    r.html = readString(in);
                    r.posterPhoto = (TdApi.Photo) readObject(in, depth + 1, budget);
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.isFullWidth = in.readBoolean();
                    r.allowScrolling = in.readBoolean();
                    return r;
                }
                // addedStickerFileIds is an int array bounded by readArrayLength, four bytes per
                // element. It sits between the thumbnail slot and the three trailing ints for
                // duration, width and height.
                case -1927212171: {
                    TdApi.InputAnimation r = new TdApi.InputAnimation();
                    r.animation = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.addedStickerFileIds = new int[n]; for (int i = 0; i < n; i++) r.addedStickerFileIds[i] = in.readInt(); }
                    r.duration = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    return r;
                }
                // text and credit are separate RichText slots, each decoded as a full subtree at
                // depth + 1. Either may be null when the writer saw a null field, because
                // writeObject emits id 0 for it.
                case -1893880215: {
                    TdApi.InputPageBlockExpandableBlockQuote r = new TdApi.InputPageBlockExpandableBlockQuote();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1848134196: {
                    TdApi.ProxyTypeWeb r = new TdApi.ProxyTypeWeb();
                    r.path = readString(in);
                    r.secret = readString(in);
                    return r;
                }
                // A single four-byte int. No range check is applied to the timestamp value.
                case -1841898992: {
                    TdApi.TextEntityTypeMediaTimestamp r = new TdApi.TextEntityTypeMediaTimestamp();
                    r.mediaTimestamp = in.readInt();
                    return r;
                }
                // The header subtree comes first, then an array whose elements are each a full
                // node slot at depth + 1. A null element, written as id 0, stays null inside the
                // array instead of shortening it.
                case -1807324374: {
                    TdApi.PageBlockRelatedArticles r = new TdApi.PageBlockRelatedArticles();
                    r.header = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.articles = new TdApi.PageBlockRelatedArticle[n]; for (int i = 0; i < n; i++) r.articles[i] = (TdApi.PageBlockRelatedArticle) readObject(in, depth + 1, budget); }
                    return r;
                }
                // manifestUrl, then an item array. In strict mode this id is on the rejected list,
                // so a legacy snapshot cannot contain it directly.
                case -1770854951: {
                    TdApi.TonConnectConnectRequest r = new TdApi.TonConnectConnectRequest();
                    r.manifestUrl = readString(in);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.items = new TdApi.TonConnectConnectItem[n]; for (int i = 0; i < n; i++) r.items[i] = (TdApi.TonConnectConnectItem) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -1767471672: {
                    TdApi.InlineKeyboardButtonTypeWebApp r = new TdApi.InlineKeyboardButtonTypeWebApp();
                    r.url = readString(in);
                    return r;
                }
                case -1728454919: {
                    TdApi.PageBlockMathematicalExpression r = new TdApi.PageBlockMathematicalExpression();
                    r.expression = readString(in);
                    return r;
                }
                // receiver is a nested slot that decodes to either receiver case in this switch.
                // gramAmount follows as an eight-byte long.
                case -1697768710: {
                    TdApi.InternalLinkTypeTonWalletTransfer r = new TdApi.InternalLinkTypeTonWalletTransfer();
                    r.receiver = (TdApi.TonWalletTransferReceiver) readObject(in, depth + 1, budget);
                    r.gramAmount = in.readLong();
                    return r;
                }
                // Three nested file slots (photo, thumbnail, video), then an int array and two
                // ints. Any of the three slots may be null on its own.
                case -1695176164: {
                    TdApi.InputPhoto r = new TdApi.InputPhoto();
                    r.photo = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    r.video = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.addedStickerFileIds = new int[n]; for (int i = 0; i < n; i++) r.addedStickerFileIds[i] = in.readInt(); }
                    r.width = in.readInt();
                    r.height = in.readInt();
                    return r;
                }
                case -1689092795: {
                    TdApi.SettingsSectionChatFolders r = new TdApi.SettingsSectionChatFolders();
                    r.subsection = readString(in);
                    return r;
                }
                // Two RichText slots, the current text then the old one, both one level deeper.
                // mapRichTexts later maps them in the same order.
                case -1685283658: {
                    TdApi.RichTextDiff r = new TdApi.RichTextDiff();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.oldText = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                // code (int) comes before message (string). SpeechRecognitionResultError nests
                // this type as a child slot.
                case -1679978726: {
                    TdApi.Error r = new TdApi.Error();
                    r.code = in.readInt();
                    r.message = readString(in);
                    return r;
                }
                // date is an int between the author photo slot and the block array. Each block is
                // cast to PageBlock, so a stored element of another type fails its cast and the
                // snapshot is rejected as having a bad field type.
                case -1671929344: {
                    TdApi.PageBlockEmbeddedPost r = new TdApi.PageBlockEmbeddedPost();
                    r.url = readString(in);
                    r.author = readString(in);
                    r.authorPhoto = (TdApi.Photo) readObject(in, depth + 1, budget);
                    r.date = in.readInt();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1640868278: {
                    TdApi.InputPageBlockPreformatted r = new TdApi.InputPageBlockPreformatted();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.language = readString(in);
                    return r;
                }
                case -1637377793: return new TdApi.ButtonStyleDanger();
                // server, then port, then the type slot, which decodes to one of the ProxyType
                // cases in this switch. Reading port as an int keeps it at four bytes, matching
                // writeInt in writeObject.
                case -1636386947: {
                    TdApi.Proxy r = new TdApi.Proxy();
                    r.server = readString(in);
                    r.port = in.readInt();
                    r.type = (TdApi.ProxyType) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1631810048: {
                    TdApi.SpeechRecognitionResultPending r = new TdApi.SpeechRecognitionResultPending();
                    r.partialText = readString(in);
                    return r;
                }
                case -1619787543: {
                    TdApi.InputPageBlockDocument r = new TdApi.InputPageBlockDocument();
                    r.document = (TdApi.InputDocument) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1606751785: {
                    TdApi.InternalLinkTypeBusinessChat r = new TdApi.InternalLinkTypeBusinessChat();
                    r.linkName = readString(in);
                    return r;
                }
                case -1589227614: {
                    TdApi.InternalLinkTypeStickerSet r = new TdApi.InternalLinkTypeStickerSet();
                    r.stickerSetName = readString(in);
                    r.expectCustomEmoji = in.readBoolean();
                    return r;
                }
                // userId is an eight-byte long read with readLong. Reading it as an int would
                // misalign every later field in the stream.
                case -1570974289: {
                    TdApi.TextEntityTypeMentionName r = new TdApi.TextEntityTypeMentionName();
                    r.userId = in.readLong();
                    return r;
                }
                case -1568510965: return new TdApi.StoryContentTypePhoto();
                // Path string, then four booleans and three longs: 28 bytes after the string. The
                // download state is restored exactly as it was written.
                case -1562732153: {
                    TdApi.LocalFile r = new TdApi.LocalFile();
                    r.path = readString(in);
                    r.canBeDownloaded = in.readBoolean();
                    r.canBeDeleted = in.readBoolean();
                    r.isDownloadingActive = in.readBoolean();
                    r.isDownloadingCompleted = in.readBoolean();
                    r.downloadOffset = in.readLong();
                    r.downloadedPrefixSize = in.readLong();
                    r.downloadedSize = in.readLong();
                    return r;
                }
                // username, password, then httpOnly. Both strings round-trip null as null.
                case -1547188361: {
                    TdApi.ProxyTypeHttp r = new TdApi.ProxyTypeHttp();
                    r.username = readString(in);
                    r.password = readString(in);
                    r.httpOnly = in.readBoolean();
                    return r;
                }
                // unixTime int first, then the formatting subtree, which decodes to either the
                // absolute or the relative formatting case.
                case -1544268588: {
                    TdApi.TextEntityTypeDateTime r = new TdApi.TextEntityTypeDateTime();
                    r.unixTime = in.readInt();
                    r.formattingType = (TdApi.DateTimeFormattingType) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1541418282: {
                    TdApi.RichTextAnchorLink r = new TdApi.RichTextAnchorLink();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.anchorName = readString(in);
                    r.url = readString(in);
                    return r;
                }
                // The icon's Document is a full subtree that can bring in minithumbnail, thumbnail
                // and file nodes, all charged to the same budget. width and height follow it.
                case -1480316158: {
                    TdApi.RichTextIcon r = new TdApi.RichTextIcon();
                    r.document = (TdApi.Document) readObject(in, depth + 1, budget);
                    r.width = in.readInt();
                    r.height = in.readInt();
                    return r;
                }
                case -1454782561: return new TdApi.ButtonStyleLink();
                case -1450766996: {
                    TdApi.InternalLinkTypeLanguagePack r = new TdApi.InternalLinkTypeLanguagePack();
                    r.languagePackId = readString(in);
                    return r;
                }
                // In strict mode this id is refused before this case is reached. In normal mode
                // the case reads a text subtree, then the address string.
                case -1434939320: {
                    TdApi.RichTextTonAddress r = new TdApi.RichTextTonAddress();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.address = readString(in);
                    return r;
                }
                // buttons array, then the align slot. Each button is an InlineButton subtree
                // holding its own text, style and type slots.
                case -1417975521: {
                    TdApi.InputPageBlockButtonRow r = new TdApi.InputPageBlockButtonRow();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.buttons = new TdApi.InlineButton[n]; for (int i = 0; i < n; i++) r.buttons[i] = (TdApi.InlineButton) readObject(in, depth + 1, budget); }
                    r.align = (TdApi.PageBlockHorizontalAlignment) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1392978522: {
                    TdApi.TargetChatChosen r = new TdApi.TargetChatChosen();
                    r.types = (TdApi.TargetChatTypes) readObject(in, depth + 1, budget);
                    return r;
                }
                // Two strings, then the minithumbnail, thumbnail and file slots. Each slot is
                // charged to the budget even when it holds null.
                case -1357271080: {
                    TdApi.Document r = new TdApi.Document();
                    r.fileName = readString(in);
                    r.mimeType = readString(in);
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.Thumbnail) readObject(in, depth + 1, budget);
                    r.document = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                // The blocks array comes before the credit slot, so the credit is read only after
                // every nested block has been decoded.
                case -1349658810: {
                    TdApi.PageBlockBlockQuote r = new TdApi.PageBlockBlockQuote();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1336626255: {
                    TdApi.InputPageBlockVoiceNote r = new TdApi.InputPageBlockVoiceNote();
                    r.voiceNote = (TdApi.InputVoiceNote) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                // Two strings and a long (originalPath, conversion, expectedSize), each restored
                // verbatim. Nothing about the referenced file is checked while decoding.
                case -1333385216: {
                    TdApi.InputFileGenerated r = new TdApi.InputFileGenerated();
                    r.originalPath = readString(in);
                    r.conversion = readString(in);
                    r.expectedSize = in.readLong();
                    return r;
                }
                case -1326134340: return new TdApi.InternalLinkTypeNewPrivateChat();
                case -1312762756: return new TdApi.TextEntityTypeUrl();
                // Elements here are cast to InputPageBlock, while the PageBlockCollage case casts
                // them to PageBlock. An element that is not of the expected kind fails its cast.
                case -1311353404: {
                    TdApi.InputPageBlockCollage r = new TdApi.InputPageBlockCollage();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.InputPageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.InputPageBlock) readObject(in, depth + 1, budget); }
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1293987712: {
                    TdApi.RichTextCashtag r = new TdApi.RichTextCashtag();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.cashtag = readString(in);
                    return r;
                }
                case -1279755598: {
                    TdApi.TonWalletTransferReceiverUser r = new TdApi.TonWalletTransferReceiverUser();
                    r.username = readString(in);
                    return r;
                }
                case -1271999614: {
                    TdApi.RichTextMarked r = new TdApi.RichTextMarked();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1271496249: {
                    TdApi.RichTextFixed r = new TdApi.RichTextFixed();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                // Header subtree, blocks array, then isOpen. A -1 prefix leaves blocks null, which
                // walk and writeObject both handle: walk skips the loop, and writeObject writes -1
                // again.
                case -1257552914: {
                    TdApi.PageBlockDetails r = new TdApi.PageBlockDetails();
                    r.header = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.isOpen = in.readBoolean();
                    return r;
                }
                case -1251665482: {
                    TdApi.SettingsSectionPrivacyAndSecurity r = new TdApi.SettingsSectionPrivacyAndSecurity();
                    r.subsection = readString(in);
                    return r;
                }
                // Reached for its own id in normal mode and for the rewritten legacy id in strict
                // mode. The strict path reads one string, the normal path two.
                case -1224824778: {
                    TdApi.InternalLinkTypeUserToken r = new TdApi.InternalLinkTypeUserToken();
                    r.token = readString(in);
                    r.unpaidMessagesToken = !budget.strict ? readString(in) : "";
                    return r;
                }
                case -1203413081: {
                    TdApi.InlineKeyboardButtonTypeLoginUrl r = new TdApi.InlineKeyboardButtonTypeLoginUrl();
                    r.url = readString(in);
                    r.id = in.readLong();
                    r.forwardText = readString(in);
                    return r;
                }
                // Both text and credit are RichText slots at depth + 1. A caption therefore costs
                // at least three budget slots even when both fields are null.
                case -1180064650: {
                    TdApi.PageBlockCaption r = new TdApi.PageBlockCaption();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                // The waveform bytes sit between duration and mimeType. The speech recognition
                // result and the voice file follow as two separate subtrees.
                case -1175302923: {
                    TdApi.VoiceNote r = new TdApi.VoiceNote();
                    r.duration = in.readInt();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.waveform = new byte[n]; for (int i = 0; i < n; i++) r.waveform[i] = in.readByte(); }
                    r.mimeType = readString(in);
                    r.speechRecognitionResult = (TdApi.SpeechRecognitionResult) readObject(in, depth + 1, budget);
                    r.voice = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1160140246: return new TdApi.TextEntityTypePhoneNumber();
                case -1150997581: return new TdApi.TextEntityTypeBotCommand();
                case -1131063969: return new TdApi.InlineKeyboardButtonTypeDisabled();
                case -1128210000: return new TdApi.TextEntityTypeBold();
                // Callback data is a raw byte array with the same -1-or-length prefix as the other
                // arrays, so null data and empty data stay distinct.
                case -1127515139: {
                    TdApi.InlineKeyboardButtonTypeCallback r = new TdApi.InlineKeyboardButtonTypeCallback();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.data = new byte[n]; for (int i = 0; i < n; i++) r.data[i] = in.readByte(); }
                    return r;
                }
                case -1089332956: return new TdApi.InternalLinkTypeQrCodeAuthentication();
                case -1066346178: {
                    TdApi.PageBlockPreformatted r = new TdApi.PageBlockPreformatted();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.language = readString(in);
                    return r;
                }
                // items is an array of PageBlockListItem slots. Each item then reads its own
                // label, block array and trailing fields.
                case -1037074852: {
                    TdApi.PageBlockList r = new TdApi.PageBlockList();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.items = new TdApi.PageBlockListItem[n]; for (int i = 0; i < n; i++) r.items[i] = (TdApi.PageBlockListItem) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -1023958307: return new TdApi.TextEntityTypeHashtag();
                case -1009203990: return new TdApi.PageBlockHorizontalAlignmentCenter();
                case -1003999032: return new TdApi.TextEntityTypeBlockQuote();
                // There is no label field, unlike PageBlockListItem: the stream goes straight to
                // the block array, then two booleans, the int value and the type string.
                case -994904638: {
                    TdApi.InputPageBlockListItem r = new TdApi.InputPageBlockListItem();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.InputPageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.InputPageBlock) readObject(in, depth + 1, budget); }
                    r.hasCheckbox = in.readBoolean();
                    r.isChecked = in.readBoolean();
                    r.value = in.readInt();
                    r.type = readString(in);
                    return r;
                }
                case -990527072: {
                    TdApi.InputPageBlockSectionHeading r = new TdApi.InputPageBlockSectionHeading();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.size = in.readInt();
                    return r;
                }
                // botUserId (long) followed by four strings in a fixed order. Swapping two string
                // reads would still decode without error but put the values in the wrong fields,
                // so the order must match writeObject exactly.
                case -988819839: {
                    TdApi.InternalLinkTypePassportDataRequest r = new TdApi.InternalLinkTypePassportDataRequest();
                    r.botUserId = in.readLong();
                    r.scope = readString(in);
                    r.publicKey = readString(in);
                    r.nonce = readString(in);
                    r.callbackUrl = readString(in);
                    return r;
                }
                case -979922320: {
                    // The block array is read in full before the caption slot, so the caption's
                    // position in the stream depends on the size of every block before it.
                    TdApi.InputPageBlockSlideshow r = new TdApi.InputPageBlockSlideshow();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.InputPageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.InputPageBlock) readObject(in, depth + 1, budget); }
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -977295684: return new TdApi.SettingsSectionAskQuestion();
                case -974534326: return new TdApi.TextEntityTypeCode();
                case -947456567: {
                    TdApi.InternalLinkTypePremiumGiftPurchase r = new TdApi.InternalLinkTypePremiumGiftPurchase();
                    r.referrer = readString(in);
                    return r;
                }
                case -945325397: {
                    TdApi.TextEntityTypePreCode r = new TdApi.TextEntityTypePreCode();
                    r.language = readString(in);
                    return r;
                }
                case -936479389: {
                    TdApi.PageBlockExpandableBlockQuote r = new TdApi.PageBlockExpandableBlockQuote();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -931047459: {
                    TdApi.TonConnectConnectItemAddress r = new TdApi.TonConnectConnectItemAddress();
                    r.network = readString(in);
                    return r;
                }
                case -905081650: {
                    TdApi.InternalLinkTypeBotStartInGroup r = new TdApi.InternalLinkTypeBotStartInGroup();
                    r.botUsername = readString(in);
                    r.startParameter = readString(in);
                    r.administratorRights = (TdApi.ChatAdministratorRights) readObject(in, depth + 1, budget);
                    return r;
                }
                case -890027341: {
                    TdApi.ProxyTypeSocks5 r = new TdApi.ProxyTypeSocks5();
                    r.username = readString(in);
                    r.password = readString(in);
                    return r;
                }
                // Three ints, two strings and a boolean come before the three nested slots. The
                // animation file is the last field, after minithumbnail and thumbnail.
                case -872359106: {
                    TdApi.Animation r = new TdApi.Animation();
                    r.duration = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.fileName = readString(in);
                    r.mimeType = readString(in);
                    r.hasStickers = in.readBoolean();
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.Thumbnail) readObject(in, depth + 1, budget);
                    r.animation = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case -870305959: {
                    TdApi.InputPageBlockAnchor r = new TdApi.InputPageBlockAnchor();
                    r.name = readString(in);
                    return r;
                }
                case -868197812: {
                    TdApi.RichTextSubscript r = new TdApi.RichTextSubscript();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                // The block array, then two boolean bytes, isRtl before isFull. writeObject writes
                // them in that same order.
                case -854290973: {
                    TdApi.RichMessage r = new TdApi.RichMessage();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.isRtl = in.readBoolean();
                    r.isFull = in.readBoolean();
                    return r;
                }
                case -837994576: {
                    TdApi.PageBlockAnchor r = new TdApi.PageBlockAnchor();
                    r.name = readString(in);
                    return r;
                }
                case -812480347: {
                    TdApi.InternalLinkTypeGiftCollection r = new TdApi.InternalLinkTypeGiftCollection();
                    r.giftOwnerUsername = readString(in);
                    r.collectionId = in.readInt();
                    return r;
                }
                case -789656326: {
                    TdApi.PageBlockAnimation r = new TdApi.PageBlockAnimation();
                    r.animation = (TdApi.Animation) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.needAutoplay = in.readBoolean();
                    r.hasSpoiler = in.readBoolean();
                    return r;
                }
                // The label string comes first, then blocks, the two booleans, the int value and
                // the type string, matching writeObject's PageBlockListItem case field for field.
                case -788302696: {
                    TdApi.PageBlockListItem r = new TdApi.PageBlockListItem();
                    r.label = readString(in);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.hasCheckbox = in.readBoolean();
                    r.isChecked = in.readBoolean();
                    r.value = in.readInt();
                    r.type = readString(in);
                    return r;
                }
                case -766895937: {
                    TdApi.InputPageBlockParagraph r = new TdApi.InputPageBlockParagraph();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -718405184: {
                    TdApi.InternalLinkTypeCallsPage r = new TdApi.InternalLinkTypeCallsPage();
                    r.section = readString(in);
                    return r;
                }
                case -716571328: {
                    TdApi.InternalLinkTypeChatBoost r = new TdApi.InternalLinkTypeChatBoost();
                    r.url = readString(in);
                    return r;
                }
                case -708405605: {
                    TdApi.InternalLinkTypeUpgradedGift r = new TdApi.InternalLinkTypeUpgradedGift();
                    r.name = readString(in);
                    return r;
                }
                case -677345873: {
                    TdApi.SettingsSectionDataAndStorage r = new TdApi.SettingsSectionDataAndStorage();
                    r.subsection = readString(in);
                    return r;
                }
                case -660273891: return new TdApi.InternalLinkTypeNewChannelChat();
                case -660084953: return new TdApi.ThumbnailFormatWebm();
                case -659651117: return new TdApi.StoryContentTypeLive();
                case -653503352: return new TdApi.ThumbnailFormatJpeg();
                case -652853196: {
                    TdApi.InputPageBlockAudio r = new TdApi.InputPageBlockAudio();
                    r.audio = (TdApi.InputAudio) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -648483424: return new TdApi.DateTimeFormattingTypeRelative();
                // version int, dappClientId string, the nested connect request, then three more
                // strings. This id is rejected in strict mode, so only non-strict snapshots
                // contain it.
                case -637887696: {
                    TdApi.InternalLinkTypeTonConnect r = new TdApi.InternalLinkTypeTonConnect();
                    r.version = in.readInt();
                    r.dappClientId = readString(in);
                    r.connectRequest = (TdApi.TonConnectConnectRequest) readObject(in, depth + 1, budget);
                    r.returnStrategy = readString(in);
                    r.rpcRequest = readString(in);
                    r.traceId = readString(in);
                    return r;
                }
                case -626346401: {
                    TdApi.InternalLinkTypePremiumFeaturesPage r = new TdApi.InternalLinkTypePremiumFeaturesPage();
                    r.referrer = readString(in);
                    return r;
                }
                case -618614392: return new TdApi.PageBlockDivider();
                case -612391170: {
                    TdApi.TonConnectConnectItemProof r = new TdApi.TonConnectConnectItemProof();
                    r.payload = readString(in);
                    return r;
                }
                case -591437024: return new TdApi.InternalLinkTypeSearch();
                // link decodes as whatever InternalLinkType case the stream names. Some of those
                // nest further objects, all charged to the same budget.
                case -579301408: {
                    TdApi.TargetChatInternalLink r = new TdApi.TargetChatInternalLink();
                    r.link = (TdApi.InternalLinkType) readObject(in, depth + 1, budget);
                    return r;
                }
                case -573976899: return new TdApi.StoryContentTypeVideo();
                case -564356974: {
                    TdApi.InternalLinkTypePremiumGiftCode r = new TdApi.InternalLinkTypePremiumGiftCode();
                    r.code = readString(in);
                    return r;
                }
                case -536019572: {
                    TdApi.RichTextUnderline r = new TdApi.RichTextUnderline();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -517140887: {
                    TdApi.InputPageBlockDetails r = new TdApi.InputPageBlockDetails();
                    r.header = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.InputPageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.InputPageBlock) readObject(in, depth + 1, budget); }
                    r.isOpen = in.readBoolean();
                    return r;
                }
                case -459567298: {
                    TdApi.InternalLinkTypeStarPurchase r = new TdApi.InternalLinkTypeStarPurchase();
                    r.starCount = in.readLong();
                    r.purpose = readString(in);
                    return r;
                }
                case -447652807: return new TdApi.InputPageBlockDivider();
                // Three doubles, 24 bytes in all, read as IEEE 754 values by readDouble.
                case -443392141: {
                    TdApi.Location r = new TdApi.Location();
                    r.latitude = in.readDouble();
                    r.longitude = in.readDouble();
                    r.horizontalAccuracy = in.readDouble();
                    return r;
                }
                case -440940450: {
                    TdApi.InputPageBlockBlockQuote r = new TdApi.InputPageBlockBlockQuote();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.InputPageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.InputPageBlock) readObject(in, depth + 1, budget); }
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -416689904: return new TdApi.TargetChatCurrent();
                case -383429528: return new TdApi.InlineKeyboardButtonTypeCallbackGame();
                case -382241437: {
                    TdApi.RichTextSuperscript r = new TdApi.RichTextSuperscript();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -364001716: {
                    TdApi.InputPageBlockVideo r = new TdApi.InputPageBlockVideo();
                    r.video = (TdApi.InputVideo) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.hasSpoiler = in.readBoolean();
                    return r;
                }
                case -353196057: return new TdApi.InternalLinkTypeNewGroupChat();
                case -332692184: {
                    TdApi.InternalLinkTypeStoryAlbum r = new TdApi.InternalLinkTypeStoryAlbum();
                    r.storyAlbumOwnerUsername = readString(in);
                    r.storyAlbumId = in.readInt();
                    return r;
                }
                // Two ints, then a byte array. The array length is bounded by readArrayLength, so
                // a minithumbnail holds at most 100000 bytes.
                case -328540758: {
                    TdApi.Minithumbnail r = new TdApi.Minithumbnail();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.data = new byte[n]; for (int i = 0; i < n; i++) r.data[i] = in.readByte(); }
                    return r;
                }
                case -322327456: {
                    TdApi.InputPageBlockPhoto r = new TdApi.InputPageBlockPhoto();
                    r.photo = (TdApi.InputPhoto) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.hasSpoiler = in.readBoolean();
                    return r;
                }
                case -308789407: {
                    TdApi.RichTextHashtag r = new TdApi.RichTextHashtag();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.hashtag = readString(in);
                    return r;
                }
                case -307277099: {
                    TdApi.PageBlockSlideshow r = new TdApi.PageBlockSlideshow();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -260788787: {
                    TdApi.InternalLinkTypeGame r = new TdApi.InternalLinkTypeGame();
                    r.botUsername = readString(in);
                    r.gameShortName = readString(in);
                    return r;
                }
                // The text string, then an entities array of TextEntity slots at depth + 1. Entity
                // offsets are not checked against the length of the text.
                case -252624564: {
                    TdApi.FormattedText r = new TdApi.FormattedText();
                    r.text = readString(in);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.entities = new TdApi.TextEntity[n]; for (int i = 0; i < n; i++) r.entities[i] = (TdApi.TextEntity) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -213094996: {
                    TdApi.InternalLinkTypeInvoice r = new TdApi.InternalLinkTypeInvoice();
                    r.invoiceName = readString(in);
                    return r;
                }
                case -209235982: {
                    TdApi.InternalLinkTypeAuthenticationCode r = new TdApi.InternalLinkTypeAuthenticationCode();
                    r.code = readString(in);
                    return r;
                }
                case -200935417: {
                    TdApi.InternalLinkTypeTheme r = new TdApi.InternalLinkTypeTheme();
                    r.themeName = readString(in);
                    return r;
                }
                // Five scalar fields, then two cover slots, the external cover array, and last the
                // audio file subtree. The array sits between the cover thumbnail and the audio
                // file in both reader and writer.
                case -166398841: {
                    TdApi.Audio r = new TdApi.Audio();
                    r.duration = in.readInt();
                    r.title = readString(in);
                    r.performer = readString(in);
                    r.fileName = readString(in);
                    r.mimeType = readString(in);
                    r.albumCoverMinithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    r.albumCoverThumbnail = (TdApi.Thumbnail) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.externalAlbumCovers = new TdApi.Thumbnail[n]; for (int i = 0; i < n; i++) r.externalAlbumCovers[i] = (TdApi.Thumbnail) readObject(in, depth + 1, budget); }
                    r.audio = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case -118253987: return new TdApi.TextEntityTypeItalic();
                case -107574466: {
                    TdApi.InputFileRemote r = new TdApi.InputFileRemote();
                    r.id = readString(in);
                    return r;
                }
                case -105378824: return new TdApi.DateTimePartPrecisionLong();
                // Three nested slots, startTimestamp, the sticker id array, three ints and a final
                // boolean: nine fields in writeObject's order.
                case -102022197: {
                    TdApi.InputVideo r = new TdApi.InputVideo();
                    r.video = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    r.cover = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.startTimestamp = in.readInt();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.addedStickerFileIds = new int[n]; for (int i = 0; i < n; i++) r.addedStickerFileIds[i] = in.readInt(); }
                    r.duration = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.supportsStreaming = in.readBoolean();
                    return r;
                }
                case -84608677: {
                    TdApi.InputPageBlockList r = new TdApi.InputPageBlockList();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.items = new TdApi.InputPageBlockListItem[n]; for (int i = 0; i < n; i++) r.items[i] = (TdApi.InputPageBlockListItem) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -63371245: {
                    TdApi.PageBlockAudio r = new TdApi.PageBlockAudio();
                    r.audio = (TdApi.Audio) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case -53588974: return new TdApi.ThumbnailFormatWebp();
                case -326078: {
                    TdApi.SettingsSectionSendGift r = new TdApi.SettingsSectionSendGift();
                    r.subsection = readString(in);
                    return r;
                }
                // The null marker that writeObject emits for a missing object. The budget was
                // already charged for this slot when visit ran.
                case 0: return null;
                case 8405880: {
                    TdApi.TonWalletTransferReceiverAddress r = new TdApi.TonWalletTransferReceiverAddress();
                    r.address = readString(in);
                    return r;
                }
                case 36572261: return new TdApi.TextEntityTypeExpandableBlockQuote();
                case 40018679: {
                    TdApi.RichTextEmailAddress r = new TdApi.RichTextEmailAddress();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.emailAddress = readString(in);
                    return r;
                }
                case 47463317: {
                    TdApi.DateTimeFormattingTypeAbsolute r = new TdApi.DateTimeFormattingTypeAbsolute();
                    r.timePrecision = (TdApi.DateTimePartPrecision) readObject(in, depth + 1, budget);
                    r.datePrecision = (TdApi.DateTimePartPrecision) readObject(in, depth + 1, budget);
                    r.showDayOfWeek = in.readBoolean();
                    return r;
                }
                case 54708837: {
                    TdApi.RichTextSpoiler r = new TdApi.RichTextSpoiler();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 68883206: {
                    TdApi.InlineKeyboardButtonTypeCopyText r = new TdApi.InlineKeyboardButtonTypeCopyText();
                    r.text = readString(in);
                    return r;
                }
                case 83939092: {
                    TdApi.RichTextUrl r = new TdApi.RichTextUrl();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.url = readString(in);
                    r.isCached = in.readBoolean();
                    return r;
                }
                case 86080004: {
                    TdApi.InputPageBlockPullQuote r = new TdApi.InputPageBlockPullQuote();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 105986320: return new TdApi.TextEntityTypeBankCardNumber();
                case 120431556: {
                    TdApi.RichTextMentionName r = new TdApi.RichTextMentionName();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.userId = in.readLong();
                    return r;
                }
                case 128521539: {
                    TdApi.RichTextPhoneNumber r = new TdApi.RichTextPhoneNumber();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.phoneNumber = readString(in);
                    return r;
                }
                // text, style and type are three slots in that order: a RichText subtree, a
                // ButtonStyle leaf, and an InlineKeyboardButtonType that may itself nest a
                // TargetChat.
                case 154096361: {
                    TdApi.InlineButton r = new TdApi.InlineButton();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.style = (TdApi.ButtonStyle) readObject(in, depth + 1, budget);
                    r.type = (TdApi.InlineKeyboardButtonType) readObject(in, depth + 1, budget);
                    return r;
                }
                case 164774908: {
                    TdApi.SpeechRecognitionResultError r = new TdApi.SpeechRecognitionResultError();
                    r.error = (TdApi.Error) readObject(in, depth + 1, budget);
                    return r;
                }
                case 185411848: {
                    TdApi.InternalLinkTypeBackground r = new TdApi.InternalLinkTypeBackground();
                    r.backgroundName = readString(in);
                    return r;
                }
                // text subtree, then unixTime, then the formatting subtree. Only the text is later
                // offered to mapRichTexts.
                case 188956850: {
                    TdApi.RichTextDateTime r = new TdApi.RichTextDateTime();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.unixTime = in.readInt();
                    r.formattingType = (TdApi.DateTimeFormattingType) readObject(in, depth + 1, budget);
                    return r;
                }
                case 189320513: return new TdApi.WebAppOpenModeFullSize();
                case 195500454: return new TdApi.PageBlockVerticalAlignmentTop();
                // audio and albumCoverThumbnail are nested slots, followed by duration, title and
                // performer.
                case 198787278: {
                    TdApi.InputAudio r = new TdApi.InputAudio();
                    r.audio = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.albumCoverThumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    r.duration = in.readInt();
                    r.title = readString(in);
                    r.performer = readString(in);
                    return r;
                }
                case 248860451: return new TdApi.InternalLinkTypeSavedMessages();
                case 263255628: {
                    TdApi.InternalLinkTypeOauth r = new TdApi.InternalLinkTypeOauth();
                    r.url = readString(in);
                    return r;
                }
                case 264524263: {
                    TdApi.PageBlockSubtitle r = new TdApi.PageBlockSubtitle();
                    r.subtitle = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 278616062: return new TdApi.ThumbnailFormatMpeg4();
                // small and big are File subtrees. With both files present and each carrying local
                // and remote parts, one chat photo costs eight slots; with both files null it
                // costs four.
                case 281195686: {
                    TdApi.ChatPhotoInfo r = new TdApi.ChatPhotoInfo();
                    r.small = (TdApi.File) readObject(in, depth + 1, budget);
                    r.big = (TdApi.File) readObject(in, depth + 1, budget);
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    r.hasAnimation = in.readBoolean();
                    r.isPersonal = in.readBoolean();
                    return r;
                }
                case 321372553: {
                    TdApi.InputPageBlockFooter r = new TdApi.InputPageBlockFooter();
                    r.footer = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 324435594: return new TdApi.PageBlockUnsupported();
                case 324987676: {
                    TdApi.SettingsSectionMyStars r = new TdApi.SettingsSectionMyStars();
                    r.subsection = readString(in);
                    return r;
                }
                case 405686413: {
                    TdApi.PageBlockVideo r = new TdApi.PageBlockVideo();
                    r.video = (TdApi.Video) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.needAutoplay = in.readBoolean();
                    r.isLooped = in.readBoolean();
                    r.hasSpoiler = in.readBoolean();
                    return r;
                }
                case 412195917: {
                    TdApi.InternalLinkTypeContactsPage r = new TdApi.InternalLinkTypeContactsPage();
                    r.section = readString(in);
                    return r;
                }
                case 428621017: {
                    TdApi.InternalLinkTypeChatInvite r = new TdApi.InternalLinkTypeChatInvite();
                    r.inviteLink = readString(in);
                    return r;
                }
                case 434930782: return new TdApi.SettingsSectionFeatures();
                case 445719651: {
                    TdApi.TextEntityTypeTextUrl r = new TdApi.TextEntityTypeTextUrl();
                    r.url = readString(in);
                    return r;
                }
                case 468371461: {
                    TdApi.PageBlockButtonRow r = new TdApi.PageBlockButtonRow();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.buttons = new TdApi.InlineButton[n]; for (int i = 0; i < n; i++) r.buttons[i] = (TdApi.InlineButton) readObject(in, depth + 1, budget); }
                    r.align = (TdApi.PageBlockHorizontalAlignment) readObject(in, depth + 1, budget);
                    return r;
                }
                case 481199251: {
                    TdApi.PageBlockRelatedArticle r = new TdApi.PageBlockRelatedArticle();
                    r.url = readString(in);
                    r.title = readString(in);
                    r.description = readString(in);
                    r.photo = (TdApi.Photo) readObject(in, depth + 1, budget);
                    r.author = readString(in);
                    r.publishDate = in.readInt();
                    return r;
                }
                case 482617702: {
                    TdApi.RichTextPlain r = new TdApi.RichTextPlain();
                    r.text = readString(in);
                    return r;
                }
                case 490242317: {
                    TdApi.PageBlockPullQuote r = new TdApi.PageBlockPullQuote();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 516305059: return new TdApi.TextEntityTypeTonAddress();
                case 544019899: return new TdApi.TextEntityTypeSpoiler();
                case 544906485: {
                    TdApi.InlineKeyboardButtonTypeSwitchInline r = new TdApi.InlineKeyboardButtonTypeSwitchInline();
                    r.query = readString(in);
                    r.targetChat = (TdApi.TargetChat) readObject(in, depth + 1, budget);
                    return r;
                }
                case 551028356: {
                    TdApi.InputPageBlockThinking r = new TdApi.InputPageBlockThinking();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                // Eighteen boolean bytes in a fixed order shared with writeObject. Adding,
                // removing or moving a flag on both sides changes how older snapshots decode,
                // because nothing marks which byte is which.
                case 557943922: {
                    TdApi.ChatAdministratorRights r = new TdApi.ChatAdministratorRights();
                    r.canManageChat = in.readBoolean();
                    r.canChangeInfo = in.readBoolean();
                    r.canPostMessages = in.readBoolean();
                    r.canEditMessages = in.readBoolean();
                    r.canDeleteMessages = in.readBoolean();
                    r.canInviteUsers = in.readBoolean();
                    r.canRestrictMembers = in.readBoolean();
                    r.canPinMessages = in.readBoolean();
                    r.canManageTopics = in.readBoolean();
                    r.canPromoteMembers = in.readBoolean();
                    r.canManageVideoChats = in.readBoolean();
                    r.canPostStories = in.readBoolean();
                    r.canEditStories = in.readBoolean();
                    r.canDeleteStories = in.readBoolean();
                    r.canManageDirectMessages = in.readBoolean();
                    r.canManageTags = in.readBoolean();
                    r.canSendWelcomeMessages = in.readBoolean();
                    r.isAnonymous = in.readBoolean();
                    return r;
                }
                // section is a nested slot decoded by one of the SettingsSection cases, several of
                // which carry a subsection string.
                case 574986998: {
                    TdApi.InternalLinkTypeSettings r = new TdApi.InternalLinkTypeSettings();
                    r.section = (TdApi.SettingsSection) readObject(in, depth + 1, budget);
                    return r;
                }
                case 588834315: return new TdApi.ButtonStyleDefault();
                case 606090371: return new TdApi.InternalLinkTypeRestorePurchases();
                case 612455231: {
                    TdApi.PageBlockPhoto r = new TdApi.PageBlockPhoto();
                    r.photo = (TdApi.Photo) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.url = readString(in);
                    r.hasSpoiler = in.readBoolean();
                    return r;
                }
                case 621470813: return new TdApi.InternalLinkTypeChatSelection();
                case 625596379: {
                    TdApi.InternalLinkTypeUnknownDeepLink r = new TdApi.InternalLinkTypeUnknownDeepLink();
                    r.link = readString(in);
                    return r;
                }
                case 632049700: {
                    TdApi.InternalLinkTypeChatAffiliateProgram r = new TdApi.InternalLinkTypeChatAffiliateProgram();
                    r.username = readString(in);
                    r.referrer = readString(in);
                    return r;
                }
                case 642311105: return new TdApi.StoryContentTypeUnsupported();
                case 654959232: {
                    TdApi.SettingsSectionEditProfile r = new TdApi.SettingsSectionEditProfile();
                    r.subsection = readString(in);
                    return r;
                }
                // text is a FormattedText subtree whose entities are nested slots of their own.
                // containsLink is read only after that whole subtree.
                case 661633749: {
                    TdApi.InternalLinkTypeMessageDraft r = new TdApi.InternalLinkTypeMessageDraft();
                    r.text = (TdApi.FormattedText) readObject(in, depth + 1, budget);
                    r.containsLink = in.readBoolean();
                    return r;
                }
                case 665614717: {
                    TdApi.InternalLinkTypeLiveStory r = new TdApi.InternalLinkTypeLiveStory();
                    r.storyPosterUsername = readString(in);
                    return r;
                }
                case 686700184: return new TdApi.SettingsSectionSearch();
                case 689162381: return new TdApi.SettingsSectionFaq();
                case 711854237: {
                    TdApi.RichMessageSourceBlocks r = new TdApi.RichMessageSourceBlocks();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.InputPageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.InputPageBlock) readObject(in, depth + 1, budget); }
                    return r;
                }
                case 723413585: {
                    TdApi.RichTextStrikethrough r = new TdApi.RichTextStrikethrough();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 747731030: {
                    TdApi.RemoteFile r = new TdApi.RemoteFile();
                    r.id = readString(in);
                    r.uniqueId = readString(in);
                    r.isUploadingActive = in.readBoolean();
                    r.isUploadingCompleted = in.readBoolean();
                    r.uploadedSize = in.readLong();
                    return r;
                }
                case 792317842: return new TdApi.TextEntityTypeUnderline();
                // Ten fields: three ints, two strings, two booleans, then the minithumbnail,
                // thumbnail and video file slots.
                case 832856268: {
                    TdApi.Video r = new TdApi.Video();
                    r.duration = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.fileName = readString(in);
                    r.mimeType = readString(in);
                    r.hasStickers = in.readBoolean();
                    r.supportsStreaming = in.readBoolean();
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.Thumbnail) readObject(in, depth + 1, budget);
                    r.video = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case 848701417: return new TdApi.PageBlockHorizontalAlignmentLeft();
                case 886429480: {
                    TdApi.PageBlockFooter r = new TdApi.PageBlockFooter();
                    r.footer = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 908018248: {
                    TdApi.InlineKeyboardButtonTypeCallbackWithPassword r = new TdApi.InlineKeyboardButtonTypeCallbackWithPassword();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.data = new byte[n]; for (int i = 0; i < n; i++) r.data[i] = in.readByte(); }
                    return r;
                }
                case 934535013: return new TdApi.TextEntityTypeMention();
                case 946479657: {
                    TdApi.SettingsSectionAppearance r = new TdApi.SettingsSectionAppearance();
                    r.subsection = readString(in);
                    return r;
                }
                case 961529082: return new TdApi.TextEntityTypeStrikethrough();
                case 972174080: {
                    TdApi.PageBlockCover r = new TdApi.PageBlockCover();
                    r.cover = (TdApi.PageBlock) readObject(in, depth + 1, budget);
                    return r;
                }
                case 978541650: {
                    TdApi.InternalLinkTypeMessage r = new TdApi.InternalLinkTypeMessage();
                    r.url = readString(in);
                    return r;
                }
                case 1009361890: {
                    TdApi.PageBlockThinking r = new TdApi.PageBlockThinking();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1014029558: {
                    TdApi.RichTextBotCommand r = new TdApi.RichTextBotCommand();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.botCommand = readString(in);
                    return r;
                }
                case 1041090092: {
                    TdApi.SettingsSectionPowerSaving r = new TdApi.SettingsSectionPowerSaving();
                    r.subsection = readString(in);
                    return r;
                }
                case 1042215008: return new TdApi.ButtonStyleSuccess();
                case 1066950637: {
                    TdApi.InternalLinkTypeBotStart r = new TdApi.InternalLinkTypeBotStart();
                    r.botUsername = readString(in);
                    r.startParameter = readString(in);
                    r.autostart = in.readBoolean();
                    return r;
                }
                // Follows the same strict rule as the other token-bearing links: normal mode reads
                // four fields, strict mode three.
                case 1068134051: {
                    TdApi.InternalLinkTypeUserPhoneNumber r = new TdApi.InternalLinkTypeUserPhoneNumber();
                    r.phoneNumber = readString(in);
                    r.draftText = readString(in);
                    r.openProfile = in.readBoolean();
                    r.unpaidMessagesToken = !budget.strict ? readString(in) : "";
                    return r;
                }
                case 1124474582: {
                    TdApi.PageBlockDocument r = new TdApi.PageBlockDocument();
                    r.document = (TdApi.Document) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1130741420: {
                    TdApi.InlineKeyboardButtonTypeUrl r = new TdApi.InlineKeyboardButtonTypeUrl();
                    r.url = readString(in);
                    return r;
                }
                case 1177329767: {
                    TdApi.InputPageBlockMathematicalExpression r = new TdApi.InputPageBlockMathematicalExpression();
                    r.expression = readString(in);
                    return r;
                }
                case 1182402406: {
                    TdApi.PageBlockParagraph r = new TdApi.PageBlockParagraph();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1204697133: {
                    TdApi.InternalLinkTypeMyProfilePage r = new TdApi.InternalLinkTypeMyProfilePage();
                    r.section = readString(in);
                    return r;
                }
                case 1216055155: {
                    TdApi.RichTextCustomEmoji r = new TdApi.RichTextCustomEmoji();
                    r.customEmojiId = in.readLong();
                    r.alternativeText = readString(in);
                    return r;
                }
                case 1222915915: return new TdApi.TextEntityTypeCashtag();
                // The format slot, then width and height, then the file slot. The format is a
                // leaf, so a thumbnail with a file costs five slots: itself, format, file, local
                // and remote.
                case 1243275371: {
                    TdApi.Thumbnail r = new TdApi.Thumbnail();
                    r.format = (TdApi.ThumbnailFormat) readObject(in, depth + 1, budget);
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.file = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1247702820: {
                    TdApi.RichTextMathematicalExpression r = new TdApi.RichTextMathematicalExpression();
                    r.expression = readString(in);
                    return r;
                }
                case 1252205962: return new TdApi.ThumbnailFormatGif();
                // id (int), size and expectedSize (two longs), then the local and remote subtrees.
                // Those two are the only object fields of a File.
                case 1263291956: {
                    TdApi.File r = new TdApi.File();
                    r.id = in.readInt();
                    r.size = in.readLong();
                    r.expectedSize = in.readLong();
                    r.local = (TdApi.LocalFile) readObject(in, depth + 1, budget);
                    r.remote = (TdApi.RemoteFile) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1263956774: {
                    TdApi.PageBlockSubheader r = new TdApi.PageBlockSubheader();
                    r.subheader = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1288980228: {
                    TdApi.RichTextReferenceLink r = new TdApi.RichTextReferenceLink();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.referenceName = readString(in);
                    r.url = readString(in);
                    return r;
                }
                case 1290158159: return new TdApi.DateTimePartPrecisionShort();
                case 1300231184: {
                    TdApi.PageBlockAuthorDate r = new TdApi.PageBlockAuthorDate();
                    r.author = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.publishDate = in.readInt();
                    return r;
                }
                case 1315522642: return new TdApi.ThumbnailFormatTgs();
                case 1316950068: {
                    TdApi.RichTextAnchor r = new TdApi.RichTextAnchor();
                    r.name = readString(in);
                    return r;
                }
                case 1360739440: return new TdApi.InlineKeyboardButtonTypeBuy();
                case 1361282635: {
                    TdApi.PageBlockKicker r = new TdApi.PageBlockKicker();
                    r.kicker = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1361466598: {
                    TdApi.PageBlockCollage r = new TdApi.PageBlockCollage();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.blocks = new TdApi.PageBlock[n]; for (int i = 0; i < n; i++) r.blocks[i] = (TdApi.PageBlock) readObject(in, depth + 1, budget); }
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1371369214: return new TdApi.PageBlockHorizontalAlignmentRight();
                case 1393322427: {
                    TdApi.PageBlockSectionHeading r = new TdApi.PageBlockSectionHeading();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.size = in.readInt();
                    return r;
                }
                case 1401602752: {
                    TdApi.InternalLinkTypeBotAddToChannel r = new TdApi.InternalLinkTypeBotAddToChannel();
                    r.botUsername = readString(in);
                    r.administratorRights = (TdApi.ChatAdministratorRights) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1402854811: {
                    TdApi.PageBlockHeader r = new TdApi.PageBlockHeader();
                    r.header = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1405041485: {
                    TdApi.InputPageBlockAnimation r = new TdApi.InputPageBlockAnimation();
                    r.animation = (TdApi.InputAnimation) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    r.hasSpoiler = in.readBoolean();
                    return r;
                }
                case 1416354488: {
                    TdApi.InternalLinkTypeRequestManagedBot r = new TdApi.InternalLinkTypeRequestManagedBot();
                    r.managerBotUsername = readString(in);
                    r.suggestedBotUsername = readString(in);
                    r.suggestedBotName = readString(in);
                    return r;
                }
                // The text slot, isHeader, colspan and rowspan, then the horizontal and vertical
                // alignment slots. colspan and rowspan are stored as written, without a check.
                case 1417658214: {
                    TdApi.PageBlockTableCell r = new TdApi.PageBlockTableCell();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.isHeader = in.readBoolean();
                    r.colspan = in.readInt();
                    r.rowspan = in.readInt();
                    r.align = (TdApi.PageBlockHorizontalAlignment) readObject(in, depth + 1, budget);
                    r.valign = (TdApi.PageBlockVerticalAlignment) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1425545249: return new TdApi.TextEntityTypeEmailAddress();
                case 1510961171: {
                    TdApi.PageBlockMap r = new TdApi.PageBlockMap();
                    r.location = (TdApi.Location) readObject(in, depth + 1, budget);
                    r.zoom = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1513098833: {
                    TdApi.TargetChatTypes r = new TdApi.TargetChatTypes();
                    r.allowUserChats = in.readBoolean();
                    r.allowBotChats = in.readBoolean();
                    r.allowGroupChats = in.readBoolean();
                    r.allowChannelChats = in.readBoolean();
                    return r;
                }
                case 1517744502: {
                    TdApi.SettingsSectionNotifications r = new TdApi.SettingsSectionNotifications();
                    r.subsection = readString(in);
                    return r;
                }
                case 1574925033: {
                    TdApi.InternalLinkTypeMainWebApp r = new TdApi.InternalLinkTypeMainWebApp();
                    r.botUsername = readString(in);
                    r.startParameter = readString(in);
                    r.mode = (TdApi.WebAppOpenMode) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1577490421: return new TdApi.ThumbnailFormatPng();
                case 1582387236: {
                    TdApi.InputThumbnail r = new TdApi.InputThumbnail();
                    r.thumbnail = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.width = in.readInt();
                    r.height = in.readInt();
                    return r;
                }
                case 1587991130: {
                    TdApi.RichTextBankCardNumber r = new TdApi.RichTextBankCardNumber();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.bankCardNumber = readString(in);
                    return r;
                }
                // Wraps a Proxy subtree, which holds a ProxyType subtree. A proxy link therefore
                // costs three slots when all three are present.
                case 1592321116: {
                    TdApi.InternalLinkTypeProxy r = new TdApi.InternalLinkTypeProxy();
                    r.proxy = (TdApi.Proxy) readObject(in, depth + 1, budget);
                    return r;
                }
                // type string, photo file slot, width and height, then the progressiveSizes int
                // array, four bytes per element.
                case 1609182352: {
                    TdApi.PhotoSize r = new TdApi.PhotoSize();
                    r.type = readString(in);
                    r.photo = (TdApi.File) readObject(in, depth + 1, budget);
                    r.width = in.readInt();
                    r.height = in.readInt();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.progressiveSizes = new int[n]; for (int i = 0; i < n; i++) r.progressiveSizes[i] = in.readInt(); }
                    return r;
                }
                case 1629664784: {
                    TdApi.PageBlockTitle r = new TdApi.PageBlockTitle();
                    r.title = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1635573221: return new TdApi.SettingsSectionPremium();
                case 1637792663: {
                    TdApi.InternalLinkTypeNewStory r = new TdApi.InternalLinkTypeNewStory();
                    r.contentType = (TdApi.StoryContentType) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1646188731: {
                    TdApi.PageBlockChatLink r = new TdApi.PageBlockChatLink();
                    r.title = readString(in);
                    r.photo = (TdApi.ChatPhotoInfo) readObject(in, depth + 1, budget);
                    r.accentColorId = in.readInt();
                    r.username = readString(in);
                    return r;
                }
                // Holds an array of RichText slots, each at depth + 1. mapRichTexts replaces each
                // non-null element of this array in place.
                case 1647457821: {
                    TdApi.RichTexts r = new TdApi.RichTexts();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.texts = new TdApi.RichText[n]; for (int i = 0; i < n; i++) r.texts[i] = (TdApi.RichText) readObject(in, depth + 1, budget); }
                    return r;
                }
                case 1648958606: return new TdApi.TextEntityTypePre();
                case 1670844268: {
                    TdApi.RichTextBold r = new TdApi.RichTextBold();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1682719269: {
                    TdApi.InternalLinkTypeAttachmentMenuBot r = new TdApi.InternalLinkTypeAttachmentMenuBot();
                    r.targetChat = (TdApi.TargetChat) readObject(in, depth + 1, budget);
                    r.botUsername = readString(in);
                    r.url = readString(in);
                    return r;
                }
                case 1711603675: return new TdApi.WebAppOpenModeCompact();
                case 1724820677: {
                    TdApi.TextEntityTypeCustomEmoji r = new TdApi.TextEntityTypeCustomEmoji();
                    r.customEmojiId = in.readLong();
                    return r;
                }
                case 1724902818: {
                    TdApi.InternalLinkTypeGiftAuction r = new TdApi.InternalLinkTypeGiftAuction();
                    r.auctionId = readString(in);
                    return r;
                }
                case 1757375254: {
                    TdApi.InternalLinkTypePhoneNumberConfirmation r = new TdApi.InternalLinkTypePhoneNumberConfirmation();
                    r.hash = readString(in);
                    r.phoneNumber = readString(in);
                    return r;
                }
                // The source slot, then two booleans. The source decodes to the
                // RichMessageSourceBlocks case, whose blocks array carries the content.
                case 1759178993: {
                    TdApi.InputRichMessage r = new TdApi.InputRichMessage();
                    r.source = (TdApi.RichMessageSource) readObject(in, depth + 1, budget);
                    r.isRtl = in.readBoolean();
                    r.detectAutomaticBlocks = in.readBoolean();
                    return r;
                }
                case 1762505859: {
                    TdApi.SettingsSectionInAppBrowser r = new TdApi.SettingsSectionInAppBrowser();
                    r.subsection = readString(in);
                    return r;
                }
                case 1776607039: {
                    TdApi.InternalLinkTypeInstantView r = new TdApi.InternalLinkTypeInstantView();
                    r.url = readString(in);
                    r.fallbackUrl = readString(in);
                    return r;
                }
                case 1788906253: {
                    TdApi.InputFileId r = new TdApi.InputFileId();
                    r.id = in.readInt();
                    return r;
                }
                case 1790302111: return new TdApi.DateTimePartPrecisionNone();
                case 1795016752: {
                    TdApi.InternalLinkTypeDirectMessagesChat r = new TdApi.InternalLinkTypeDirectMessagesChat();
                    r.channelUsername = readString(in);
                    return r;
                }
                case 1816314456: {
                    TdApi.SettingsSectionQrCode r = new TdApi.SettingsSectionQrCode();
                    r.subsection = readString(in);
                    return r;
                }
                // Holds a single InlineButton slot. The button's own text is mapped by
                // mapRichTexts when walk reaches the button.
                case 1817018699: {
                    TdApi.RichTextButton r = new TdApi.RichTextButton();
                    r.button = (TdApi.InlineButton) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1823310463: {
                    TdApi.PageBlockVoiceNote r = new TdApi.PageBlockVoiceNote();
                    r.voiceNote = (TdApi.VoiceNote) readObject(in, depth + 1, budget);
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1836574114: {
                    TdApi.InlineKeyboardButtonTypeUser r = new TdApi.InlineKeyboardButtonTypeUser();
                    r.userId = in.readLong();
                    return r;
                }
                case 1852042869: {
                    TdApi.InternalLinkTypeStory r = new TdApi.InternalLinkTypeStory();
                    r.storyPosterUsername = readString(in);
                    r.storyId = in.readInt();
                    return r;
                }
                case 1853354047: {
                    TdApi.RichTextItalic r = new TdApi.RichTextItalic();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1871315357: return new TdApi.WebAppOpenModeFullScreen();
                // Two-level array: an outer length, then for each row its own length prefix and
                // cells. A row prefix of -1 leaves that row null inside cells. Rows and the outer
                // array are not nodes, so every cell sits at depth + 1 of the table and the table
                // itself adds one level.
                case 1919111089: {
                    TdApi.PageBlockTable r = new TdApi.PageBlockTable();
                    r.caption = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.cells = new TdApi.PageBlockTableCell[n][]; for (int i = 0; i < n; i++) { int m = readArrayLength(in); if (m >= 0) { r.cells[i] = new TdApi.PageBlockTableCell[m]; for (int j = 0; j < m; j++) r.cells[i][j] = (TdApi.PageBlockTableCell) readObject(in, depth + 1, budget); } } }
                    r.isBordered = in.readBoolean();
                    r.isStriped = in.readBoolean();
                    r.isCompact = in.readBoolean();
                    return r;
                }
                case 1953084438: {
                    TdApi.InternalLinkTypeGroupCall r = new TdApi.InternalLinkTypeGroupCall();
                    r.inviteLink = readString(in);
                    return r;
                }
                case 1982607169: {
                    TdApi.RichTextMention r = new TdApi.RichTextMention();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.username = readString(in);
                    return r;
                }
                case 1987641411: {
                    TdApi.SettingsSectionDevices r = new TdApi.SettingsSectionDevices();
                    r.subsection = readString(in);
                    return r;
                }
                case 2035727714: {
                    TdApi.SettingsSectionBusiness r = new TdApi.SettingsSectionBusiness();
                    r.subsection = readString(in);
                    return r;
                }
                case 2048071333: return new TdApi.ButtonStylePrimary();
                case 2051912833: {
                    TdApi.InputPageBlockMap r = new TdApi.InputPageBlockMap();
                    r.location = (TdApi.Location) readObject(in, depth + 1, budget);
                    r.zoom = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    r.caption = (TdApi.PageBlockCaption) readObject(in, depth + 1, budget);
                    return r;
                }
                case 2056030919: {
                    TdApi.InputFileLocal r = new TdApi.InputFileLocal();
                    r.path = readString(in);
                    return r;
                }
                case 2062112045: {
                    TdApi.InternalLinkTypeWebApp r = new TdApi.InternalLinkTypeWebApp();
                    r.botUsername = readString(in);
                    r.webAppShortName = readString(in);
                    r.startParameter = readString(in);
                    r.mode = (TdApi.WebAppOpenMode) readObject(in, depth + 1, budget);
                    return r;
                }
                case 2092531158: return new TdApi.PageBlockVerticalAlignmentBottom();
                case 2102087062: {
                    TdApi.SettingsSectionLanguage r = new TdApi.SettingsSectionLanguage();
                    r.subsection = readString(in);
                    return r;
                }
                // Same layout as PageBlockTable: caption slot, two-level cell array, three
                // booleans. The cells are PageBlockTableCell here too.
                case 2111596731: {
                    TdApi.InputPageBlockTable r = new TdApi.InputPageBlockTable();
                    r.caption = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    if (n >= 0) { r.cells = new TdApi.PageBlockTableCell[n][]; for (int i = 0; i < n; i++) { int m = readArrayLength(in); if (m >= 0) { r.cells[i] = new TdApi.PageBlockTableCell[m]; for (int j = 0; j < m; j++) r.cells[i][j] = (TdApi.PageBlockTableCell) readObject(in, depth + 1, budget); } } }
                    r.isBordered = in.readBoolean();
                    r.isStriped = in.readBoolean();
                    r.isCompact = in.readBoolean();
                    return r;
                }
                // An id that no case knows is passed to ArticleLimits.report together with its
                // number. If that call returns, the slot decodes as null and reading continues
                // with the next field.
                default:
                    ArticleLimits.report("Unsupported article snapshot constructor: ", constructor);
                    return null;
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it through rethrowUnchecked lets an IOException
            // from the stream leave a method that declares none, without wrapping. deserialize can
            // still catch ClassCastException by type, and callers still receive the original
            // IOException.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Guards a tree traversal against excessive nesting depth and node count.
     */
    public static final class TraversalBudget {

        /**
         * Counts enter calls, like NodeBudget.count. It is never reset, so one instance serves one
         * traversal.
         */
        public int nodeCount;
        /**
         * Stored in the same way as NodeBudget.strict; enter does not consult it.
         */
        public final boolean strict;

        public TraversalBudget(boolean strict) {
            this.strict = strict;
        }

        /**
         * Applies the same limits as NodeBudget.visit, written as literals. Depth 128 and the
         * 100000th call pass; depth 129 or the 100001st call fails. The depth test short-circuits,
         * so a call that is too deep reaches fail without incrementing nodeCount.
         */
        public void enter(int depth) {
            if (depth <= 128 && ++nodeCount <= 100000)
                return;
            ArticleLimits.fail("Article snapshot exceeds structural limits");
        }

        public TraversalBudget() {
            this(false);
        }
    }

    /**
     * Entry point for walk. It starts at depth 0 with a fresh non-strict NodeBudget, so a
     * traversal stops at the same depth and node limits that serialize applies. Any IOException is
     * wrapped in IllegalArgumentException.
     */
    public static void walkTree(TdApi.Object root, ObjectWriter visitor) {
        try {
            walk(root, visitor, 0, new NodeBudget());
        } catch (IOException e) {
            throw new IllegalArgumentException("Invalid article tree", e);
        }
    }

    /**
     * Reads a string as an int length followed by UTF-8 bytes. -1 yields null. Any other negative
     * length, a length above 16777216 (1 << 24), or one larger than the unread byte count is
     * refused before the buffer is allocated. Example: length 5 followed by the bytes of "hello"
     * returns "hello"; length 5 with only three bytes left fails the size check.
     */
    public static String readString(DataInputStream in) throws IOException {
        int length = in.readInt();

        // -1 is the null marker writeString emits. It is tested before the range check so it is
        // not rejected as a negative length.
        if (length == -1)
            return null;
        else if (length < 0 || length > 1 << 24 || length > in.available()) {
            ArticleLimits.fail("Invalid article string size");
            return null;
        }

        byte[] bytes = new byte[length];
        // readFully copies exactly length bytes or throws EOFException. The available() check has
        // already confirmed that they are present.
        in.readFully(bytes);

        // A fresh decoder for each call. REPORT makes an invalid UTF-8 sequence throw
        // MalformedInputException, a CharacterCodingException and so an IOException, instead of
        // substituting a replacement character.
        CharsetDecoder decoder = UTF8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT);

        // The one-shot decode resets the decoder, decodes the whole buffer and flushes, so a
        // multi-byte sequence cut off at the end of the bytes is reported too.
        return decoder.decode(ByteBuffer.wrap(bytes))
                .toString();
    }

    // ============================================ Rich Text Traversal =========================================================================================================================

    @SuppressWarnings("unchecked")
    public static void mapRichTexts(TdApi.Object root, UnaryOperator mapper) {
        // Rewrites RichText fields in place across the whole tree. At each visited node of a
        // listed type, every non-null RichText field is replaced by mapper's result, and walk then
        // reads the replaced field and descends into it. Example: a paragraph holding Bold(Plain)
        // first has the Bold mapped; if the result is still a RichTextBold, walk visits it and its
        // inner Plain is mapped in turn.
        walkTree(root, (object, depth) -> {
            // Dispatch is by constructor id rather than instanceof, so each case covers exactly
            // one concrete class. Null fields are skipped rather than passed to mapper.
            switch (object.getConstructor()) {
                case 1629664784 -> {
                    TdApi.PageBlockTitle o = (TdApi.PageBlockTitle) object;
                    // The raw UnaryOperator's result is cast to RichText. A mapper returning any
                    // other type throws ClassCastException out of walkTree.
                    if (o.title != null) o.title = (TdApi.RichText) mapper.apply(o.title);
                }
                case 264524263 -> {
                    TdApi.PageBlockSubtitle o = (TdApi.PageBlockSubtitle) object;
                    if (o.subtitle != null) o.subtitle = (TdApi.RichText) mapper.apply(o.subtitle);
                }
                case 1300231184 -> {
                    TdApi.PageBlockAuthorDate o = (TdApi.PageBlockAuthorDate) object;
                    if (o.author != null) o.author = (TdApi.RichText) mapper.apply(o.author);
                }
                case 1402854811 -> {
                    TdApi.PageBlockHeader o = (TdApi.PageBlockHeader) object;
                    if (o.header != null) o.header = (TdApi.RichText) mapper.apply(o.header);
                }
                case 1263956774 -> {
                    TdApi.PageBlockSubheader o = (TdApi.PageBlockSubheader) object;
                    if (o.subheader != null) o.subheader = (TdApi.RichText) mapper.apply(o.subheader);
                }
                case 1361282635 -> {
                    TdApi.PageBlockKicker o = (TdApi.PageBlockKicker) object;
                    if (o.kicker != null) o.kicker = (TdApi.RichText) mapper.apply(o.kicker);
                }
                case 1182402406 -> {
                    TdApi.PageBlockParagraph o = (TdApi.PageBlockParagraph) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1066346178 -> {
                    TdApi.PageBlockPreformatted o = (TdApi.PageBlockPreformatted) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 886429480 -> {
                    TdApi.PageBlockFooter o = (TdApi.PageBlockFooter) object;
                    if (o.footer != null) o.footer = (TdApi.RichText) mapper.apply(o.footer);
                }
                case -1349658810 -> {
                    TdApi.PageBlockBlockQuote o = (TdApi.PageBlockBlockQuote) object;
                    // Only credit is mapped here. The quote's blocks are reached through walk,
                    // which visits each child block and applies that block's own case.
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 490242317 -> {
                    TdApi.PageBlockPullQuote o = (TdApi.PageBlockPullQuote) object;
                    // text is mapped before credit, so a stateful mapper sees the quote body
                    // first.
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case -1807324374 -> {
                    TdApi.PageBlockRelatedArticles o = (TdApi.PageBlockRelatedArticles) object;
                    if (o.header != null) o.header = (TdApi.RichText) mapper.apply(o.header);
                }
                case 1919111089 -> {
                    TdApi.PageBlockTable o = (TdApi.PageBlockTable) object;
                    // Only the caption is mapped at table level. Each cell's text is handled when
                    // walk reaches the PageBlockTableCell case for that cell.
                    if (o.caption != null) o.caption = (TdApi.RichText) mapper.apply(o.caption);
                }
                case -1257552914 -> {
                    TdApi.PageBlockDetails o = (TdApi.PageBlockDetails) object;
                    if (o.header != null) o.header = (TdApi.RichText) mapper.apply(o.header);
                }
                case -936479389 -> {
                    TdApi.PageBlockExpandableBlockQuote o = (TdApi.PageBlockExpandableBlockQuote) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 1009361890 -> {
                    TdApi.PageBlockThinking o = (TdApi.PageBlockThinking) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1393322427 -> {
                    TdApi.PageBlockSectionHeading o = (TdApi.PageBlockSectionHeading) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1180064650 -> {
                    TdApi.PageBlockCaption o = (TdApi.PageBlockCaption) object;
                    // Captions appear under many media blocks. Mapping them here, rather than in
                    // each media case, covers every caption walk reaches through any of those
                    // blocks.
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 1417658214 -> {
                    TdApi.PageBlockTableCell o = (TdApi.PageBlockTableCell) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -990527072 -> {
                    TdApi.InputPageBlockSectionHeading o = (TdApi.InputPageBlockSectionHeading) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -766895937 -> {
                    TdApi.InputPageBlockParagraph o = (TdApi.InputPageBlockParagraph) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1640868278 -> {
                    TdApi.InputPageBlockPreformatted o = (TdApi.InputPageBlockPreformatted) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 321372553 -> {
                    TdApi.InputPageBlockFooter o = (TdApi.InputPageBlockFooter) object;
                    if (o.footer != null) o.footer = (TdApi.RichText) mapper.apply(o.footer);
                }
                case -440940450 -> {
                    TdApi.InputPageBlockBlockQuote o = (TdApi.InputPageBlockBlockQuote) object;
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 86080004 -> {
                    TdApi.InputPageBlockPullQuote o = (TdApi.InputPageBlockPullQuote) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 2111596731 -> {
                    TdApi.InputPageBlockTable o = (TdApi.InputPageBlockTable) object;
                    if (o.caption != null) o.caption = (TdApi.RichText) mapper.apply(o.caption);
                }
                case -517140887 -> {
                    TdApi.InputPageBlockDetails o = (TdApi.InputPageBlockDetails) object;
                    if (o.header != null) o.header = (TdApi.RichText) mapper.apply(o.header);
                }
                case -1893880215 -> {
                    TdApi.InputPageBlockExpandableBlockQuote o = (TdApi.InputPageBlockExpandableBlockQuote) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 551028356 -> {
                    TdApi.InputPageBlockThinking o = (TdApi.InputPageBlockThinking) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1647457821 -> {
                    TdApi.RichTexts o = (TdApi.RichTexts) object;
                    // Elements are replaced in place in the same array, and null elements stay
                    // null. Because walk reads o.texts after this callback returns, it descends
                    // into the replacements.
                    if (o.texts != null)
                        for (int i = 0; i < o.texts.length; i++)
                            if (o.texts[i] != null)
                                o.texts[i] = (TdApi.RichText) mapper.apply(o.texts[i]);
                }
                case -2014423364 -> {
                    TdApi.RichTextReference o = (TdApi.RichTextReference) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1685283658 -> {
                    TdApi.RichTextDiff o = (TdApi.RichTextDiff) object;
                    // Both the current and the old text are mapped, text first, matching the order
                    // in which walk then descends into them.
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.oldText != null) o.oldText = (TdApi.RichText) mapper.apply(o.oldText);
                }
                case 1670844268 -> {
                    TdApi.RichTextBold o = (TdApi.RichTextBold) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1853354047 -> {
                    TdApi.RichTextItalic o = (TdApi.RichTextItalic) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1271999614 -> {
                    TdApi.RichTextMarked o = (TdApi.RichTextMarked) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -536019572 -> {
                    TdApi.RichTextUnderline o = (TdApi.RichTextUnderline) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 723413585 -> {
                    TdApi.RichTextStrikethrough o = (TdApi.RichTextStrikethrough) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1271496249 -> {
                    TdApi.RichTextFixed o = (TdApi.RichTextFixed) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 83939092 -> {
                    TdApi.RichTextUrl o = (TdApi.RichTextUrl) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1288980228 -> {
                    TdApi.RichTextReferenceLink o = (TdApi.RichTextReferenceLink) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 40018679 -> {
                    TdApi.RichTextEmailAddress o = (TdApi.RichTextEmailAddress) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 128521539 -> {
                    TdApi.RichTextPhoneNumber o = (TdApi.RichTextPhoneNumber) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1587991130 -> {
                    TdApi.RichTextBankCardNumber o = (TdApi.RichTextBankCardNumber) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 188956850 -> {
                    TdApi.RichTextDateTime o = (TdApi.RichTextDateTime) object;
                    // Only text is mapped. unixTime and the formatting subtree are left alone,
                    // because neither is a RichText.
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1541418282 -> {
                    TdApi.RichTextAnchorLink o = (TdApi.RichTextAnchorLink) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -868197812 -> {
                    TdApi.RichTextSubscript o = (TdApi.RichTextSubscript) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -382241437 -> {
                    TdApi.RichTextSuperscript o = (TdApi.RichTextSuperscript) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1982607169 -> {
                    TdApi.RichTextMention o = (TdApi.RichTextMention) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -308789407 -> {
                    TdApi.RichTextHashtag o = (TdApi.RichTextHashtag) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1293987712 -> {
                    TdApi.RichTextCashtag o = (TdApi.RichTextCashtag) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 1014029558 -> {
                    TdApi.RichTextBotCommand o = (TdApi.RichTextBotCommand) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 120431556 -> {
                    TdApi.RichTextMentionName o = (TdApi.RichTextMentionName) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case -1434939320 -> {
                    TdApi.RichTextTonAddress o = (TdApi.RichTextTonAddress) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 54708837 -> {
                    TdApi.RichTextSpoiler o = (TdApi.RichTextSpoiler) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                case 154096361 -> {
                    TdApi.InlineButton o = (TdApi.InlineButton) object;
                    // Button labels are RichText too and are mapped here. RichTextButton has no
                    // case of its own, but walk descends into its button and this case applies
                    // there.
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                // Types without a RichText field of their own need no action here; walk still
                // descends through their children.
                default -> { }
            }
        });
    }

    // Walks a TDLib object tree depth-first, reporting every node to the writer and charging the budget.
    public static void walk(TdApi.Object object, ObjectWriter writer, int depth, NodeBudget budget) throws IOException {
        // Charged before the null check, so a null child slot costs one node, as it does in
        // writeObject and readObject.
        budget.visit(depth);
        // The callback sees the node before its children are read from it, which lets mapRichTexts
        // swap fields and have walk follow the new values.
        if (object == null) return; writer.visit(object, depth);
        // i is declared once and shared by the loops of all cases. Cases that only break have no
        // object children. The others recurse into each child field at depth + 1; arrays are
        // walked element by element, a null array is skipped, and a null element is still charged.
        int i; switch (object.getConstructor()) {
            // This case, like every case that only breaks, holds only scalars or strings, so walk
            // stops here after the callback has seen the node.
            case TdApi.SpeechRecognitionResultText.CONSTRUCTOR: break;
            case TdApi.PageBlockVerticalAlignmentMiddle.CONSTRUCTOR: break;
            case TdApi.SettingsSectionMyGrams.CONSTRUCTOR: break;
            case TdApi.SettingsSectionPrivacyPolicy.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeTextCompositionStyle.CONSTRUCTOR: break;
            // Children are walked in field order: document first, then thumbnail, the same order
            // writeObject writes them.
            case TdApi.InputDocument.CONSTRUCTOR: { TdApi.InputDocument o = (TdApi.InputDocument) object; walk(o.document, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); break; }
            // The minithumbnail, then each size in array order. Every PhotoSize then leads on to
            // its file and that file's local and remote parts.
            case TdApi.Photo.CONSTRUCTOR: { TdApi.Photo o = (TdApi.Photo) object; walk(o.minithumbnail, writer, depth + 1, budget); if (o.sizes != null) for (i = 0; i < o.sizes.length; i++) walk(o.sizes[i], writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeVideoChat.CONSTRUCTOR: break;
            case TdApi.RichTextReference.CONSTRUCTOR: { TdApi.RichTextReference o = (TdApi.RichTextReference) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeChatFolderInvite.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePublicChat.CONSTRUCTOR: break;
            case TdApi.InputVoiceNote.CONSTRUCTOR: { TdApi.InputVoiceNote o = (TdApi.InputVoiceNote) object; walk(o.voiceNote, writer, depth + 1, budget); break; }
            case TdApi.ProxyTypeMtproto.CONSTRUCTOR: break;
            case TdApi.TextEntity.CONSTRUCTOR: { TdApi.TextEntity o = (TdApi.TextEntity) object; walk(o.type, writer, depth + 1, budget); break; }
            case TdApi.PageBlockEmbedded.CONSTRUCTOR: { TdApi.PageBlockEmbedded o = (TdApi.PageBlockEmbedded) object; walk(o.posterPhoto, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputAnimation.CONSTRUCTOR: { TdApi.InputAnimation o = (TdApi.InputAnimation) object; walk(o.animation, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockExpandableBlockQuote.CONSTRUCTOR: { TdApi.InputPageBlockExpandableBlockQuote o = (TdApi.InputPageBlockExpandableBlockQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.ProxyTypeWeb.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeMediaTimestamp.CONSTRUCTOR: break;
            // The header first, then every related article. Each article's photo is reached
            // through the PageBlockRelatedArticle case.
            case TdApi.PageBlockRelatedArticles.CONSTRUCTOR: { TdApi.PageBlockRelatedArticles o = (TdApi.PageBlockRelatedArticles) object; walk(o.header, writer, depth + 1, budget); if (o.articles != null) for (i = 0; i < o.articles.length; i++) walk(o.articles[i], writer, depth + 1, budget); break; }
            case TdApi.TonConnectConnectRequest.CONSTRUCTOR: { TdApi.TonConnectConnectRequest o = (TdApi.TonConnectConnectRequest) object; if (o.items != null) for (i = 0; i < o.items.length; i++) walk(o.items[i], writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeWebApp.CONSTRUCTOR: break;
            case TdApi.PageBlockMathematicalExpression.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeTonWalletTransfer.CONSTRUCTOR: { TdApi.InternalLinkTypeTonWalletTransfer o = (TdApi.InternalLinkTypeTonWalletTransfer) object; walk(o.receiver, writer, depth + 1, budget); break; }
            case TdApi.InputPhoto.CONSTRUCTOR: { TdApi.InputPhoto o = (TdApi.InputPhoto) object; walk(o.photo, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.video, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionChatFolders.CONSTRUCTOR: break;
            case TdApi.RichTextDiff.CONSTRUCTOR: { TdApi.RichTextDiff o = (TdApi.RichTextDiff) object; walk(o.text, writer, depth + 1, budget); walk(o.oldText, writer, depth + 1, budget); break; }
            case TdApi.Error.CONSTRUCTOR: break;
            // The author photo, each embedded block, then the caption. The strings and the date
            // are not nodes and are not walked.
            case TdApi.PageBlockEmbeddedPost.CONSTRUCTOR: { TdApi.PageBlockEmbeddedPost o = (TdApi.PageBlockEmbeddedPost) object; walk(o.authorPhoto, writer, depth + 1, budget); if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockPreformatted.CONSTRUCTOR: { TdApi.InputPageBlockPreformatted o = (TdApi.InputPageBlockPreformatted) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.ButtonStyleDanger.CONSTRUCTOR: break;
            case TdApi.Proxy.CONSTRUCTOR: { TdApi.Proxy o = (TdApi.Proxy) object; walk(o.type, writer, depth + 1, budget); break; }
            case TdApi.SpeechRecognitionResultPending.CONSTRUCTOR: break;
            case TdApi.InputPageBlockDocument.CONSTRUCTOR: { TdApi.InputPageBlockDocument o = (TdApi.InputPageBlockDocument) object; walk(o.document, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeBusinessChat.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeStickerSet.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeMentionName.CONSTRUCTOR: break;
            case TdApi.StoryContentTypePhoto.CONSTRUCTOR: break;
            // LocalFile, like RemoteFile, carries only scalars and strings, so walking a non-null
            // File with both parts present visits three nodes.
            case TdApi.LocalFile.CONSTRUCTOR: break;
            case TdApi.ProxyTypeHttp.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeDateTime.CONSTRUCTOR: { TdApi.TextEntityTypeDateTime o = (TdApi.TextEntityTypeDateTime) object; walk(o.formattingType, writer, depth + 1, budget); break; }
            case TdApi.RichTextAnchorLink.CONSTRUCTOR: { TdApi.RichTextAnchorLink o = (TdApi.RichTextAnchorLink) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextIcon.CONSTRUCTOR: { TdApi.RichTextIcon o = (TdApi.RichTextIcon) object; walk(o.document, writer, depth + 1, budget); break; }
            case TdApi.ButtonStyleLink.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeLanguagePack.CONSTRUCTOR: break;
            case TdApi.RichTextTonAddress.CONSTRUCTOR: { TdApi.RichTextTonAddress o = (TdApi.RichTextTonAddress) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockButtonRow.CONSTRUCTOR: { TdApi.InputPageBlockButtonRow o = (TdApi.InputPageBlockButtonRow) object; if (o.buttons != null) for (i = 0; i < o.buttons.length; i++) walk(o.buttons[i], writer, depth + 1, budget); walk(o.align, writer, depth + 1, budget); break; }
            case TdApi.TargetChatChosen.CONSTRUCTOR: { TdApi.TargetChatChosen o = (TdApi.TargetChatChosen) object; walk(o.types, writer, depth + 1, budget); break; }
            // The minithumbnail, thumbnail and document file, in that order; the two name strings
            // are skipped.
            case TdApi.Document.CONSTRUCTOR: { TdApi.Document o = (TdApi.Document) object; walk(o.minithumbnail, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.document, writer, depth + 1, budget); break; }
            case TdApi.PageBlockBlockQuote.CONSTRUCTOR: { TdApi.PageBlockBlockQuote o = (TdApi.PageBlockBlockQuote) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockVoiceNote.CONSTRUCTOR: { TdApi.InputPageBlockVoiceNote o = (TdApi.InputPageBlockVoiceNote) object; walk(o.voiceNote, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputFileGenerated.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeNewPrivateChat.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeUrl.CONSTRUCTOR: break;
            case TdApi.InputPageBlockCollage.CONSTRUCTOR: { TdApi.InputPageBlockCollage o = (TdApi.InputPageBlockCollage) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.RichTextCashtag.CONSTRUCTOR: { TdApi.RichTextCashtag o = (TdApi.RichTextCashtag) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.TonWalletTransferReceiverUser.CONSTRUCTOR: break;
            case TdApi.RichTextMarked.CONSTRUCTOR: { TdApi.RichTextMarked o = (TdApi.RichTextMarked) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextFixed.CONSTRUCTOR: { TdApi.RichTextFixed o = (TdApi.RichTextFixed) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.PageBlockDetails.CONSTRUCTOR: { TdApi.PageBlockDetails o = (TdApi.PageBlockDetails) object; walk(o.header, writer, depth + 1, budget); if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionPrivacyAndSecurity.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUserToken.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeLoginUrl.CONSTRUCTOR: break;
            // text, then credit. mapRichTexts has already replaced both when walk descends here,
            // so the walk follows the mapped values.
            case TdApi.PageBlockCaption.CONSTRUCTOR: { TdApi.PageBlockCaption o = (TdApi.PageBlockCaption) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            // The waveform is a byte array, not nodes, so only the two object fields are walked.
            case TdApi.VoiceNote.CONSTRUCTOR: { TdApi.VoiceNote o = (TdApi.VoiceNote) object; walk(o.speechRecognitionResult, writer, depth + 1, budget); walk(o.voice, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypePhoneNumber.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeBotCommand.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeDisabled.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeBold.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeCallback.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeQrCodeAuthentication.CONSTRUCTOR: break;
            case TdApi.PageBlockPreformatted.CONSTRUCTOR: { TdApi.PageBlockPreformatted o = (TdApi.PageBlockPreformatted) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.PageBlockList.CONSTRUCTOR: { TdApi.PageBlockList o = (TdApi.PageBlockList) object; if (o.items != null) for (i = 0; i < o.items.length; i++) walk(o.items[i], writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeHashtag.CONSTRUCTOR: break;
            case TdApi.PageBlockHorizontalAlignmentCenter.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeBlockQuote.CONSTRUCTOR: break;
            case TdApi.InputPageBlockListItem.CONSTRUCTOR: { TdApi.InputPageBlockListItem o = (TdApi.InputPageBlockListItem) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockSectionHeading.CONSTRUCTOR: { TdApi.InputPageBlockSectionHeading o = (TdApi.InputPageBlockSectionHeading) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypePassportDataRequest.CONSTRUCTOR: break;
            case TdApi.InputPageBlockSlideshow.CONSTRUCTOR: { TdApi.InputPageBlockSlideshow o = (TdApi.InputPageBlockSlideshow) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionAskQuestion.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeCode.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePremiumGiftPurchase.CONSTRUCTOR: break;
            case TdApi.TextEntityTypePreCode.CONSTRUCTOR: break;
            case TdApi.PageBlockExpandableBlockQuote.CONSTRUCTOR: { TdApi.PageBlockExpandableBlockQuote o = (TdApi.PageBlockExpandableBlockQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TonConnectConnectItemAddress.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeBotStartInGroup.CONSTRUCTOR: { TdApi.InternalLinkTypeBotStartInGroup o = (TdApi.InternalLinkTypeBotStartInGroup) object; walk(o.administratorRights, writer, depth + 1, budget); break; }
            case TdApi.ProxyTypeSocks5.CONSTRUCTOR: break;
            case TdApi.Animation.CONSTRUCTOR: { TdApi.Animation o = (TdApi.Animation) object; walk(o.minithumbnail, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.animation, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockAnchor.CONSTRUCTOR: break;
            case TdApi.RichTextSubscript.CONSTRUCTOR: { TdApi.RichTextSubscript o = (TdApi.RichTextSubscript) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichMessage.CONSTRUCTOR: { TdApi.RichMessage o = (TdApi.RichMessage) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.PageBlockAnchor.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeGiftCollection.CONSTRUCTOR: break;
            case TdApi.PageBlockAnimation.CONSTRUCTOR: { TdApi.PageBlockAnimation o = (TdApi.PageBlockAnimation) object; walk(o.animation, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.PageBlockListItem.CONSTRUCTOR: { TdApi.PageBlockListItem o = (TdApi.PageBlockListItem) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockParagraph.CONSTRUCTOR: { TdApi.InputPageBlockParagraph o = (TdApi.InputPageBlockParagraph) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeCallsPage.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeChatBoost.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUpgradedGift.CONSTRUCTOR: break;
            case TdApi.SettingsSectionDataAndStorage.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeNewChannelChat.CONSTRUCTOR: break;
            case TdApi.ThumbnailFormatWebm.CONSTRUCTOR: break;
            case TdApi.StoryContentTypeLive.CONSTRUCTOR: break;
            case TdApi.ThumbnailFormatJpeg.CONSTRUCTOR: break;
            case TdApi.InputPageBlockAudio.CONSTRUCTOR: { TdApi.InputPageBlockAudio o = (TdApi.InputPageBlockAudio) object; walk(o.audio, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.DateTimeFormattingTypeRelative.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeTonConnect.CONSTRUCTOR: { TdApi.InternalLinkTypeTonConnect o = (TdApi.InternalLinkTypeTonConnect) object; walk(o.connectRequest, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypePremiumFeaturesPage.CONSTRUCTOR: break;
            case TdApi.PageBlockDivider.CONSTRUCTOR: break;
            case TdApi.TonConnectConnectItemProof.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeSearch.CONSTRUCTOR: break;
            // link may be any InternalLinkType, so the depth reached through this node depends on
            // which link case it holds; the budget bounds it.
            case TdApi.TargetChatInternalLink.CONSTRUCTOR: { TdApi.TargetChatInternalLink o = (TdApi.TargetChatInternalLink) object; walk(o.link, writer, depth + 1, budget); break; }
            case TdApi.StoryContentTypeVideo.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePremiumGiftCode.CONSTRUCTOR: break;
            case TdApi.RichTextUnderline.CONSTRUCTOR: { TdApi.RichTextUnderline o = (TdApi.RichTextUnderline) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockDetails.CONSTRUCTOR: { TdApi.InputPageBlockDetails o = (TdApi.InputPageBlockDetails) object; walk(o.header, writer, depth + 1, budget); if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeStarPurchase.CONSTRUCTOR: break;
            case TdApi.InputPageBlockDivider.CONSTRUCTOR: break;
            case TdApi.Location.CONSTRUCTOR: break;
            case TdApi.InputPageBlockBlockQuote.CONSTRUCTOR: { TdApi.InputPageBlockBlockQuote o = (TdApi.InputPageBlockBlockQuote) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TargetChatCurrent.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeCallbackGame.CONSTRUCTOR: break;
            case TdApi.RichTextSuperscript.CONSTRUCTOR: { TdApi.RichTextSuperscript o = (TdApi.RichTextSuperscript) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockVideo.CONSTRUCTOR: { TdApi.InputPageBlockVideo o = (TdApi.InputPageBlockVideo) object; walk(o.video, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeNewGroupChat.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeStoryAlbum.CONSTRUCTOR: break;
            case TdApi.Minithumbnail.CONSTRUCTOR: break;
            case TdApi.InputPageBlockPhoto.CONSTRUCTOR: { TdApi.InputPageBlockPhoto o = (TdApi.InputPageBlockPhoto) object; walk(o.photo, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.RichTextHashtag.CONSTRUCTOR: { TdApi.RichTextHashtag o = (TdApi.RichTextHashtag) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.PageBlockSlideshow.CONSTRUCTOR: { TdApi.PageBlockSlideshow o = (TdApi.PageBlockSlideshow) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeGame.CONSTRUCTOR: break;
            // Only entities are walked. The text string is not a node, and each entity leads on to
            // its type slot.
            case TdApi.FormattedText.CONSTRUCTOR: { TdApi.FormattedText o = (TdApi.FormattedText) object; if (o.entities != null) for (i = 0; i < o.entities.length; i++) walk(o.entities[i], writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeInvoice.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeAuthenticationCode.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeTheme.CONSTRUCTOR: break;
            // Covers, the external cover array, then the audio file, matching the field order
            // writeObject uses.
            case TdApi.Audio.CONSTRUCTOR: { TdApi.Audio o = (TdApi.Audio) object; walk(o.albumCoverMinithumbnail, writer, depth + 1, budget); walk(o.albumCoverThumbnail, writer, depth + 1, budget); if (o.externalAlbumCovers != null) for (i = 0; i < o.externalAlbumCovers.length; i++) walk(o.externalAlbumCovers[i], writer, depth + 1, budget); walk(o.audio, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeItalic.CONSTRUCTOR: break;
            case TdApi.InputFileRemote.CONSTRUCTOR: break;
            case TdApi.DateTimePartPrecisionLong.CONSTRUCTOR: break;
            case TdApi.InputVideo.CONSTRUCTOR: { TdApi.InputVideo o = (TdApi.InputVideo) object; walk(o.video, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.cover, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockList.CONSTRUCTOR: { TdApi.InputPageBlockList o = (TdApi.InputPageBlockList) object; if (o.items != null) for (i = 0; i < o.items.length; i++) walk(o.items[i], writer, depth + 1, budget); break; }
            case TdApi.PageBlockAudio.CONSTRUCTOR: { TdApi.PageBlockAudio o = (TdApi.PageBlockAudio) object; walk(o.audio, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatWebp.CONSTRUCTOR: break;
            case TdApi.SettingsSectionSendGift.CONSTRUCTOR: break;
            case TdApi.TonWalletTransferReceiverAddress.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeExpandableBlockQuote.CONSTRUCTOR: break;
            case TdApi.RichTextEmailAddress.CONSTRUCTOR: { TdApi.RichTextEmailAddress o = (TdApi.RichTextEmailAddress) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.DateTimeFormattingTypeAbsolute.CONSTRUCTOR: { TdApi.DateTimeFormattingTypeAbsolute o = (TdApi.DateTimeFormattingTypeAbsolute) object; walk(o.timePrecision, writer, depth + 1, budget); walk(o.datePrecision, writer, depth + 1, budget); break; }
            case TdApi.RichTextSpoiler.CONSTRUCTOR: { TdApi.RichTextSpoiler o = (TdApi.RichTextSpoiler) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeCopyText.CONSTRUCTOR: break;
            case TdApi.RichTextUrl.CONSTRUCTOR: { TdApi.RichTextUrl o = (TdApi.RichTextUrl) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockPullQuote.CONSTRUCTOR: { TdApi.InputPageBlockPullQuote o = (TdApi.InputPageBlockPullQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeBankCardNumber.CONSTRUCTOR: break;
            case TdApi.RichTextMentionName.CONSTRUCTOR: { TdApi.RichTextMentionName o = (TdApi.RichTextMentionName) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextPhoneNumber.CONSTRUCTOR: { TdApi.RichTextPhoneNumber o = (TdApi.RichTextPhoneNumber) object; walk(o.text, writer, depth + 1, budget); break; }
            // text, style, type. mapRichTexts maps text at this node before walk descends into it.
            case TdApi.InlineButton.CONSTRUCTOR: { TdApi.InlineButton o = (TdApi.InlineButton) object; walk(o.text, writer, depth + 1, budget); walk(o.style, writer, depth + 1, budget); walk(o.type, writer, depth + 1, budget); break; }
            case TdApi.SpeechRecognitionResultError.CONSTRUCTOR: { TdApi.SpeechRecognitionResultError o = (TdApi.SpeechRecognitionResultError) object; walk(o.error, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeBackground.CONSTRUCTOR: break;
            case TdApi.RichTextDateTime.CONSTRUCTOR: { TdApi.RichTextDateTime o = (TdApi.RichTextDateTime) object; walk(o.text, writer, depth + 1, budget); walk(o.formattingType, writer, depth + 1, budget); break; }
            case TdApi.WebAppOpenModeFullSize.CONSTRUCTOR: break;
            case TdApi.PageBlockVerticalAlignmentTop.CONSTRUCTOR: break;
            case TdApi.InputAudio.CONSTRUCTOR: { TdApi.InputAudio o = (TdApi.InputAudio) object; walk(o.audio, writer, depth + 1, budget); walk(o.albumCoverThumbnail, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeSavedMessages.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeOauth.CONSTRUCTOR: break;
            case TdApi.PageBlockSubtitle.CONSTRUCTOR: { TdApi.PageBlockSubtitle o = (TdApi.PageBlockSubtitle) object; walk(o.subtitle, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatMpeg4.CONSTRUCTOR: break;
            case TdApi.ChatPhotoInfo.CONSTRUCTOR: { TdApi.ChatPhotoInfo o = (TdApi.ChatPhotoInfo) object; walk(o.small, writer, depth + 1, budget); walk(o.big, writer, depth + 1, budget); walk(o.minithumbnail, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockFooter.CONSTRUCTOR: { TdApi.InputPageBlockFooter o = (TdApi.InputPageBlockFooter) object; walk(o.footer, writer, depth + 1, budget); break; }
            case TdApi.PageBlockUnsupported.CONSTRUCTOR: break;
            case TdApi.SettingsSectionMyStars.CONSTRUCTOR: break;
            case TdApi.PageBlockVideo.CONSTRUCTOR: { TdApi.PageBlockVideo o = (TdApi.PageBlockVideo) object; walk(o.video, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeContactsPage.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeChatInvite.CONSTRUCTOR: break;
            case TdApi.SettingsSectionFeatures.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeTextUrl.CONSTRUCTOR: break;
            case TdApi.PageBlockButtonRow.CONSTRUCTOR: { TdApi.PageBlockButtonRow o = (TdApi.PageBlockButtonRow) object; if (o.buttons != null) for (i = 0; i < o.buttons.length; i++) walk(o.buttons[i], writer, depth + 1, budget); walk(o.align, writer, depth + 1, budget); break; }
            // Only photo is an object field. The url, title, description and author strings are
            // not visited.
            case TdApi.PageBlockRelatedArticle.CONSTRUCTOR: { TdApi.PageBlockRelatedArticle o = (TdApi.PageBlockRelatedArticle) object; walk(o.photo, writer, depth + 1, budget); break; }
            case TdApi.RichTextPlain.CONSTRUCTOR: break;
            case TdApi.PageBlockPullQuote.CONSTRUCTOR: { TdApi.PageBlockPullQuote o = (TdApi.PageBlockPullQuote) object; walk(o.text, writer, depth + 1, budget); walk(o.credit, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeTonAddress.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeSpoiler.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeSwitchInline.CONSTRUCTOR: { TdApi.InlineKeyboardButtonTypeSwitchInline o = (TdApi.InlineKeyboardButtonTypeSwitchInline) object; walk(o.targetChat, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockThinking.CONSTRUCTOR: { TdApi.InputPageBlockThinking o = (TdApi.InputPageBlockThinking) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.ChatAdministratorRights.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeSettings.CONSTRUCTOR: { TdApi.InternalLinkTypeSettings o = (TdApi.InternalLinkTypeSettings) object; walk(o.section, writer, depth + 1, budget); break; }
            case TdApi.ButtonStyleDefault.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeRestorePurchases.CONSTRUCTOR: break;
            case TdApi.PageBlockPhoto.CONSTRUCTOR: { TdApi.PageBlockPhoto o = (TdApi.PageBlockPhoto) object; walk(o.photo, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeChatSelection.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUnknownDeepLink.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeChatAffiliateProgram.CONSTRUCTOR: break;
            case TdApi.StoryContentTypeUnsupported.CONSTRUCTOR: break;
            case TdApi.SettingsSectionEditProfile.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeMessageDraft.CONSTRUCTOR: { TdApi.InternalLinkTypeMessageDraft o = (TdApi.InternalLinkTypeMessageDraft) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeLiveStory.CONSTRUCTOR: break;
            case TdApi.SettingsSectionSearch.CONSTRUCTOR: break;
            case TdApi.SettingsSectionFaq.CONSTRUCTOR: break;
            case TdApi.RichMessageSourceBlocks.CONSTRUCTOR: { TdApi.RichMessageSourceBlocks o = (TdApi.RichMessageSourceBlocks) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); break; }
            case TdApi.RichTextStrikethrough.CONSTRUCTOR: { TdApi.RichTextStrikethrough o = (TdApi.RichTextStrikethrough) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RemoteFile.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeUnderline.CONSTRUCTOR: break;
            case TdApi.Video.CONSTRUCTOR: { TdApi.Video o = (TdApi.Video) object; walk(o.minithumbnail, writer, depth + 1, budget); walk(o.thumbnail, writer, depth + 1, budget); walk(o.video, writer, depth + 1, budget); break; }
            case TdApi.PageBlockHorizontalAlignmentLeft.CONSTRUCTOR: break;
            case TdApi.PageBlockFooter.CONSTRUCTOR: { TdApi.PageBlockFooter o = (TdApi.PageBlockFooter) object; walk(o.footer, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeCallbackWithPassword.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeMention.CONSTRUCTOR: break;
            case TdApi.SettingsSectionAppearance.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeStrikethrough.CONSTRUCTOR: break;
            // cover is a single PageBlock slot, so a cover can hold any block type this switch
            // handles, including another cover.
            case TdApi.PageBlockCover.CONSTRUCTOR: { TdApi.PageBlockCover o = (TdApi.PageBlockCover) object; walk(o.cover, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeMessage.CONSTRUCTOR: break;
            case TdApi.PageBlockThinking.CONSTRUCTOR: { TdApi.PageBlockThinking o = (TdApi.PageBlockThinking) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.RichTextBotCommand.CONSTRUCTOR: { TdApi.RichTextBotCommand o = (TdApi.RichTextBotCommand) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionPowerSaving.CONSTRUCTOR: break;
            case TdApi.ButtonStyleSuccess.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeBotStart.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeUserPhoneNumber.CONSTRUCTOR: break;
            case TdApi.PageBlockDocument.CONSTRUCTOR: { TdApi.PageBlockDocument o = (TdApi.PageBlockDocument) object; walk(o.document, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeUrl.CONSTRUCTOR: break;
            case TdApi.InputPageBlockMathematicalExpression.CONSTRUCTOR: break;
            case TdApi.PageBlockParagraph.CONSTRUCTOR: { TdApi.PageBlockParagraph o = (TdApi.PageBlockParagraph) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeMyProfilePage.CONSTRUCTOR: break;
            case TdApi.RichTextCustomEmoji.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeCashtag.CONSTRUCTOR: break;
            case TdApi.Thumbnail.CONSTRUCTOR: { TdApi.Thumbnail o = (TdApi.Thumbnail) object; walk(o.format, writer, depth + 1, budget); walk(o.file, writer, depth + 1, budget); break; }
            case TdApi.RichTextMathematicalExpression.CONSTRUCTOR: break;
            case TdApi.ThumbnailFormatGif.CONSTRUCTOR: break;
            // local, then remote. Both are leaves in this switch.
            case TdApi.File.CONSTRUCTOR: { TdApi.File o = (TdApi.File) object; walk(o.local, writer, depth + 1, budget); walk(o.remote, writer, depth + 1, budget); break; }
            case TdApi.PageBlockSubheader.CONSTRUCTOR: { TdApi.PageBlockSubheader o = (TdApi.PageBlockSubheader) object; walk(o.subheader, writer, depth + 1, budget); break; }
            case TdApi.RichTextReferenceLink.CONSTRUCTOR: { TdApi.RichTextReferenceLink o = (TdApi.RichTextReferenceLink) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.DateTimePartPrecisionShort.CONSTRUCTOR: break;
            case TdApi.PageBlockAuthorDate.CONSTRUCTOR: { TdApi.PageBlockAuthorDate o = (TdApi.PageBlockAuthorDate) object; walk(o.author, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatTgs.CONSTRUCTOR: break;
            case TdApi.RichTextAnchor.CONSTRUCTOR: break;
            case TdApi.InlineKeyboardButtonTypeBuy.CONSTRUCTOR: break;
            case TdApi.PageBlockKicker.CONSTRUCTOR: { TdApi.PageBlockKicker o = (TdApi.PageBlockKicker) object; walk(o.kicker, writer, depth + 1, budget); break; }
            case TdApi.PageBlockCollage.CONSTRUCTOR: { TdApi.PageBlockCollage o = (TdApi.PageBlockCollage) object; if (o.blocks != null) for (i = 0; i < o.blocks.length; i++) walk(o.blocks[i], writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.PageBlockHorizontalAlignmentRight.CONSTRUCTOR: break;
            case TdApi.PageBlockSectionHeading.CONSTRUCTOR: { TdApi.PageBlockSectionHeading o = (TdApi.PageBlockSectionHeading) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeBotAddToChannel.CONSTRUCTOR: { TdApi.InternalLinkTypeBotAddToChannel o = (TdApi.InternalLinkTypeBotAddToChannel) object; walk(o.administratorRights, writer, depth + 1, budget); break; }
            case TdApi.PageBlockHeader.CONSTRUCTOR: { TdApi.PageBlockHeader o = (TdApi.PageBlockHeader) object; walk(o.header, writer, depth + 1, budget); break; }
            case TdApi.InputPageBlockAnimation.CONSTRUCTOR: { TdApi.InputPageBlockAnimation o = (TdApi.InputPageBlockAnimation) object; walk(o.animation, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeRequestManagedBot.CONSTRUCTOR: break;
            // The text slot, then the two alignment leaves. colspan and rowspan are ints and are
            // not visited.
            case TdApi.PageBlockTableCell.CONSTRUCTOR: { TdApi.PageBlockTableCell o = (TdApi.PageBlockTableCell) object; walk(o.text, writer, depth + 1, budget); walk(o.align, writer, depth + 1, budget); walk(o.valign, writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypeEmailAddress.CONSTRUCTOR: break;
            case TdApi.PageBlockMap.CONSTRUCTOR: { TdApi.PageBlockMap o = (TdApi.PageBlockMap) object; walk(o.location, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.TargetChatTypes.CONSTRUCTOR: break;
            case TdApi.SettingsSectionNotifications.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeMainWebApp.CONSTRUCTOR: { TdApi.InternalLinkTypeMainWebApp o = (TdApi.InternalLinkTypeMainWebApp) object; walk(o.mode, writer, depth + 1, budget); break; }
            case TdApi.ThumbnailFormatPng.CONSTRUCTOR: break;
            case TdApi.InputThumbnail.CONSTRUCTOR: { TdApi.InputThumbnail o = (TdApi.InputThumbnail) object; walk(o.thumbnail, writer, depth + 1, budget); break; }
            case TdApi.RichTextBankCardNumber.CONSTRUCTOR: { TdApi.RichTextBankCardNumber o = (TdApi.RichTextBankCardNumber) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeProxy.CONSTRUCTOR: { TdApi.InternalLinkTypeProxy o = (TdApi.InternalLinkTypeProxy) object; walk(o.proxy, writer, depth + 1, budget); break; }
            case TdApi.PhotoSize.CONSTRUCTOR: { TdApi.PhotoSize o = (TdApi.PhotoSize) object; walk(o.photo, writer, depth + 1, budget); break; }
            case TdApi.PageBlockTitle.CONSTRUCTOR: { TdApi.PageBlockTitle o = (TdApi.PageBlockTitle) object; walk(o.title, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionPremium.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeNewStory.CONSTRUCTOR: { TdApi.InternalLinkTypeNewStory o = (TdApi.InternalLinkTypeNewStory) object; walk(o.contentType, writer, depth + 1, budget); break; }
            // photo is a ChatPhotoInfo, which leads on to two File subtrees and a minithumbnail.
            case TdApi.PageBlockChatLink.CONSTRUCTOR: { TdApi.PageBlockChatLink o = (TdApi.PageBlockChatLink) object; walk(o.photo, writer, depth + 1, budget); break; }
            case TdApi.RichTexts.CONSTRUCTOR: { TdApi.RichTexts o = (TdApi.RichTexts) object; if (o.texts != null) for (i = 0; i < o.texts.length; i++) walk(o.texts[i], writer, depth + 1, budget); break; }
            case TdApi.TextEntityTypePre.CONSTRUCTOR: break;
            case TdApi.RichTextBold.CONSTRUCTOR: { TdApi.RichTextBold o = (TdApi.RichTextBold) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.InternalLinkTypeAttachmentMenuBot.CONSTRUCTOR: { TdApi.InternalLinkTypeAttachmentMenuBot o = (TdApi.InternalLinkTypeAttachmentMenuBot) object; walk(o.targetChat, writer, depth + 1, budget); break; }
            case TdApi.WebAppOpenModeCompact.CONSTRUCTOR: break;
            case TdApi.TextEntityTypeCustomEmoji.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeGiftAuction.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypePhoneNumberConfirmation.CONSTRUCTOR: break;
            // The source slot only. Its blocks are reached through the RichMessageSourceBlocks
            // case.
            case TdApi.InputRichMessage.CONSTRUCTOR: { TdApi.InputRichMessage o = (TdApi.InputRichMessage) object; walk(o.source, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionInAppBrowser.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeInstantView.CONSTRUCTOR: break;
            case TdApi.InputFileId.CONSTRUCTOR: break;
            case TdApi.DateTimePartPrecisionNone.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeDirectMessagesChat.CONSTRUCTOR: break;
            case TdApi.SettingsSectionQrCode.CONSTRUCTOR: break;
            case TdApi.RichTextButton.CONSTRUCTOR: { TdApi.RichTextButton o = (TdApi.RichTextButton) object; walk(o.button, writer, depth + 1, budget); break; }
            case TdApi.PageBlockVoiceNote.CONSTRUCTOR: { TdApi.PageBlockVoiceNote o = (TdApi.PageBlockVoiceNote) object; walk(o.voiceNote, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InlineKeyboardButtonTypeUser.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeStory.CONSTRUCTOR: break;
            case TdApi.RichTextItalic.CONSTRUCTOR: { TdApi.RichTextItalic o = (TdApi.RichTextItalic) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.WebAppOpenModeFullScreen.CONSTRUCTOR: break;
            // The caption first, then the cells row by row. A null row is skipped without charging
            // the budget, because the inner loop never runs, while a null cell in a present row
            // still costs one slot.
            case TdApi.PageBlockTable.CONSTRUCTOR: { TdApi.PageBlockTable o = (TdApi.PageBlockTable) object; walk(o.caption, writer, depth + 1, budget); if (o.cells != null) for (i = 0; i < o.cells.length; i++) { if (o.cells[i] != null) for (int j = 0; j < o.cells[i].length; j++) walk(o.cells[i][j], writer, depth + 1, budget); } break; }
            case TdApi.InternalLinkTypeGroupCall.CONSTRUCTOR: break;
            case TdApi.RichTextMention.CONSTRUCTOR: { TdApi.RichTextMention o = (TdApi.RichTextMention) object; walk(o.text, writer, depth + 1, budget); break; }
            case TdApi.SettingsSectionDevices.CONSTRUCTOR: break;
            case TdApi.SettingsSectionBusiness.CONSTRUCTOR: break;
            case TdApi.ButtonStylePrimary.CONSTRUCTOR: break;
            case TdApi.InputPageBlockMap.CONSTRUCTOR: { TdApi.InputPageBlockMap o = (TdApi.InputPageBlockMap) object; walk(o.location, writer, depth + 1, budget); walk(o.caption, writer, depth + 1, budget); break; }
            case TdApi.InputFileLocal.CONSTRUCTOR: break;
            case TdApi.InternalLinkTypeWebApp.CONSTRUCTOR: { TdApi.InternalLinkTypeWebApp o = (TdApi.InternalLinkTypeWebApp) object; walk(o.mode, writer, depth + 1, budget); break; }
            case TdApi.PageBlockVerticalAlignmentBottom.CONSTRUCTOR: break;
            case TdApi.SettingsSectionLanguage.CONSTRUCTOR: break;
            // Same traversal as PageBlockTable; both table kinds hold PageBlockTableCell rows.
            case TdApi.InputPageBlockTable.CONSTRUCTOR: { TdApi.InputPageBlockTable o = (TdApi.InputPageBlockTable) object; walk(o.caption, writer, depth + 1, budget); if (o.cells != null) for (i = 0; i < o.cells.length; i++) { if (o.cells[i] != null) for (int j = 0; j < o.cells[i].length; j++) walk(o.cells[i][j], writer, depth + 1, budget); } break; }

            // A non-null node of a type no case knows is reported through ArticleLimits.fail with
            // its constructor id, after the callback has already seen it.
            default: ArticleLimits.fail("Unsupported article tree constructor: ", object.getConstructor()); break;
        }
    }

  /**
   * Encodes one slot. It charges the budget, then writes 0 for null or the object's constructor
   * id, followed by the fields in the order readObject's matching case reads them. Nested objects
   * recurse at depth + 1. Arrays are written as an int length (-1 for null) followed by the
   * elements. Checked exceptions are rethrown unchecked through rethrowUnchecked.
   */
  public static void writeObject(DataOutputStream stream, TdApi.Object object, int depth, NodeBudget budget) {
    try {
      // Visiting before the null test charges null slots too, so the count matches what readObject
      // charges when it reads the same stream back.
      budget.visit(depth);
      if (object == null) {
        // Zero is the marker readObject maps back to null. A Java switch cannot repeat a label, so
        // no type case in readObject can also use 0.
        stream.writeInt(0);
        return;
      }
      // The id comes from getConstructor, the same value each case label names through its
      // CONSTRUCTOR constant. readObject's literal case numbers must match it.
      stream.writeInt(object.getConstructor());
      switch (object.getConstructor()) {
        // Path string, four booleans and three longs. readObject's LocalFile case consumes the
        // same 28 bytes after the string.
        case TdApi.LocalFile.CONSTRUCTOR: {
          TdApi.LocalFile o = (TdApi.LocalFile) object;
          writeString(stream, o.path);
          stream.writeBoolean(o.canBeDownloaded);
          stream.writeBoolean(o.canBeDeleted);
          stream.writeBoolean(o.isDownloadingActive);
          stream.writeBoolean(o.isDownloadingCompleted);
          stream.writeLong(o.downloadOffset);
          stream.writeLong(o.downloadedPrefixSize);
          stream.writeLong(o.downloadedSize);
          break;
        }
        case TdApi.RemoteFile.CONSTRUCTOR: {
          TdApi.RemoteFile o = (TdApi.RemoteFile) object;
          writeString(stream, o.id);
          writeString(stream, o.uniqueId);
          stream.writeBoolean(o.isUploadingActive);
          stream.writeBoolean(o.isUploadingCompleted);
          stream.writeLong(o.uploadedSize);
          break;
        }
        // id, size and expectedSize come before the local and remote subtrees, each charged at
        // depth + 1.
        case TdApi.File.CONSTRUCTOR: {
          TdApi.File o = (TdApi.File) object;
          stream.writeInt(o.id);
          stream.writeLong(o.size);
          stream.writeLong(o.expectedSize);
          writeObject(stream, o.local, depth + 1, budget);
          writeObject(stream, o.remote, depth + 1, budget);
          break;
        }
        case TdApi.InputFileId.CONSTRUCTOR: {
          TdApi.InputFileId o = (TdApi.InputFileId) object;
          stream.writeInt(o.id);
          break;
        }
        case TdApi.InputFileRemote.CONSTRUCTOR: {
          TdApi.InputFileRemote o = (TdApi.InputFileRemote) object;
          writeString(stream, o.id);
          break;
        }
        case TdApi.InputFileLocal.CONSTRUCTOR: {
          TdApi.InputFileLocal o = (TdApi.InputFileLocal) object;
          writeString(stream, o.path);
          break;
        }
        case TdApi.InputFileGenerated.CONSTRUCTOR: {
          TdApi.InputFileGenerated o = (TdApi.InputFileGenerated) object;
          writeString(stream, o.originalPath);
          writeString(stream, o.conversion);
          stream.writeLong(o.expectedSize);
          break;
        }
        case TdApi.Minithumbnail.CONSTRUCTOR: {
          TdApi.Minithumbnail o = (TdApi.Minithumbnail) object;
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          // A null array is written as the single int -1, and no element bytes follow, which is
          // how readArrayLength tells null apart from empty.
          if (o.data == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.data.length);
            // Arrays longer than 100000 are reported through ArticleLimits.fail before any element
            // is written, which is the same bound readArrayLength applies when reading.
            if (o.data.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            // Byte arrays are written with one writeByte per element, and each byte passes through
            // the counting stream's single-byte override.
            for (int index1 = 0; index1 < o.data.length; index1++) {
              stream.writeByte(o.data[index1]);
            }
          }
          break;
        }
        // Types without fields write only their id. The cast to the concrete type is not needed by
        // any later step in this case.
        case TdApi.ThumbnailFormatJpeg.CONSTRUCTOR: {
          TdApi.ThumbnailFormatJpeg o = (TdApi.ThumbnailFormatJpeg) object;
          break;
        }
        case TdApi.ThumbnailFormatGif.CONSTRUCTOR: {
          TdApi.ThumbnailFormatGif o = (TdApi.ThumbnailFormatGif) object;
          break;
        }
        case TdApi.ThumbnailFormatMpeg4.CONSTRUCTOR: {
          TdApi.ThumbnailFormatMpeg4 o = (TdApi.ThumbnailFormatMpeg4) object;
          break;
        }
        case TdApi.ThumbnailFormatPng.CONSTRUCTOR: {
          TdApi.ThumbnailFormatPng o = (TdApi.ThumbnailFormatPng) object;
          break;
        }
        case TdApi.ThumbnailFormatTgs.CONSTRUCTOR: {
          TdApi.ThumbnailFormatTgs o = (TdApi.ThumbnailFormatTgs) object;
          break;
        }
        case TdApi.ThumbnailFormatWebm.CONSTRUCTOR: {
          TdApi.ThumbnailFormatWebm o = (TdApi.ThumbnailFormatWebm) object;
          break;
        }
        case TdApi.ThumbnailFormatWebp.CONSTRUCTOR: {
          TdApi.ThumbnailFormatWebp o = (TdApi.ThumbnailFormatWebp) object;
          break;
        }
        // format slot, width, height, then file slot; readObject's Thumbnail case reads them in
        // that order.
        case TdApi.Thumbnail.CONSTRUCTOR: {
          TdApi.Thumbnail o = (TdApi.Thumbnail) object;
          writeObject(stream, o.format, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeObject(stream, o.file, depth + 1, budget);
          break;
        }
        // small, big and minithumbnail slots, then hasAnimation and isPersonal as one byte each.
        case TdApi.ChatPhotoInfo.CONSTRUCTOR: {
          TdApi.ChatPhotoInfo o = (TdApi.ChatPhotoInfo) object;
          writeObject(stream, o.small, depth + 1, budget);
          writeObject(stream, o.big, depth + 1, budget);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          stream.writeBoolean(o.hasAnimation);
          stream.writeBoolean(o.isPersonal);
          break;
        }
        case TdApi.DateTimePartPrecisionNone.CONSTRUCTOR: {
          TdApi.DateTimePartPrecisionNone o = (TdApi.DateTimePartPrecisionNone) object;
          break;
        }
        case TdApi.DateTimePartPrecisionShort.CONSTRUCTOR: {
          TdApi.DateTimePartPrecisionShort o = (TdApi.DateTimePartPrecisionShort) object;
          break;
        }
        case TdApi.DateTimePartPrecisionLong.CONSTRUCTOR: {
          TdApi.DateTimePartPrecisionLong o = (TdApi.DateTimePartPrecisionLong) object;
          break;
        }
        // Time precision before date precision, then showDayOfWeek. Swapping the two slots would
        // not fail decoding, because both are DateTimePartPrecision, but it would exchange their
        // meanings.
        case TdApi.DateTimeFormattingTypeAbsolute.CONSTRUCTOR: {
          TdApi.DateTimeFormattingTypeAbsolute o = (TdApi.DateTimeFormattingTypeAbsolute) object;
          writeObject(stream, o.timePrecision, depth + 1, budget);
          writeObject(stream, o.datePrecision, depth + 1, budget);
          stream.writeBoolean(o.showDayOfWeek);
          break;
        }
        case TdApi.DateTimeFormattingTypeRelative.CONSTRUCTOR: {
          TdApi.DateTimeFormattingTypeRelative o = (TdApi.DateTimeFormattingTypeRelative) object;
          break;
        }
        case TdApi.TextEntityTypeMediaTimestamp.CONSTRUCTOR: {
          TdApi.TextEntityTypeMediaTimestamp o = (TdApi.TextEntityTypeMediaTimestamp) object;
          stream.writeInt(o.mediaTimestamp);
          break;
        }
        case TdApi.TextEntityTypeMention.CONSTRUCTOR: {
          TdApi.TextEntityTypeMention o = (TdApi.TextEntityTypeMention) object;
          break;
        }
        case TdApi.TextEntityTypeHashtag.CONSTRUCTOR: {
          TdApi.TextEntityTypeHashtag o = (TdApi.TextEntityTypeHashtag) object;
          break;
        }
        case TdApi.TextEntityTypeCashtag.CONSTRUCTOR: {
          TdApi.TextEntityTypeCashtag o = (TdApi.TextEntityTypeCashtag) object;
          break;
        }
        case TdApi.TextEntityTypeBotCommand.CONSTRUCTOR: {
          TdApi.TextEntityTypeBotCommand o = (TdApi.TextEntityTypeBotCommand) object;
          break;
        }
        case TdApi.TextEntityTypeUrl.CONSTRUCTOR: {
          TdApi.TextEntityTypeUrl o = (TdApi.TextEntityTypeUrl) object;
          break;
        }
        case TdApi.TextEntityTypeEmailAddress.CONSTRUCTOR: {
          TdApi.TextEntityTypeEmailAddress o = (TdApi.TextEntityTypeEmailAddress) object;
          break;
        }
        case TdApi.TextEntityTypePhoneNumber.CONSTRUCTOR: {
          TdApi.TextEntityTypePhoneNumber o = (TdApi.TextEntityTypePhoneNumber) object;
          break;
        }
        case TdApi.TextEntityTypeBankCardNumber.CONSTRUCTOR: {
          TdApi.TextEntityTypeBankCardNumber o = (TdApi.TextEntityTypeBankCardNumber) object;
          break;
        }
        case TdApi.TextEntityTypeTonAddress.CONSTRUCTOR: {
          TdApi.TextEntityTypeTonAddress o = (TdApi.TextEntityTypeTonAddress) object;
          break;
        }
        case TdApi.TextEntityTypeBold.CONSTRUCTOR: {
          TdApi.TextEntityTypeBold o = (TdApi.TextEntityTypeBold) object;
          break;
        }
        case TdApi.TextEntityTypeItalic.CONSTRUCTOR: {
          TdApi.TextEntityTypeItalic o = (TdApi.TextEntityTypeItalic) object;
          break;
        }
        case TdApi.TextEntityTypeUnderline.CONSTRUCTOR: {
          TdApi.TextEntityTypeUnderline o = (TdApi.TextEntityTypeUnderline) object;
          break;
        }
        case TdApi.TextEntityTypeStrikethrough.CONSTRUCTOR: {
          TdApi.TextEntityTypeStrikethrough o = (TdApi.TextEntityTypeStrikethrough) object;
          break;
        }
        case TdApi.TextEntityTypeBlockQuote.CONSTRUCTOR: {
          TdApi.TextEntityTypeBlockQuote o = (TdApi.TextEntityTypeBlockQuote) object;
          break;
        }
        case TdApi.TextEntityTypeExpandableBlockQuote.CONSTRUCTOR: {
          TdApi.TextEntityTypeExpandableBlockQuote o = (TdApi.TextEntityTypeExpandableBlockQuote) object;
          break;
        }
        case TdApi.TextEntityTypeSpoiler.CONSTRUCTOR: {
          TdApi.TextEntityTypeSpoiler o = (TdApi.TextEntityTypeSpoiler) object;
          break;
        }
        case TdApi.TextEntityTypeCode.CONSTRUCTOR: {
          TdApi.TextEntityTypeCode o = (TdApi.TextEntityTypeCode) object;
          break;
        }
        case TdApi.TextEntityTypePre.CONSTRUCTOR: {
          TdApi.TextEntityTypePre o = (TdApi.TextEntityTypePre) object;
          break;
        }
        case TdApi.TextEntityTypePreCode.CONSTRUCTOR: {
          TdApi.TextEntityTypePreCode o = (TdApi.TextEntityTypePreCode) object;
          writeString(stream, o.language);
          break;
        }
        case TdApi.TextEntityTypeTextUrl.CONSTRUCTOR: {
          TdApi.TextEntityTypeTextUrl o = (TdApi.TextEntityTypeTextUrl) object;
          writeString(stream, o.url);
          break;
        }
        case TdApi.TextEntityTypeMentionName.CONSTRUCTOR: {
          TdApi.TextEntityTypeMentionName o = (TdApi.TextEntityTypeMentionName) object;
          stream.writeLong(o.userId);
          break;
        }
        case TdApi.TextEntityTypeCustomEmoji.CONSTRUCTOR: {
          TdApi.TextEntityTypeCustomEmoji o = (TdApi.TextEntityTypeCustomEmoji) object;
          stream.writeLong(o.customEmojiId);
          break;
        }
        // unixTime is written as a four-byte int before the formatting subtree, mirroring the read
        // side.
        case TdApi.TextEntityTypeDateTime.CONSTRUCTOR: {
          TdApi.TextEntityTypeDateTime o = (TdApi.TextEntityTypeDateTime) object;
          stream.writeInt(o.unixTime);
          writeObject(stream, o.formattingType, depth + 1, budget);
          break;
        }
        // offset and length first, then the type slot. A null type is written as id 0 and comes
        // back null.
        case TdApi.TextEntity.CONSTRUCTOR: {
          TdApi.TextEntity o = (TdApi.TextEntity) object;
          stream.writeInt(o.offset);
          stream.writeInt(o.length);
          writeObject(stream, o.type, depth + 1, budget);
          break;
        }
        case TdApi.FormattedText.CONSTRUCTOR: {
          TdApi.FormattedText o = (TdApi.FormattedText) object;
          // A null text is written as -1 and comes back null; writeString makes no substitution.
          writeString(stream, o.text);
          if (o.entities == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.entities.length);
            if (o.entities.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.entities.length; index1++) {
              writeObject(stream, o.entities[index1], depth + 1, budget);
            }
          }
          break;
        }
        case TdApi.Error.CONSTRUCTOR: {
          TdApi.Error o = (TdApi.Error) object;
          stream.writeInt(o.code);
          writeString(stream, o.message);
          break;
        }
        // Three ints, two strings, a boolean, then three slots ending with the animation file.
        case TdApi.Animation.CONSTRUCTOR: {
          TdApi.Animation o = (TdApi.Animation) object;
          stream.writeInt(o.duration);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeString(stream, o.fileName);
          writeString(stream, o.mimeType);
          stream.writeBoolean(o.hasStickers);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          writeObject(stream, o.animation, depth + 1, budget);
          break;
        }
        // The external cover array is written between the album cover thumbnail and the audio
        // file, each cover as a full Thumbnail subtree.
        case TdApi.Audio.CONSTRUCTOR: {
          TdApi.Audio o = (TdApi.Audio) object;
          stream.writeInt(o.duration);
          writeString(stream, o.title);
          writeString(stream, o.performer);
          writeString(stream, o.fileName);
          writeString(stream, o.mimeType);
          writeObject(stream, o.albumCoverMinithumbnail, depth + 1, budget);
          writeObject(stream, o.albumCoverThumbnail, depth + 1, budget);
          if (o.externalAlbumCovers == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.externalAlbumCovers.length);
            if (o.externalAlbumCovers.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.externalAlbumCovers.length; index1++) {
              writeObject(stream, o.externalAlbumCovers[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.audio, depth + 1, budget);
          break;
        }
        case TdApi.Document.CONSTRUCTOR: {
          TdApi.Document o = (TdApi.Document) object;
          writeString(stream, o.fileName);
          writeString(stream, o.mimeType);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          writeObject(stream, o.document, depth + 1, budget);
          break;
        }
        // hasStickers, the minithumbnail slot, then the sizes array, which has the same -1 or
        // length prefix as every other array.
        case TdApi.Photo.CONSTRUCTOR: {
          TdApi.Photo o = (TdApi.Photo) object;
          stream.writeBoolean(o.hasStickers);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          if (o.sizes == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.sizes.length);
            if (o.sizes.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.sizes.length; index1++) {
              writeObject(stream, o.sizes[index1], depth + 1, budget);
            }
          }
          break;
        }
        // progressiveSizes is an int array, four bytes per element after its length prefix.
        case TdApi.PhotoSize.CONSTRUCTOR: {
          TdApi.PhotoSize o = (TdApi.PhotoSize) object;
          writeString(stream, o.type);
          writeObject(stream, o.photo, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          if (o.progressiveSizes == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.progressiveSizes.length);
            if (o.progressiveSizes.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.progressiveSizes.length; index1++) {
              stream.writeInt(o.progressiveSizes[index1]);
            }
          }
          break;
        }
        case TdApi.Video.CONSTRUCTOR: {
          TdApi.Video o = (TdApi.Video) object;
          stream.writeInt(o.duration);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeString(stream, o.fileName);
          writeString(stream, o.mimeType);
          stream.writeBoolean(o.hasStickers);
          stream.writeBoolean(o.supportsStreaming);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          writeObject(stream, o.video, depth + 1, budget);
          break;
        }
        // duration, waveform bytes, mimeType, then the speech recognition result and the voice
        // file as two subtrees.
        case TdApi.VoiceNote.CONSTRUCTOR: {
          TdApi.VoiceNote o = (TdApi.VoiceNote) object;
          stream.writeInt(o.duration);
          if (o.waveform == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.waveform.length);
            if (o.waveform.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.waveform.length; index1++) {
              stream.writeByte(o.waveform[index1]);
            }
          }
          writeString(stream, o.mimeType);
          writeObject(stream, o.speechRecognitionResult, depth + 1, budget);
          writeObject(stream, o.voice, depth + 1, budget);
          break;
        }
        // The thumbnail file slot, then width and height.
        case TdApi.InputThumbnail.CONSTRUCTOR: {
          TdApi.InputThumbnail o = (TdApi.InputThumbnail) object;
          writeObject(stream, o.thumbnail, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
        case TdApi.InputDocument.CONSTRUCTOR: {
          TdApi.InputDocument o = (TdApi.InputDocument) object;
          writeObject(stream, o.document, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          stream.writeBoolean(o.disableContentTypeDetection);
          break;
        }
        // Two slots, then the sticker id array, then three ints; readObject's InputAnimation case
        // expects exactly this sequence.
        case TdApi.InputAnimation.CONSTRUCTOR: {
          TdApi.InputAnimation o = (TdApi.InputAnimation) object;
          writeObject(stream, o.animation, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          if (o.addedStickerFileIds == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.addedStickerFileIds.length);
            if (o.addedStickerFileIds.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.addedStickerFileIds.length; index1++) {
              stream.writeInt(o.addedStickerFileIds[index1]);
            }
          }
          stream.writeInt(o.duration);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
        case TdApi.InputAudio.CONSTRUCTOR: {
          TdApi.InputAudio o = (TdApi.InputAudio) object;
          writeObject(stream, o.audio, depth + 1, budget);
          writeObject(stream, o.albumCoverThumbnail, depth + 1, budget);
          stream.writeInt(o.duration);
          writeString(stream, o.title);
          writeString(stream, o.performer);
          break;
        }
        // Three slots, the sticker id array, width and height. The three slots may each be null on
        // their own.
        case TdApi.InputPhoto.CONSTRUCTOR: {
          TdApi.InputPhoto o = (TdApi.InputPhoto) object;
          writeObject(stream, o.photo, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          writeObject(stream, o.video, depth + 1, budget);
          if (o.addedStickerFileIds == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.addedStickerFileIds.length);
            if (o.addedStickerFileIds.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.addedStickerFileIds.length; index1++) {
              stream.writeInt(o.addedStickerFileIds[index1]);
            }
          }
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
        // Nine fields. startTimestamp is written before the sticker id array, and
        // supportsStreaming comes last.
        case TdApi.InputVideo.CONSTRUCTOR: {
          TdApi.InputVideo o = (TdApi.InputVideo) object;
          writeObject(stream, o.video, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          writeObject(stream, o.cover, depth + 1, budget);
          stream.writeInt(o.startTimestamp);
          if (o.addedStickerFileIds == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.addedStickerFileIds.length);
            if (o.addedStickerFileIds.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.addedStickerFileIds.length; index1++) {
              stream.writeInt(o.addedStickerFileIds[index1]);
            }
          }
          stream.writeInt(o.duration);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          stream.writeBoolean(o.supportsStreaming);
          break;
        }
        // The voice file slot, duration, then the waveform bytes; the InputVoiceNote reader
        // expects exactly this order.
        case TdApi.InputVoiceNote.CONSTRUCTOR: {
          TdApi.InputVoiceNote o = (TdApi.InputVoiceNote) object;
          writeObject(stream, o.voiceNote, depth + 1, budget);
          stream.writeInt(o.duration);
          if (o.waveform == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.waveform.length);
            if (o.waveform.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.waveform.length; index1++) {
              stream.writeByte(o.waveform[index1]);
            }
          }
          break;
        }
        case TdApi.InputPageBlockAnchor.CONSTRUCTOR: {
          TdApi.InputPageBlockAnchor o = (TdApi.InputPageBlockAnchor) object;
          writeString(stream, o.name);
          break;
        }
        case TdApi.InputPageBlockParagraph.CONSTRUCTOR: {
          TdApi.InputPageBlockParagraph o = (TdApi.InputPageBlockParagraph) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockPreformatted.CONSTRUCTOR: {
          TdApi.InputPageBlockPreformatted o = (TdApi.InputPageBlockPreformatted) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.language);
          break;
        }
        case TdApi.InputPageBlockFooter.CONSTRUCTOR: {
          TdApi.InputPageBlockFooter o = (TdApi.InputPageBlockFooter) object;
          writeObject(stream, o.footer, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockDivider.CONSTRUCTOR: {
          TdApi.InputPageBlockDivider o = (TdApi.InputPageBlockDivider) object;
          break;
        }
        case TdApi.InputPageBlockAnimation.CONSTRUCTOR: {
          TdApi.InputPageBlockAnimation o = (TdApi.InputPageBlockAnimation) object;
          writeObject(stream, o.animation, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        case TdApi.InputPageBlockAudio.CONSTRUCTOR: {
          TdApi.InputPageBlockAudio o = (TdApi.InputPageBlockAudio) object;
          writeObject(stream, o.audio, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockDocument.CONSTRUCTOR: {
          TdApi.InputPageBlockDocument o = (TdApi.InputPageBlockDocument) object;
          writeObject(stream, o.document, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockPhoto.CONSTRUCTOR: {
          TdApi.InputPageBlockPhoto o = (TdApi.InputPageBlockPhoto) object;
          writeObject(stream, o.photo, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        case TdApi.InputPageBlockVideo.CONSTRUCTOR: {
          TdApi.InputPageBlockVideo o = (TdApi.InputPageBlockVideo) object;
          writeObject(stream, o.video, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        case TdApi.InputPageBlockVoiceNote.CONSTRUCTOR: {
          TdApi.InputPageBlockVoiceNote o = (TdApi.InputPageBlockVoiceNote) object;
          writeObject(stream, o.voiceNote, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        // Each item is written as a full InputPageBlockListItem slot, so list nesting costs one
        // depth level per list plus one per item.
        case TdApi.InputPageBlockList.CONSTRUCTOR: {
          TdApi.InputPageBlockList o = (TdApi.InputPageBlockList) object;
          if (o.items == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.items.length);
            if (o.items.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.items.length; index1++) {
              writeObject(stream, o.items[index1], depth + 1, budget);
            }
          }
          break;
        }
        case TdApi.InputPageBlockBlockQuote.CONSTRUCTOR: {
          TdApi.InputPageBlockBlockQuote o = (TdApi.InputPageBlockBlockQuote) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockExpandableBlockQuote.CONSTRUCTOR: {
          TdApi.InputPageBlockExpandableBlockQuote o = (TdApi.InputPageBlockExpandableBlockQuote) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockPullQuote.CONSTRUCTOR: {
          TdApi.InputPageBlockPullQuote o = (TdApi.InputPageBlockPullQuote) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockCollage.CONSTRUCTOR: {
          TdApi.InputPageBlockCollage o = (TdApi.InputPageBlockCollage) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockSlideshow.CONSTRUCTOR: {
          TdApi.InputPageBlockSlideshow o = (TdApi.InputPageBlockSlideshow) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        // The caption first, then the outer row count and each row with its own prefix. Both the
        // outer array and every row are bounded by 100000.
        case TdApi.InputPageBlockTable.CONSTRUCTOR: {
          TdApi.InputPageBlockTable o = (TdApi.InputPageBlockTable) object;
          writeObject(stream, o.caption, depth + 1, budget);
          if (o.cells == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.cells.length);
            if (o.cells.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.cells.length; index1++) {
              // A null row is written as -1 inside the outer array, which readObject keeps as a
              // null row.
              if (o.cells[index1] == null) {
                stream.writeInt(-1);
              } else {
                stream.writeInt(o.cells[index1].length);
                if (o.cells[index1].length > 100000) {
                  ArticleLimits.fail("Article array is too large");
                  return;
                }
                for (int index2 = 0; index2 < o.cells[index1].length; index2++) {
                  writeObject(stream, o.cells[index1][index2], depth + 1, budget);
                }
              }
            }
          }
          // The three table flags are written after all cells, one byte each.
          stream.writeBoolean(o.isBordered);
          stream.writeBoolean(o.isStriped);
          stream.writeBoolean(o.isCompact);
          break;
        }
        case TdApi.InputPageBlockDetails.CONSTRUCTOR: {
          TdApi.InputPageBlockDetails o = (TdApi.InputPageBlockDetails) object;
          writeObject(stream, o.header, depth + 1, budget);
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.isOpen);
          break;
        }
        case TdApi.InputPageBlockMap.CONSTRUCTOR: {
          TdApi.InputPageBlockMap o = (TdApi.InputPageBlockMap) object;
          writeObject(stream, o.location, depth + 1, budget);
          stream.writeInt(o.zoom);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockSectionHeading.CONSTRUCTOR: {
          TdApi.InputPageBlockSectionHeading o = (TdApi.InputPageBlockSectionHeading) object;
          writeObject(stream, o.text, depth + 1, budget);
          stream.writeInt(o.size);
          break;
        }
        case TdApi.InputPageBlockMathematicalExpression.CONSTRUCTOR: {
          TdApi.InputPageBlockMathematicalExpression o = (TdApi.InputPageBlockMathematicalExpression) object;
          writeString(stream, o.expression);
          break;
        }
        case TdApi.InputPageBlockThinking.CONSTRUCTOR: {
          TdApi.InputPageBlockThinking o = (TdApi.InputPageBlockThinking) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.InputPageBlockButtonRow.CONSTRUCTOR: {
          TdApi.InputPageBlockButtonRow o = (TdApi.InputPageBlockButtonRow) object;
          if (o.buttons == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.buttons.length);
            if (o.buttons.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.buttons.length; index1++) {
              writeObject(stream, o.buttons[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.align, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockAnchor.CONSTRUCTOR: {
          TdApi.PageBlockAnchor o = (TdApi.PageBlockAnchor) object;
          writeString(stream, o.name);
          break;
        }
        case TdApi.PageBlockParagraph.CONSTRUCTOR: {
          TdApi.PageBlockParagraph o = (TdApi.PageBlockParagraph) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockHeader.CONSTRUCTOR: {
          TdApi.PageBlockHeader o = (TdApi.PageBlockHeader) object;
          writeObject(stream, o.header, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockSubheader.CONSTRUCTOR: {
          TdApi.PageBlockSubheader o = (TdApi.PageBlockSubheader) object;
          writeObject(stream, o.subheader, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockKicker.CONSTRUCTOR: {
          TdApi.PageBlockKicker o = (TdApi.PageBlockKicker) object;
          writeObject(stream, o.kicker, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockPreformatted.CONSTRUCTOR: {
          TdApi.PageBlockPreformatted o = (TdApi.PageBlockPreformatted) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.language);
          break;
        }
        case TdApi.PageBlockFooter.CONSTRUCTOR: {
          TdApi.PageBlockFooter o = (TdApi.PageBlockFooter) object;
          writeObject(stream, o.footer, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockTitle.CONSTRUCTOR: {
          TdApi.PageBlockTitle o = (TdApi.PageBlockTitle) object;
          writeObject(stream, o.title, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockSubtitle.CONSTRUCTOR: {
          TdApi.PageBlockSubtitle o = (TdApi.PageBlockSubtitle) object;
          writeObject(stream, o.subtitle, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockAuthorDate.CONSTRUCTOR: {
          TdApi.PageBlockAuthorDate o = (TdApi.PageBlockAuthorDate) object;
          writeObject(stream, o.author, depth + 1, budget);
          stream.writeInt(o.publishDate);
          break;
        }
        case TdApi.PageBlockCover.CONSTRUCTOR: {
          TdApi.PageBlockCover o = (TdApi.PageBlockCover) object;
          writeObject(stream, o.cover, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockDivider.CONSTRUCTOR: {
          TdApi.PageBlockDivider o = (TdApi.PageBlockDivider) object;
          break;
        }
        case TdApi.PageBlockAnimation.CONSTRUCTOR: {
          TdApi.PageBlockAnimation o = (TdApi.PageBlockAnimation) object;
          writeObject(stream, o.animation, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          stream.writeBoolean(o.needAutoplay);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        case TdApi.PageBlockAudio.CONSTRUCTOR: {
          TdApi.PageBlockAudio o = (TdApi.PageBlockAudio) object;
          writeObject(stream, o.audio, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockDocument.CONSTRUCTOR: {
          TdApi.PageBlockDocument o = (TdApi.PageBlockDocument) object;
          writeObject(stream, o.document, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        // url is written after the caption subtree and before hasSpoiler, matching readObject's
        // PageBlockPhoto case.
        case TdApi.PageBlockPhoto.CONSTRUCTOR: {
          TdApi.PageBlockPhoto o = (TdApi.PageBlockPhoto) object;
          writeObject(stream, o.photo, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          writeString(stream, o.url);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        case TdApi.PageBlockVideo.CONSTRUCTOR: {
          TdApi.PageBlockVideo o = (TdApi.PageBlockVideo) object;
          writeObject(stream, o.video, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          stream.writeBoolean(o.needAutoplay);
          stream.writeBoolean(o.isLooped);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        case TdApi.PageBlockVoiceNote.CONSTRUCTOR: {
          TdApi.PageBlockVoiceNote o = (TdApi.PageBlockVoiceNote) object;
          writeObject(stream, o.voiceNote, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        // Two strings, the poster photo, two ints, the caption, and two booleans: eight fields in
        // a fixed order.
        case TdApi.PageBlockEmbedded.CONSTRUCTOR: {
          TdApi.PageBlockEmbedded o = (TdApi.PageBlockEmbedded) object;
          writeString(stream, o.url);
          writeString(stream, o.html);
          writeObject(stream, o.posterPhoto, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeObject(stream, o.caption, depth + 1, budget);
          stream.writeBoolean(o.isFullWidth);
          stream.writeBoolean(o.allowScrolling);
          break;
        }
        // The blocks array comes after date and before caption. Each block may be any PageBlock
        // this switch handles.
        case TdApi.PageBlockEmbeddedPost.CONSTRUCTOR: {
          TdApi.PageBlockEmbeddedPost o = (TdApi.PageBlockEmbeddedPost) object;
          writeString(stream, o.url);
          writeString(stream, o.author);
          writeObject(stream, o.authorPhoto, depth + 1, budget);
          stream.writeInt(o.date);
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockCollage.CONSTRUCTOR: {
          TdApi.PageBlockCollage o = (TdApi.PageBlockCollage) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockSlideshow.CONSTRUCTOR: {
          TdApi.PageBlockSlideshow o = (TdApi.PageBlockSlideshow) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockList.CONSTRUCTOR: {
          TdApi.PageBlockList o = (TdApi.PageBlockList) object;
          if (o.items == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.items.length);
            if (o.items.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.items.length; index1++) {
              writeObject(stream, o.items[index1], depth + 1, budget);
            }
          }
          break;
        }
        case TdApi.PageBlockBlockQuote.CONSTRUCTOR: {
          TdApi.PageBlockBlockQuote o = (TdApi.PageBlockBlockQuote) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockExpandableBlockQuote.CONSTRUCTOR: {
          TdApi.PageBlockExpandableBlockQuote o = (TdApi.PageBlockExpandableBlockQuote) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockPullQuote.CONSTRUCTOR: {
          TdApi.PageBlockPullQuote o = (TdApi.PageBlockPullQuote) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        // title, the photo subtree, accentColorId, then username.
        case TdApi.PageBlockChatLink.CONSTRUCTOR: {
          TdApi.PageBlockChatLink o = (TdApi.PageBlockChatLink) object;
          writeString(stream, o.title);
          writeObject(stream, o.photo, depth + 1, budget);
          stream.writeInt(o.accentColorId);
          writeString(stream, o.username);
          break;
        }
        // Same two-level layout as InputPageBlockTable: the caption, the outer count, each row's
        // prefix and cells, then three flags.
        case TdApi.PageBlockTable.CONSTRUCTOR: {
          TdApi.PageBlockTable o = (TdApi.PageBlockTable) object;
          writeObject(stream, o.caption, depth + 1, budget);
          if (o.cells == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.cells.length);
            if (o.cells.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.cells.length; index1++) {
              if (o.cells[index1] == null) {
                stream.writeInt(-1);
              } else {
                stream.writeInt(o.cells[index1].length);
                if (o.cells[index1].length > 100000) {
                  ArticleLimits.fail("Article array is too large");
                  return;
                }
                for (int index2 = 0; index2 < o.cells[index1].length; index2++) {
                  writeObject(stream, o.cells[index1][index2], depth + 1, budget);
                }
              }
            }
          }
          stream.writeBoolean(o.isBordered);
          stream.writeBoolean(o.isStriped);
          stream.writeBoolean(o.isCompact);
          break;
        }
        case TdApi.PageBlockDetails.CONSTRUCTOR: {
          TdApi.PageBlockDetails o = (TdApi.PageBlockDetails) object;
          writeObject(stream, o.header, depth + 1, budget);
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.isOpen);
          break;
        }
        case TdApi.PageBlockRelatedArticles.CONSTRUCTOR: {
          TdApi.PageBlockRelatedArticles o = (TdApi.PageBlockRelatedArticles) object;
          writeObject(stream, o.header, depth + 1, budget);
          if (o.articles == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.articles.length);
            if (o.articles.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.articles.length; index1++) {
              writeObject(stream, o.articles[index1], depth + 1, budget);
            }
          }
          break;
        }
        // Three strings, the photo slot, the author string, then publishDate as an int.
        case TdApi.PageBlockRelatedArticle.CONSTRUCTOR: {
          TdApi.PageBlockRelatedArticle o = (TdApi.PageBlockRelatedArticle) object;
          writeString(stream, o.url);
          writeString(stream, o.title);
          writeString(stream, o.description);
          writeObject(stream, o.photo, depth + 1, budget);
          writeString(stream, o.author);
          stream.writeInt(o.publishDate);
          break;
        }
        case TdApi.PageBlockMap.CONSTRUCTOR: {
          TdApi.PageBlockMap o = (TdApi.PageBlockMap) object;
          writeObject(stream, o.location, depth + 1, budget);
          stream.writeInt(o.zoom);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockSectionHeading.CONSTRUCTOR: {
          TdApi.PageBlockSectionHeading o = (TdApi.PageBlockSectionHeading) object;
          writeObject(stream, o.text, depth + 1, budget);
          stream.writeInt(o.size);
          break;
        }
        case TdApi.PageBlockMathematicalExpression.CONSTRUCTOR: {
          TdApi.PageBlockMathematicalExpression o = (TdApi.PageBlockMathematicalExpression) object;
          writeString(stream, o.expression);
          break;
        }
        case TdApi.PageBlockThinking.CONSTRUCTOR: {
          TdApi.PageBlockThinking o = (TdApi.PageBlockThinking) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockButtonRow.CONSTRUCTOR: {
          TdApi.PageBlockButtonRow o = (TdApi.PageBlockButtonRow) object;
          if (o.buttons == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.buttons.length);
            if (o.buttons.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.buttons.length; index1++) {
              writeObject(stream, o.buttons[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.align, depth + 1, budget);
          break;
        }
        case TdApi.PageBlockUnsupported.CONSTRUCTOR: {
          TdApi.PageBlockUnsupported o = (TdApi.PageBlockUnsupported) object;
          break;
        }
        case TdApi.SpeechRecognitionResultPending.CONSTRUCTOR: {
          TdApi.SpeechRecognitionResultPending o = (TdApi.SpeechRecognitionResultPending) object;
          writeString(stream, o.partialText);
          break;
        }
        case TdApi.SpeechRecognitionResultText.CONSTRUCTOR: {
          TdApi.SpeechRecognitionResultText o = (TdApi.SpeechRecognitionResultText) object;
          writeString(stream, o.text);
          break;
        }
        case TdApi.SpeechRecognitionResultError.CONSTRUCTOR: {
          TdApi.SpeechRecognitionResultError o = (TdApi.SpeechRecognitionResultError) object;
          writeObject(stream, o.error, depth + 1, budget);
          break;
        }
        case TdApi.ProxyTypeSocks5.CONSTRUCTOR: {
          TdApi.ProxyTypeSocks5 o = (TdApi.ProxyTypeSocks5) object;
          writeString(stream, o.username);
          writeString(stream, o.password);
          break;
        }
        case TdApi.ProxyTypeHttp.CONSTRUCTOR: {
          TdApi.ProxyTypeHttp o = (TdApi.ProxyTypeHttp) object;
          writeString(stream, o.username);
          writeString(stream, o.password);
          stream.writeBoolean(o.httpOnly);
          break;
        }
        case TdApi.ProxyTypeMtproto.CONSTRUCTOR: {
          TdApi.ProxyTypeMtproto o = (TdApi.ProxyTypeMtproto) object;
          writeString(stream, o.secret);
          break;
        }
        case TdApi.ProxyTypeWeb.CONSTRUCTOR: {
          TdApi.ProxyTypeWeb o = (TdApi.ProxyTypeWeb) object;
          writeString(stream, o.path);
          writeString(stream, o.secret);
          break;
        }
        // server string, port int, then the type slot, which is written by one of the ProxyType
        // cases.
        case TdApi.Proxy.CONSTRUCTOR: {
          TdApi.Proxy o = (TdApi.Proxy) object;
          writeString(stream, o.server);
          stream.writeInt(o.port);
          writeObject(stream, o.type, depth + 1, budget);
          break;
        }
        // Three doubles written with writeDouble, eight bytes each.
        case TdApi.Location.CONSTRUCTOR: {
          TdApi.Location o = (TdApi.Location) object;
          stream.writeDouble(o.latitude);
          stream.writeDouble(o.longitude);
          stream.writeDouble(o.horizontalAccuracy);
          break;
        }
        case TdApi.TargetChatCurrent.CONSTRUCTOR: {
          TdApi.TargetChatCurrent o = (TdApi.TargetChatCurrent) object;
          break;
        }
        case TdApi.TargetChatChosen.CONSTRUCTOR: {
          TdApi.TargetChatChosen o = (TdApi.TargetChatChosen) object;
          writeObject(stream, o.types, depth + 1, budget);
          break;
        }
        case TdApi.TargetChatInternalLink.CONSTRUCTOR: {
          TdApi.TargetChatInternalLink o = (TdApi.TargetChatInternalLink) object;
          writeObject(stream, o.link, depth + 1, budget);
          break;
        }
        case TdApi.TargetChatTypes.CONSTRUCTOR: {
          TdApi.TargetChatTypes o = (TdApi.TargetChatTypes) object;
          stream.writeBoolean(o.allowUserChats);
          stream.writeBoolean(o.allowBotChats);
          stream.writeBoolean(o.allowGroupChats);
          stream.writeBoolean(o.allowChannelChats);
          break;
        }
        case TdApi.TonWalletTransferReceiverAddress.CONSTRUCTOR: {
          TdApi.TonWalletTransferReceiverAddress o = (TdApi.TonWalletTransferReceiverAddress) object;
          writeString(stream, o.address);
          break;
        }
        case TdApi.TonWalletTransferReceiverUser.CONSTRUCTOR: {
          TdApi.TonWalletTransferReceiverUser o = (TdApi.TonWalletTransferReceiverUser) object;
          writeString(stream, o.username);
          break;
        }
        case TdApi.TonConnectConnectItemAddress.CONSTRUCTOR: {
          TdApi.TonConnectConnectItemAddress o = (TdApi.TonConnectConnectItemAddress) object;
          writeString(stream, o.network);
          break;
        }
        case TdApi.TonConnectConnectItemProof.CONSTRUCTOR: {
          TdApi.TonConnectConnectItemProof o = (TdApi.TonConnectConnectItemProof) object;
          writeString(stream, o.payload);
          break;
        }
        case TdApi.TonConnectConnectRequest.CONSTRUCTOR: {
          TdApi.TonConnectConnectRequest o = (TdApi.TonConnectConnectRequest) object;
          writeString(stream, o.manifestUrl);
          if (o.items == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.items.length);
            if (o.items.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.items.length; index1++) {
              writeObject(stream, o.items[index1], depth + 1, budget);
            }
          }
          break;
        }
        case TdApi.ButtonStyleDefault.CONSTRUCTOR: {
          TdApi.ButtonStyleDefault o = (TdApi.ButtonStyleDefault) object;
          break;
        }
        case TdApi.ButtonStylePrimary.CONSTRUCTOR: {
          TdApi.ButtonStylePrimary o = (TdApi.ButtonStylePrimary) object;
          break;
        }
        case TdApi.ButtonStyleDanger.CONSTRUCTOR: {
          TdApi.ButtonStyleDanger o = (TdApi.ButtonStyleDanger) object;
          break;
        }
        case TdApi.ButtonStyleSuccess.CONSTRUCTOR: {
          TdApi.ButtonStyleSuccess o = (TdApi.ButtonStyleSuccess) object;
          break;
        }
        case TdApi.ButtonStyleLink.CONSTRUCTOR: {
          TdApi.ButtonStyleLink o = (TdApi.ButtonStyleLink) object;
          break;
        }
        // The text subtree, the style leaf, then the button type, which may nest a TargetChat.
        case TdApi.InlineButton.CONSTRUCTOR: {
          TdApi.InlineButton o = (TdApi.InlineButton) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.style, depth + 1, budget);
          writeObject(stream, o.type, depth + 1, budget);
          break;
        }
        case TdApi.InlineKeyboardButtonTypeUrl.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeUrl o = (TdApi.InlineKeyboardButtonTypeUrl) object;
          writeString(stream, o.url);
          break;
        }
        case TdApi.InlineKeyboardButtonTypeLoginUrl.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeLoginUrl o = (TdApi.InlineKeyboardButtonTypeLoginUrl) object;
          writeString(stream, o.url);
          stream.writeLong(o.id);
          writeString(stream, o.forwardText);
          break;
        }
        case TdApi.InlineKeyboardButtonTypeWebApp.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeWebApp o = (TdApi.InlineKeyboardButtonTypeWebApp) object;
          writeString(stream, o.url);
          break;
        }
        // Callback data uses the byte-array form: length prefix, then one byte per element.
        case TdApi.InlineKeyboardButtonTypeCallback.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeCallback o = (TdApi.InlineKeyboardButtonTypeCallback) object;
          if (o.data == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.data.length);
            if (o.data.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.data.length; index1++) {
              stream.writeByte(o.data[index1]);
            }
          }
          break;
        }
        case TdApi.InlineKeyboardButtonTypeCallbackWithPassword.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeCallbackWithPassword o = (TdApi.InlineKeyboardButtonTypeCallbackWithPassword) object;
          if (o.data == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.data.length);
            if (o.data.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.data.length; index1++) {
              stream.writeByte(o.data[index1]);
            }
          }
          break;
        }
        case TdApi.InlineKeyboardButtonTypeCallbackGame.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeCallbackGame o = (TdApi.InlineKeyboardButtonTypeCallbackGame) object;
          break;
        }
        case TdApi.InlineKeyboardButtonTypeSwitchInline.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeSwitchInline o = (TdApi.InlineKeyboardButtonTypeSwitchInline) object;
          writeString(stream, o.query);
          writeObject(stream, o.targetChat, depth + 1, budget);
          break;
        }
        case TdApi.InlineKeyboardButtonTypeBuy.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeBuy o = (TdApi.InlineKeyboardButtonTypeBuy) object;
          break;
        }
        case TdApi.InlineKeyboardButtonTypeUser.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeUser o = (TdApi.InlineKeyboardButtonTypeUser) object;
          stream.writeLong(o.userId);
          break;
        }
        case TdApi.InlineKeyboardButtonTypeCopyText.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeCopyText o = (TdApi.InlineKeyboardButtonTypeCopyText) object;
          writeString(stream, o.text);
          break;
        }
        case TdApi.InlineKeyboardButtonTypeDisabled.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeDisabled o = (TdApi.InlineKeyboardButtonTypeDisabled) object;
          break;
        }
        // Eighteen flags, one byte each, in the same order as readObject's ChatAdministratorRights
        // case.
        case TdApi.ChatAdministratorRights.CONSTRUCTOR: {
          TdApi.ChatAdministratorRights o = (TdApi.ChatAdministratorRights) object;
          stream.writeBoolean(o.canManageChat);
          stream.writeBoolean(o.canChangeInfo);
          stream.writeBoolean(o.canPostMessages);
          stream.writeBoolean(o.canEditMessages);
          stream.writeBoolean(o.canDeleteMessages);
          stream.writeBoolean(o.canInviteUsers);
          stream.writeBoolean(o.canRestrictMembers);
          stream.writeBoolean(o.canPinMessages);
          stream.writeBoolean(o.canManageTopics);
          stream.writeBoolean(o.canPromoteMembers);
          stream.writeBoolean(o.canManageVideoChats);
          stream.writeBoolean(o.canPostStories);
          stream.writeBoolean(o.canEditStories);
          stream.writeBoolean(o.canDeleteStories);
          stream.writeBoolean(o.canManageDirectMessages);
          stream.writeBoolean(o.canManageTags);
          stream.writeBoolean(o.canSendWelcomeMessages);
          stream.writeBoolean(o.isAnonymous);
          break;
        }
        case TdApi.SettingsSectionDataAndStorage.CONSTRUCTOR: {
          TdApi.SettingsSectionDataAndStorage o = (TdApi.SettingsSectionDataAndStorage) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionPrivacyAndSecurity.CONSTRUCTOR: {
          TdApi.SettingsSectionPrivacyAndSecurity o = (TdApi.SettingsSectionPrivacyAndSecurity) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionChatFolders.CONSTRUCTOR: {
          TdApi.SettingsSectionChatFolders o = (TdApi.SettingsSectionChatFolders) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionPremium.CONSTRUCTOR: {
          TdApi.SettingsSectionPremium o = (TdApi.SettingsSectionPremium) object;
          break;
        }
        case TdApi.SettingsSectionMyStars.CONSTRUCTOR: {
          TdApi.SettingsSectionMyStars o = (TdApi.SettingsSectionMyStars) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionEditProfile.CONSTRUCTOR: {
          TdApi.SettingsSectionEditProfile o = (TdApi.SettingsSectionEditProfile) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionLanguage.CONSTRUCTOR: {
          TdApi.SettingsSectionLanguage o = (TdApi.SettingsSectionLanguage) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionFaq.CONSTRUCTOR: {
          TdApi.SettingsSectionFaq o = (TdApi.SettingsSectionFaq) object;
          break;
        }
        case TdApi.SettingsSectionMyGrams.CONSTRUCTOR: {
          TdApi.SettingsSectionMyGrams o = (TdApi.SettingsSectionMyGrams) object;
          break;
        }
        case TdApi.SettingsSectionFeatures.CONSTRUCTOR: {
          TdApi.SettingsSectionFeatures o = (TdApi.SettingsSectionFeatures) object;
          break;
        }
        case TdApi.SettingsSectionNotifications.CONSTRUCTOR: {
          TdApi.SettingsSectionNotifications o = (TdApi.SettingsSectionNotifications) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionSendGift.CONSTRUCTOR: {
          TdApi.SettingsSectionSendGift o = (TdApi.SettingsSectionSendGift) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionPrivacyPolicy.CONSTRUCTOR: {
          TdApi.SettingsSectionPrivacyPolicy o = (TdApi.SettingsSectionPrivacyPolicy) object;
          break;
        }
        case TdApi.SettingsSectionAskQuestion.CONSTRUCTOR: {
          TdApi.SettingsSectionAskQuestion o = (TdApi.SettingsSectionAskQuestion) object;
          break;
        }
        case TdApi.SettingsSectionPowerSaving.CONSTRUCTOR: {
          TdApi.SettingsSectionPowerSaving o = (TdApi.SettingsSectionPowerSaving) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionBusiness.CONSTRUCTOR: {
          TdApi.SettingsSectionBusiness o = (TdApi.SettingsSectionBusiness) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionInAppBrowser.CONSTRUCTOR: {
          TdApi.SettingsSectionInAppBrowser o = (TdApi.SettingsSectionInAppBrowser) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionDevices.CONSTRUCTOR: {
          TdApi.SettingsSectionDevices o = (TdApi.SettingsSectionDevices) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionAppearance.CONSTRUCTOR: {
          TdApi.SettingsSectionAppearance o = (TdApi.SettingsSectionAppearance) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.SettingsSectionSearch.CONSTRUCTOR: {
          TdApi.SettingsSectionSearch o = (TdApi.SettingsSectionSearch) object;
          break;
        }
        case TdApi.SettingsSectionQrCode.CONSTRUCTOR: {
          TdApi.SettingsSectionQrCode o = (TdApi.SettingsSectionQrCode) object;
          writeString(stream, o.subsection);
          break;
        }
        case TdApi.InternalLinkTypeMessage.CONSTRUCTOR: {
          TdApi.InternalLinkTypeMessage o = (TdApi.InternalLinkTypeMessage) object;
          writeString(stream, o.url);
          break;
        }
        case TdApi.InternalLinkTypeMessageDraft.CONSTRUCTOR: {
          TdApi.InternalLinkTypeMessageDraft o = (TdApi.InternalLinkTypeMessageDraft) object;
          writeObject(stream, o.text, depth + 1, budget);
          stream.writeBoolean(o.containsLink);
          break;
        }
        case TdApi.InternalLinkTypeAttachmentMenuBot.CONSTRUCTOR: {
          TdApi.InternalLinkTypeAttachmentMenuBot o = (TdApi.InternalLinkTypeAttachmentMenuBot) object;
          writeObject(stream, o.targetChat, depth + 1, budget);
          writeString(stream, o.botUsername);
          writeString(stream, o.url);
          break;
        }
        case TdApi.InternalLinkTypeAuthenticationCode.CONSTRUCTOR: {
          TdApi.InternalLinkTypeAuthenticationCode o = (TdApi.InternalLinkTypeAuthenticationCode) object;
          writeString(stream, o.code);
          break;
        }
        case TdApi.InternalLinkTypeChatAffiliateProgram.CONSTRUCTOR: {
          TdApi.InternalLinkTypeChatAffiliateProgram o = (TdApi.InternalLinkTypeChatAffiliateProgram) object;
          writeString(stream, o.username);
          writeString(stream, o.referrer);
          break;
        }
        case TdApi.InternalLinkTypeBackground.CONSTRUCTOR: {
          TdApi.InternalLinkTypeBackground o = (TdApi.InternalLinkTypeBackground) object;
          writeString(stream, o.backgroundName);
          break;
        }
        case TdApi.InternalLinkTypeBotAddToChannel.CONSTRUCTOR: {
          TdApi.InternalLinkTypeBotAddToChannel o = (TdApi.InternalLinkTypeBotAddToChannel) object;
          writeString(stream, o.botUsername);
          writeObject(stream, o.administratorRights, depth + 1, budget);
          break;
        }
        case TdApi.InternalLinkTypeBotStart.CONSTRUCTOR: {
          TdApi.InternalLinkTypeBotStart o = (TdApi.InternalLinkTypeBotStart) object;
          writeString(stream, o.botUsername);
          writeString(stream, o.startParameter);
          stream.writeBoolean(o.autostart);
          break;
        }
        case TdApi.InternalLinkTypeBotStartInGroup.CONSTRUCTOR: {
          TdApi.InternalLinkTypeBotStartInGroup o = (TdApi.InternalLinkTypeBotStartInGroup) object;
          writeString(stream, o.botUsername);
          writeString(stream, o.startParameter);
          writeObject(stream, o.administratorRights, depth + 1, budget);
          break;
        }
        case TdApi.InternalLinkTypeBusinessChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypeBusinessChat o = (TdApi.InternalLinkTypeBusinessChat) object;
          writeString(stream, o.linkName);
          break;
        }
        case TdApi.InternalLinkTypeCallsPage.CONSTRUCTOR: {
          TdApi.InternalLinkTypeCallsPage o = (TdApi.InternalLinkTypeCallsPage) object;
          writeString(stream, o.section);
          break;
        }
        case TdApi.InternalLinkTypeChatBoost.CONSTRUCTOR: {
          TdApi.InternalLinkTypeChatBoost o = (TdApi.InternalLinkTypeChatBoost) object;
          writeString(stream, o.url);
          break;
        }
        case TdApi.InternalLinkTypeChatFolderInvite.CONSTRUCTOR: {
          TdApi.InternalLinkTypeChatFolderInvite o = (TdApi.InternalLinkTypeChatFolderInvite) object;
          writeString(stream, o.inviteLink);
          break;
        }
        case TdApi.InternalLinkTypeChatInvite.CONSTRUCTOR: {
          TdApi.InternalLinkTypeChatInvite o = (TdApi.InternalLinkTypeChatInvite) object;
          writeString(stream, o.inviteLink);
          break;
        }
        case TdApi.InternalLinkTypeChatSelection.CONSTRUCTOR: {
          TdApi.InternalLinkTypeChatSelection o = (TdApi.InternalLinkTypeChatSelection) object;
          break;
        }
        case TdApi.InternalLinkTypeContactsPage.CONSTRUCTOR: {
          TdApi.InternalLinkTypeContactsPage o = (TdApi.InternalLinkTypeContactsPage) object;
          writeString(stream, o.section);
          break;
        }
        case TdApi.InternalLinkTypeDirectMessagesChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypeDirectMessagesChat o = (TdApi.InternalLinkTypeDirectMessagesChat) object;
          writeString(stream, o.channelUsername);
          break;
        }
        case TdApi.InternalLinkTypeGame.CONSTRUCTOR: {
          TdApi.InternalLinkTypeGame o = (TdApi.InternalLinkTypeGame) object;
          writeString(stream, o.botUsername);
          writeString(stream, o.gameShortName);
          break;
        }
        case TdApi.InternalLinkTypeGiftAuction.CONSTRUCTOR: {
          TdApi.InternalLinkTypeGiftAuction o = (TdApi.InternalLinkTypeGiftAuction) object;
          writeString(stream, o.auctionId);
          break;
        }
        case TdApi.InternalLinkTypeGiftCollection.CONSTRUCTOR: {
          TdApi.InternalLinkTypeGiftCollection o = (TdApi.InternalLinkTypeGiftCollection) object;
          writeString(stream, o.giftOwnerUsername);
          stream.writeInt(o.collectionId);
          break;
        }
        case TdApi.InternalLinkTypeGroupCall.CONSTRUCTOR: {
          TdApi.InternalLinkTypeGroupCall o = (TdApi.InternalLinkTypeGroupCall) object;
          writeString(stream, o.inviteLink);
          break;
        }
        case TdApi.InternalLinkTypeInstantView.CONSTRUCTOR: {
          TdApi.InternalLinkTypeInstantView o = (TdApi.InternalLinkTypeInstantView) object;
          writeString(stream, o.url);
          writeString(stream, o.fallbackUrl);
          break;
        }
        case TdApi.InternalLinkTypeInvoice.CONSTRUCTOR: {
          TdApi.InternalLinkTypeInvoice o = (TdApi.InternalLinkTypeInvoice) object;
          writeString(stream, o.invoiceName);
          break;
        }
        case TdApi.InternalLinkTypeLanguagePack.CONSTRUCTOR: {
          TdApi.InternalLinkTypeLanguagePack o = (TdApi.InternalLinkTypeLanguagePack) object;
          writeString(stream, o.languagePackId);
          break;
        }
        case TdApi.InternalLinkTypeLiveStory.CONSTRUCTOR: {
          TdApi.InternalLinkTypeLiveStory o = (TdApi.InternalLinkTypeLiveStory) object;
          writeString(stream, o.storyPosterUsername);
          break;
        }
        case TdApi.InternalLinkTypeMainWebApp.CONSTRUCTOR: {
          TdApi.InternalLinkTypeMainWebApp o = (TdApi.InternalLinkTypeMainWebApp) object;
          writeString(stream, o.botUsername);
          writeString(stream, o.startParameter);
          writeObject(stream, o.mode, depth + 1, budget);
          break;
        }
        case TdApi.InternalLinkTypeMyProfilePage.CONSTRUCTOR: {
          TdApi.InternalLinkTypeMyProfilePage o = (TdApi.InternalLinkTypeMyProfilePage) object;
          writeString(stream, o.section);
          break;
        }
        case TdApi.InternalLinkTypeNewChannelChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypeNewChannelChat o = (TdApi.InternalLinkTypeNewChannelChat) object;
          break;
        }
        case TdApi.InternalLinkTypeNewGroupChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypeNewGroupChat o = (TdApi.InternalLinkTypeNewGroupChat) object;
          break;
        }
        case TdApi.InternalLinkTypeNewPrivateChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypeNewPrivateChat o = (TdApi.InternalLinkTypeNewPrivateChat) object;
          break;
        }
        case TdApi.InternalLinkTypeNewStory.CONSTRUCTOR: {
          TdApi.InternalLinkTypeNewStory o = (TdApi.InternalLinkTypeNewStory) object;
          writeObject(stream, o.contentType, depth + 1, budget);
          break;
        }
        case TdApi.StoryContentTypePhoto.CONSTRUCTOR: {
          TdApi.StoryContentTypePhoto o = (TdApi.StoryContentTypePhoto) object;
          break;
        }
        case TdApi.StoryContentTypeVideo.CONSTRUCTOR: {
          TdApi.StoryContentTypeVideo o = (TdApi.StoryContentTypeVideo) object;
          break;
        }
        case TdApi.StoryContentTypeLive.CONSTRUCTOR: {
          TdApi.StoryContentTypeLive o = (TdApi.StoryContentTypeLive) object;
          break;
        }
        case TdApi.StoryContentTypeUnsupported.CONSTRUCTOR: {
          TdApi.StoryContentTypeUnsupported o = (TdApi.StoryContentTypeUnsupported) object;
          break;
        }
        case TdApi.InternalLinkTypeOauth.CONSTRUCTOR: {
          TdApi.InternalLinkTypeOauth o = (TdApi.InternalLinkTypeOauth) object;
          writeString(stream, o.url);
          break;
        }
        case TdApi.InternalLinkTypePassportDataRequest.CONSTRUCTOR: {
          TdApi.InternalLinkTypePassportDataRequest o = (TdApi.InternalLinkTypePassportDataRequest) object;
          stream.writeLong(o.botUserId);
          writeString(stream, o.scope);
          writeString(stream, o.publicKey);
          writeString(stream, o.nonce);
          writeString(stream, o.callbackUrl);
          break;
        }
        case TdApi.InternalLinkTypePremiumFeaturesPage.CONSTRUCTOR: {
          TdApi.InternalLinkTypePremiumFeaturesPage o = (TdApi.InternalLinkTypePremiumFeaturesPage) object;
          writeString(stream, o.referrer);
          break;
        }
        case TdApi.InternalLinkTypePremiumGiftCode.CONSTRUCTOR: {
          TdApi.InternalLinkTypePremiumGiftCode o = (TdApi.InternalLinkTypePremiumGiftCode) object;
          writeString(stream, o.code);
          break;
        }
        case TdApi.InternalLinkTypePremiumGiftPurchase.CONSTRUCTOR: {
          TdApi.InternalLinkTypePremiumGiftPurchase o = (TdApi.InternalLinkTypePremiumGiftPurchase) object;
          writeString(stream, o.referrer);
          break;
        }
        case TdApi.InternalLinkTypeProxy.CONSTRUCTOR: {
          TdApi.InternalLinkTypeProxy o = (TdApi.InternalLinkTypeProxy) object;
          writeObject(stream, o.proxy, depth + 1, budget);
          break;
        }
        // Always writes unpaidMessagesToken. Snapshots from serialize carry the current schema
        // string, so the reader takes the non-strict path and reads that fourth field.
        case TdApi.InternalLinkTypePublicChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypePublicChat o = (TdApi.InternalLinkTypePublicChat) object;
          writeString(stream, o.chatUsername);
          writeString(stream, o.draftText);
          stream.writeBoolean(o.openProfile);
          writeString(stream, o.unpaidMessagesToken);
          break;
        }
        case TdApi.InternalLinkTypeQrCodeAuthentication.CONSTRUCTOR: {
          TdApi.InternalLinkTypeQrCodeAuthentication o = (TdApi.InternalLinkTypeQrCodeAuthentication) object;
          break;
        }
        case TdApi.InternalLinkTypeRequestManagedBot.CONSTRUCTOR: {
          TdApi.InternalLinkTypeRequestManagedBot o = (TdApi.InternalLinkTypeRequestManagedBot) object;
          writeString(stream, o.managerBotUsername);
          writeString(stream, o.suggestedBotUsername);
          writeString(stream, o.suggestedBotName);
          break;
        }
        case TdApi.InternalLinkTypeRestorePurchases.CONSTRUCTOR: {
          TdApi.InternalLinkTypeRestorePurchases o = (TdApi.InternalLinkTypeRestorePurchases) object;
          break;
        }
        case TdApi.InternalLinkTypeSavedMessages.CONSTRUCTOR: {
          TdApi.InternalLinkTypeSavedMessages o = (TdApi.InternalLinkTypeSavedMessages) object;
          break;
        }
        case TdApi.InternalLinkTypeSearch.CONSTRUCTOR: {
          TdApi.InternalLinkTypeSearch o = (TdApi.InternalLinkTypeSearch) object;
          break;
        }
        case TdApi.InternalLinkTypeSettings.CONSTRUCTOR: {
          TdApi.InternalLinkTypeSettings o = (TdApi.InternalLinkTypeSettings) object;
          writeObject(stream, o.section, depth + 1, budget);
          break;
        }
        case TdApi.InternalLinkTypeStarPurchase.CONSTRUCTOR: {
          TdApi.InternalLinkTypeStarPurchase o = (TdApi.InternalLinkTypeStarPurchase) object;
          stream.writeLong(o.starCount);
          writeString(stream, o.purpose);
          break;
        }
        case TdApi.InternalLinkTypeStickerSet.CONSTRUCTOR: {
          TdApi.InternalLinkTypeStickerSet o = (TdApi.InternalLinkTypeStickerSet) object;
          writeString(stream, o.stickerSetName);
          stream.writeBoolean(o.expectCustomEmoji);
          break;
        }
        case TdApi.InternalLinkTypeStory.CONSTRUCTOR: {
          TdApi.InternalLinkTypeStory o = (TdApi.InternalLinkTypeStory) object;
          writeString(stream, o.storyPosterUsername);
          stream.writeInt(o.storyId);
          break;
        }
        case TdApi.InternalLinkTypeStoryAlbum.CONSTRUCTOR: {
          TdApi.InternalLinkTypeStoryAlbum o = (TdApi.InternalLinkTypeStoryAlbum) object;
          writeString(stream, o.storyAlbumOwnerUsername);
          stream.writeInt(o.storyAlbumId);
          break;
        }
        case TdApi.InternalLinkTypeTextCompositionStyle.CONSTRUCTOR: {
          TdApi.InternalLinkTypeTextCompositionStyle o = (TdApi.InternalLinkTypeTextCompositionStyle) object;
          writeString(stream, o.styleName);
          break;
        }
        case TdApi.InternalLinkTypeTheme.CONSTRUCTOR: {
          TdApi.InternalLinkTypeTheme o = (TdApi.InternalLinkTypeTheme) object;
          writeString(stream, o.themeName);
          break;
        }
        // version int, dappClientId, the connect request subtree, then returnStrategy, rpcRequest
        // and traceId.
        case TdApi.InternalLinkTypeTonConnect.CONSTRUCTOR: {
          TdApi.InternalLinkTypeTonConnect o = (TdApi.InternalLinkTypeTonConnect) object;
          stream.writeInt(o.version);
          writeString(stream, o.dappClientId);
          writeObject(stream, o.connectRequest, depth + 1, budget);
          writeString(stream, o.returnStrategy);
          writeString(stream, o.rpcRequest);
          writeString(stream, o.traceId);
          break;
        }
        case TdApi.InternalLinkTypeTonWalletTransfer.CONSTRUCTOR: {
          TdApi.InternalLinkTypeTonWalletTransfer o = (TdApi.InternalLinkTypeTonWalletTransfer) object;
          writeObject(stream, o.receiver, depth + 1, budget);
          stream.writeLong(o.gramAmount);
          break;
        }
        case TdApi.InternalLinkTypePhoneNumberConfirmation.CONSTRUCTOR: {
          TdApi.InternalLinkTypePhoneNumberConfirmation o = (TdApi.InternalLinkTypePhoneNumberConfirmation) object;
          writeString(stream, o.hash);
          writeString(stream, o.phoneNumber);
          break;
        }
        case TdApi.InternalLinkTypeUpgradedGift.CONSTRUCTOR: {
          TdApi.InternalLinkTypeUpgradedGift o = (TdApi.InternalLinkTypeUpgradedGift) object;
          writeString(stream, o.name);
          break;
        }
        // Four fields with the token last, matching the non-strict reader.
        case TdApi.InternalLinkTypeUserPhoneNumber.CONSTRUCTOR: {
          TdApi.InternalLinkTypeUserPhoneNumber o = (TdApi.InternalLinkTypeUserPhoneNumber) object;
          writeString(stream, o.phoneNumber);
          writeString(stream, o.draftText);
          stream.writeBoolean(o.openProfile);
          writeString(stream, o.unpaidMessagesToken);
          break;
        }
        // token, then unpaidMessagesToken. Only the non-strict reader consumes the second string.
        case TdApi.InternalLinkTypeUserToken.CONSTRUCTOR: {
          TdApi.InternalLinkTypeUserToken o = (TdApi.InternalLinkTypeUserToken) object;
          writeString(stream, o.token);
          writeString(stream, o.unpaidMessagesToken);
          break;
        }
        case TdApi.InternalLinkTypeVideoChat.CONSTRUCTOR: {
          TdApi.InternalLinkTypeVideoChat o = (TdApi.InternalLinkTypeVideoChat) object;
          writeString(stream, o.chatUsername);
          writeString(stream, o.inviteHash);
          stream.writeBoolean(o.isLiveStream);
          break;
        }
        case TdApi.InternalLinkTypeWebApp.CONSTRUCTOR: {
          TdApi.InternalLinkTypeWebApp o = (TdApi.InternalLinkTypeWebApp) object;
          writeString(stream, o.botUsername);
          writeString(stream, o.webAppShortName);
          writeString(stream, o.startParameter);
          writeObject(stream, o.mode, depth + 1, budget);
          break;
        }
        case TdApi.InternalLinkTypeUnknownDeepLink.CONSTRUCTOR: {
          TdApi.InternalLinkTypeUnknownDeepLink o = (TdApi.InternalLinkTypeUnknownDeepLink) object;
          writeString(stream, o.link);
          break;
        }
        case TdApi.WebAppOpenModeCompact.CONSTRUCTOR: {
          TdApi.WebAppOpenModeCompact o = (TdApi.WebAppOpenModeCompact) object;
          break;
        }
        case TdApi.WebAppOpenModeFullSize.CONSTRUCTOR: {
          TdApi.WebAppOpenModeFullSize o = (TdApi.WebAppOpenModeFullSize) object;
          break;
        }
        case TdApi.WebAppOpenModeFullScreen.CONSTRUCTOR: {
          TdApi.WebAppOpenModeFullScreen o = (TdApi.WebAppOpenModeFullScreen) object;
          break;
        }
        // A leaf holding its characters as a single string; it has no nested slot.
        case TdApi.RichTextPlain.CONSTRUCTOR: {
          TdApi.RichTextPlain o = (TdApi.RichTextPlain) object;
          writeString(stream, o.text);
          break;
        }
        case TdApi.RichTextBold.CONSTRUCTOR: {
          TdApi.RichTextBold o = (TdApi.RichTextBold) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextItalic.CONSTRUCTOR: {
          TdApi.RichTextItalic o = (TdApi.RichTextItalic) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextUnderline.CONSTRUCTOR: {
          TdApi.RichTextUnderline o = (TdApi.RichTextUnderline) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextStrikethrough.CONSTRUCTOR: {
          TdApi.RichTextStrikethrough o = (TdApi.RichTextStrikethrough) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextFixed.CONSTRUCTOR: {
          TdApi.RichTextFixed o = (TdApi.RichTextFixed) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextUrl.CONSTRUCTOR: {
          TdApi.RichTextUrl o = (TdApi.RichTextUrl) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.url);
          stream.writeBoolean(o.isCached);
          break;
        }
        case TdApi.RichTextEmailAddress.CONSTRUCTOR: {
          TdApi.RichTextEmailAddress o = (TdApi.RichTextEmailAddress) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.emailAddress);
          break;
        }
        case TdApi.RichTextSubscript.CONSTRUCTOR: {
          TdApi.RichTextSubscript o = (TdApi.RichTextSubscript) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextSuperscript.CONSTRUCTOR: {
          TdApi.RichTextSuperscript o = (TdApi.RichTextSuperscript) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextMarked.CONSTRUCTOR: {
          TdApi.RichTextMarked o = (TdApi.RichTextMarked) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextPhoneNumber.CONSTRUCTOR: {
          TdApi.RichTextPhoneNumber o = (TdApi.RichTextPhoneNumber) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.phoneNumber);
          break;
        }
        case TdApi.RichTextIcon.CONSTRUCTOR: {
          TdApi.RichTextIcon o = (TdApi.RichTextIcon) object;
          writeObject(stream, o.document, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
        // name before text, the reverse of most wrappers, and the same order readObject uses.
        case TdApi.RichTextReference.CONSTRUCTOR: {
          TdApi.RichTextReference o = (TdApi.RichTextReference) object;
          writeString(stream, o.name);
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextAnchor.CONSTRUCTOR: {
          TdApi.RichTextAnchor o = (TdApi.RichTextAnchor) object;
          writeString(stream, o.name);
          break;
        }
        case TdApi.RichTextAnchorLink.CONSTRUCTOR: {
          TdApi.RichTextAnchorLink o = (TdApi.RichTextAnchorLink) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.anchorName);
          writeString(stream, o.url);
          break;
        }
        case TdApi.RichTextReferenceLink.CONSTRUCTOR: {
          TdApi.RichTextReferenceLink o = (TdApi.RichTextReferenceLink) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.referenceName);
          writeString(stream, o.url);
          break;
        }
        case TdApi.RichTextDateTime.CONSTRUCTOR: {
          TdApi.RichTextDateTime o = (TdApi.RichTextDateTime) object;
          writeObject(stream, o.text, depth + 1, budget);
          stream.writeInt(o.unixTime);
          writeObject(stream, o.formattingType, depth + 1, budget);
          break;
        }
        case TdApi.RichTextTonAddress.CONSTRUCTOR: {
          TdApi.RichTextTonAddress o = (TdApi.RichTextTonAddress) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.address);
          break;
        }
        case TdApi.RichTextBankCardNumber.CONSTRUCTOR: {
          TdApi.RichTextBankCardNumber o = (TdApi.RichTextBankCardNumber) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.bankCardNumber);
          break;
        }
        case TdApi.RichTextMention.CONSTRUCTOR: {
          TdApi.RichTextMention o = (TdApi.RichTextMention) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.username);
          break;
        }
        case TdApi.RichTextHashtag.CONSTRUCTOR: {
          TdApi.RichTextHashtag o = (TdApi.RichTextHashtag) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.hashtag);
          break;
        }
        case TdApi.RichTextCashtag.CONSTRUCTOR: {
          TdApi.RichTextCashtag o = (TdApi.RichTextCashtag) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.cashtag);
          break;
        }
        case TdApi.RichTextBotCommand.CONSTRUCTOR: {
          TdApi.RichTextBotCommand o = (TdApi.RichTextBotCommand) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeString(stream, o.botCommand);
          break;
        }
        case TdApi.RichTextMentionName.CONSTRUCTOR: {
          TdApi.RichTextMentionName o = (TdApi.RichTextMentionName) object;
          writeObject(stream, o.text, depth + 1, budget);
          stream.writeLong(o.userId);
          break;
        }
        // A long id followed by alternativeText. There is no nested slot, so this leaf costs a
        // single budget slot.
        case TdApi.RichTextCustomEmoji.CONSTRUCTOR: {
          TdApi.RichTextCustomEmoji o = (TdApi.RichTextCustomEmoji) object;
          stream.writeLong(o.customEmojiId);
          writeString(stream, o.alternativeText);
          break;
        }
        case TdApi.RichTextMathematicalExpression.CONSTRUCTOR: {
          TdApi.RichTextMathematicalExpression o = (TdApi.RichTextMathematicalExpression) object;
          writeString(stream, o.expression);
          break;
        }
        case TdApi.RichTextSpoiler.CONSTRUCTOR: {
          TdApi.RichTextSpoiler o = (TdApi.RichTextSpoiler) object;
          writeObject(stream, o.text, depth + 1, budget);
          break;
        }
        case TdApi.RichTextButton.CONSTRUCTOR: {
          TdApi.RichTextButton o = (TdApi.RichTextButton) object;
          writeObject(stream, o.button, depth + 1, budget);
          break;
        }
        case TdApi.RichTextDiff.CONSTRUCTOR: {
          TdApi.RichTextDiff o = (TdApi.RichTextDiff) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.oldText, depth + 1, budget);
          break;
        }
        // Each element is a RichText slot. A null element is written as id 0 and comes back null
        // inside the array.
        case TdApi.RichTexts.CONSTRUCTOR: {
          TdApi.RichTexts o = (TdApi.RichTexts) object;
          if (o.texts == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.texts.length);
            if (o.texts.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.texts.length; index1++) {
              writeObject(stream, o.texts[index1], depth + 1, budget);
            }
          }
          break;
        }
        case TdApi.PageBlockHorizontalAlignmentLeft.CONSTRUCTOR: {
          TdApi.PageBlockHorizontalAlignmentLeft o = (TdApi.PageBlockHorizontalAlignmentLeft) object;
          break;
        }
        case TdApi.PageBlockHorizontalAlignmentCenter.CONSTRUCTOR: {
          TdApi.PageBlockHorizontalAlignmentCenter o = (TdApi.PageBlockHorizontalAlignmentCenter) object;
          break;
        }
        case TdApi.PageBlockHorizontalAlignmentRight.CONSTRUCTOR: {
          TdApi.PageBlockHorizontalAlignmentRight o = (TdApi.PageBlockHorizontalAlignmentRight) object;
          break;
        }
        case TdApi.PageBlockVerticalAlignmentTop.CONSTRUCTOR: {
          TdApi.PageBlockVerticalAlignmentTop o = (TdApi.PageBlockVerticalAlignmentTop) object;
          break;
        }
        case TdApi.PageBlockVerticalAlignmentMiddle.CONSTRUCTOR: {
          TdApi.PageBlockVerticalAlignmentMiddle o = (TdApi.PageBlockVerticalAlignmentMiddle) object;
          break;
        }
        case TdApi.PageBlockVerticalAlignmentBottom.CONSTRUCTOR: {
          TdApi.PageBlockVerticalAlignmentBottom o = (TdApi.PageBlockVerticalAlignmentBottom) object;
          break;
        }
        case TdApi.PageBlockCaption.CONSTRUCTOR: {
          TdApi.PageBlockCaption o = (TdApi.PageBlockCaption) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        // The label string, the block array, two booleans, the int value and the type string.
        case TdApi.PageBlockListItem.CONSTRUCTOR: {
          TdApi.PageBlockListItem o = (TdApi.PageBlockListItem) object;
          writeString(stream, o.label);
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.hasCheckbox);
          stream.writeBoolean(o.isChecked);
          stream.writeInt(o.value);
          writeString(stream, o.type);
          break;
        }
        case TdApi.InputPageBlockListItem.CONSTRUCTOR: {
          TdApi.InputPageBlockListItem o = (TdApi.InputPageBlockListItem) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.hasCheckbox);
          stream.writeBoolean(o.isChecked);
          stream.writeInt(o.value);
          writeString(stream, o.type);
          break;
        }
        // The blocks array alone; InputRichMessage nests this type as its source slot.
        case TdApi.RichMessageSourceBlocks.CONSTRUCTOR: {
          TdApi.RichMessageSourceBlocks o = (TdApi.RichMessageSourceBlocks) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          break;
        }
        case TdApi.InputRichMessage.CONSTRUCTOR: {
          TdApi.InputRichMessage o = (TdApi.InputRichMessage) object;
          writeObject(stream, o.source, depth + 1, budget);
          stream.writeBoolean(o.isRtl);
          stream.writeBoolean(o.detectAutomaticBlocks);
          break;
        }
        // The blocks array, then isRtl and isFull.
        case TdApi.RichMessage.CONSTRUCTOR: {
          TdApi.RichMessage o = (TdApi.RichMessage) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              ArticleLimits.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.isRtl);
          stream.writeBoolean(o.isFull);
          break;
        }
        // The text slot, isHeader, colspan, rowspan, then the horizontal and vertical alignment
        // slots.
        case TdApi.PageBlockTableCell.CONSTRUCTOR: {
          TdApi.PageBlockTableCell o = (TdApi.PageBlockTableCell) object;
          writeObject(stream, o.text, depth + 1, budget);
          stream.writeBoolean(o.isHeader);
          stream.writeInt(o.colspan);
          stream.writeInt(o.rowspan);
          writeObject(stream, o.align, depth + 1, budget);
          writeObject(stream, o.valign, depth + 1, budget);
          break;
        }
        default: {
          // A type with no case is reported through ArticleLimits.fail together with its
          // constructor id.
          ArticleLimits.fail("Unsupported article snapshot type: ", object.getConstructor());
        }
      }
    } catch (Throwable thrown) {
      // The same unchecked rethrow as in readObject. IOExceptions from the stream, including the
      // CharacterCodingException writeString can raise, leave unchanged, and serialize wraps them.
      throw rethrowUnchecked(thrown);
    }
  }

  /**
   * Writes an int byte length followed by UTF-8 bytes, or just -1 for null, the inverse of
   * readString. The encoder is created per call and set to REPORT, so a string with an unpaired
   * surrogate throws CharacterCodingException instead of being written with a substitute.
   */
  public static void writeString(DataOutputStream stream, String value) throws IOException {
    if (value == null) {
      stream.writeInt(-1);
      return;
    }
    ByteBuffer encoded = UTF8.newEncoder()
      .onMalformedInput(CodingErrorAction.REPORT)
      .encode(CharBuffer.wrap(value));
    // remaining() is the encoded byte count, not the char count. Example: "é" is one char but two
    // UTF-8 bytes, so its prefix is 2.
    int length = encoded.remaining();
    // 16 * 1024 * 1024 equals readString's 1 << 24 limit, so any string written here passes that
    // length test when read back.
    if (length > 16 * 1024 * 1024) {
      ArticleLimits.fail("Article string is too large");
      return;
    }
    stream.writeInt(length);
    // A heap-backed buffer is written in one bulk call starting at arrayOffset() + position(),
    // where the encoded bytes begin inside the backing array. The byte-by-byte loop handles
    // buffers without an accessible array.
    if (encoded.hasArray()) {
      stream.write(encoded.array(), encoded.arrayOffset() + encoded.position(), length);
    } else {
      while (encoded.hasRemaining()) {
        stream.writeByte(encoded.get());
      }
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at each call site, so the compiler accepts a checked
    // Throwable passing through. The cast is unchecked and erased, so the original exception
    // object is thrown unchanged. The method never returns normally, and callers write throw
    // rethrowUnchecked(...) so the compiler also treats that path as ending.
    throw (T) thrown;
  }
}
