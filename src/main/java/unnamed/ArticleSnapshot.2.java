package unnamed;
import java.io.DataInputStream;

import org.drinkless.tdlib.TdApi;

/**
 * Reads an article snapshot back into TdApi objects from a binary stream. Each object is a 4-byte
 * constructor id followed by its fields in a fixed order, and nested objects are encoded the same
 * way, recursively. Only static members live here, and nothing is kept between calls.
 */
public abstract class ArticleSnapshot {
    /**
     * Upper bound on readObject calls that share one NodeBudget. Every call counts, including
     * those that yield null. Count is incremented before the comparison, so exactly 100,000 calls
     * pass and the 100,001st fails.
     */
    private static final int MAX_OBJECT_VISITS = 100_000;
    /**
     * Deepest depth value that visit accepts. The test is depth > 128, so with a top-level depth
     * of 0 the tree may nest 129 levels, 0 through 128 inclusive.
     */
    private static final int MAX_DEPTH = 128;

    /**
     * Visit counter and decoding mode shared by every recursive readObject call. One instance must
     * cover the whole tree. A fresh budget per subtree would restart the count and let the total
     * exceed MAX_OBJECT_VISITS. The strict flag travels inside it, so nested reads apply the same
     * legacy rules without an extra parameter.
     */
    public static final class NodeBudget {
        /**
         * Visits accepted so far. It only grows while the instance lives; nothing in this class
         * resets it.
         */
        public int count;
        public final boolean strict;
        /**
         * The default mode reads the current layout, including the trailing unpaid-messages token
         * on the three link types that carry one.
         */
        public NodeBudget() { this(false); }
        public NodeBudget(boolean strict) { this.strict = strict; }
        /**
         * Called once at the top of every readObject, before the constructor id is consumed.
         * ArticleLimits.fail decides how a rejection surfaces.
         */
        public void visit(int depth) {
            // The depth test runs first and short-circuits, so a call rejected for depth does not
            // increment count. With count at 99,999, the next call makes it 100,000 and passes;
            // the call after that makes 100,001 and fails.
            if (depth > MAX_DEPTH || ++count > MAX_OBJECT_VISITS) {
                // Both limits share one message, so the text alone does not say which one was
                // exceeded.
                ArticleLimits.fail("Article snapshot exceeds structural limits");
            }
        }
    }

    /**
     * Reads one object and, recursively, everything it contains. depth is this object's nesting
     * level, and every child is read at depth + 1. budget is required and is shared by the whole
     * tree. Returns null for id 0 and for ids no case handles. Callers cast the result, so an
     * object of the wrong type in a field's position raises ClassCastException, which the catch
     * below passes on like any read error. Reads are strictly sequential: each case must consume
     * exactly the bytes its writer produced, in the same order, or every later field in the stream
     * is misread.
     */
    public static TdApi.Object readObject(DataInputStream in, int depth, NodeBudget budget) {
        try {
            // Counted before the id is read, so a run of zero or unknown ids still uses up the
            // budget.
            budget.visit(depth);
            // Four bytes, big-endian, as DataInputStream.readInt reads them; a stream that ends
            // early raises EOFException here.
            int constructor = in.readInt();
            // In strict mode the id is screened and rewritten before the main switch, so the main
            // switch holds no legacy-only cases. A remapped id is then decoded by the current
            // case, whose strict-only branches skip the fields the legacy layout lacks.
            if (budget.strict) {
                // Legacy schema: reject constructors it never had and remap its old identifiers
                switch (constructor) {
                    // This rejected list includes the three ids that the remaps below produce. In
                    // strict mode those three types are therefore reached only through their old
                    // ids. That is why their strict-only token skip applies exactly to legacy
                    // data.
                    case -1978459296: case -1848134196: case -1770854951: case -1697768710:
                    case -1434939320: case -1279755598: case -1224824778: case -931047459:
                    case -637887696: case -612391170: case 8405880: case 516305059: case 1068134051:
                        ArticleLimits.fail("Constructor does not belong to legacy article schema");
                        // Whether or not fail returns, this return keeps control from falling into
                        // the next case label. Without it, the id would be rewritten to
                        // -1224824778 and a rejected object would be decoded as a user-token link.
                        return null;
                    // After this rewrite, case -1224824778 reads the token and, because the mode
                    // is strict, skips the unpaid-messages token.
                    case -1462248615: constructor = -1224824778; break;
                    // Decoded by case 1068134051, with the same strict-mode skip after
                    // openProfile.
                    case 273398536: constructor = 1068134051; break;
                    // Decoded by case -1978459296, with the same strict-mode skip after
                    // openProfile.
                    case 1769614592: constructor = -1978459296; break;
                    // Every other id passes through unchanged, so the legacy schema shares each
                    // case it neither rejects nor remaps.
                    default: break;
                }
            }

            // Each case builds an object with its no-argument constructor and fills fields in wire
            // order. The order of the cases themselves follows the numeric id and has no effect on
            // decoding.
            switch (constructor) {
                case -2132377123: {
                    TdApi.SpeechRecognitionResultText r = new TdApi.SpeechRecognitionResultText();
                    r.text = readString(in);
                    return r;
                }
                // Field-less objects like this one are encoded by their id alone; nothing further
                // is read.
                case -2123096587: return new TdApi.PageBlockVerticalAlignmentMiddle();
                case -2071203246: return new TdApi.SettingsSectionMyGrams();
                case -2068087969: return new TdApi.SettingsSectionPrivacyPolicy();
                case -2055372583: {
                    TdApi.InternalLinkTypeTextCompositionStyle r = new TdApi.InternalLinkTypeTextCompositionStyle();
                    r.styleName = readString(in);
                    return r;
                }
                case -2054130470: {
                    TdApi.InputDocument r = new TdApi.InputDocument();
                    // Nested objects are read depth-first. The whole document subtree, including
                    // its own children, is consumed before the thumbnail's id is read.
                    r.document = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    // readBoolean takes one byte and treats any nonzero value as true.
                    r.disableContentTypeDetection = in.readBoolean();
                    return r;
                }
                case -2022871583: {
                    TdApi.Photo r = new TdApi.Photo();
                    r.hasStickers = in.readBoolean();
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    // A negative length leaves sizes as the constructor left it, without
                    // allocating. Zero yields an empty array.
                    int n = readArrayLength(in);
                    // Each element is a full nested object with its own id and its own budget
                    // visit. For example, n = 3 consumes three complete PhotoSize encodings and
                    // three visits.
                    if (n >= 0) { r.sizes = new TdApi.PhotoSize[n]; for (int i = 0; i < n; i++) r.sizes[i] = (TdApi.PhotoSize) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -2020149068: {
                    TdApi.InternalLinkTypeVideoChat r = new TdApi.InternalLinkTypeVideoChat();
                    r.chatUsername = readString(in);
                    r.inviteHash = readString(in);
                    r.isLiveStream = in.readBoolean();
                    return r;
                }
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
                case -1978459296: {
                    TdApi.InternalLinkTypePublicChat r = new TdApi.InternalLinkTypePublicChat();
                    r.chatUsername = readString(in);
                    r.draftText = readString(in);
                    r.openProfile = in.readBoolean();
                    // In strict mode this case is reached only through the remapped old id, whose
                    // layout ends after openProfile. No bytes are read and the field becomes an
                    // empty string. Reading here would instead swallow the start of whatever
                    // follows in the stream.
                    r.unpaidMessagesToken = !budget.strict ? readString(in) : "";
                    return r;
                }
                case -1965682819: {
                    TdApi.InputVoiceNote r = new TdApi.InputVoiceNote();
                    r.voiceNote = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.duration = in.readInt();
                    int n = readArrayLength(in);
                    // Bytes are read one at a time into an array already sized to n. A stream that
                    // ends early raises EOFException partway through rather than yielding a
                    // shorter array. A negative n leaves the field unallocated.
                    if (n >= 0) { r.waveform = new byte[n]; for (int i = 0; i < n; i++) r.waveform[i] = in.readByte(); }
                    return r;
                }
                case -1964826627: {
                    TdApi.ProxyTypeMtproto r = new TdApi.ProxyTypeMtproto();
                    r.secret = readString(in);
                    return r;
                }
                case -1951688280: {
                    TdApi.TextEntity r = new TdApi.TextEntity();
                    r.offset = in.readInt();
                    r.length = in.readInt();
                    // The entity type is its own nested object, so even a field-less type such as
                    // bold costs 4 id bytes and one visit.
                    r.type = (TdApi.TextEntityType) readObject(in, depth + 1, budget);
                    return r;
                }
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
                case -1927212171: {
                    TdApi.InputAnimation r = new TdApi.InputAnimation();
                    r.animation = (TdApi.InputFile) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.InputThumbnail) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    // Primitive elements are 4 bytes each and cost no budget visit. For example, n
                    // = 2 consumes 8 bytes.
                    if (n >= 0) { r.addedStickerFileIds = new int[n]; for (int i = 0; i < n; i++) r.addedStickerFileIds[i] = in.readInt(); }
                    r.duration = in.readInt();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    return r;
                }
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
                case -1841898992: {
                    TdApi.TextEntityTypeMediaTimestamp r = new TdApi.TextEntityTypeMediaTimestamp();
                    r.mediaTimestamp = in.readInt();
                    return r;
                }
                case -1807324374: {
                    TdApi.PageBlockRelatedArticles r = new TdApi.PageBlockRelatedArticles();
                    r.header = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    // Articles are full nested objects, each at depth + 1 and counted against the
                    // budget.
                    if (n >= 0) { r.articles = new TdApi.PageBlockRelatedArticle[n]; for (int i = 0; i < n; i++) r.articles[i] = (TdApi.PageBlockRelatedArticle) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -1770854951: {
                    TdApi.TonConnectConnectRequest r = new TdApi.TonConnectConnectRequest();
                    r.manifestUrl = readString(in);
                    int n = readArrayLength(in);
                    // Items are nested objects; a zero id inside the array leaves that slot null
                    // while the loop continues.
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
                case -1697768710: {
                    TdApi.InternalLinkTypeTonWalletTransfer r = new TdApi.InternalLinkTypeTonWalletTransfer();
                    r.receiver = (TdApi.TonWalletTransferReceiver) readObject(in, depth + 1, budget);
                    // Eight bytes, big-endian, read after the receiver subtree has been consumed
                    // in full.
                    r.gramAmount = in.readLong();
                    return r;
                }
                case -1695176164: {
                    TdApi.InputPhoto r = new TdApi.InputPhoto();
                    // Any of the three nested files may be id 0, which leaves that field null; the
                    // fields after it are still read in order.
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
                case -1685283658: {
                    TdApi.RichTextDiff r = new TdApi.RichTextDiff();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.oldText = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1679978726: {
                    TdApi.Error r = new TdApi.Error();
                    r.code = in.readInt();
                    r.message = readString(in);
                    return r;
                }
                case -1671929344: {
                    TdApi.PageBlockEmbeddedPost r = new TdApi.PageBlockEmbeddedPost();
                    r.url = readString(in);
                    r.author = readString(in);
                    r.authorPhoto = (TdApi.Photo) readObject(in, depth + 1, budget);
                    r.date = in.readInt();
                    int n = readArrayLength(in);
                    // The embedded post's blocks come before its caption in the stream, unlike the
                    // author photo, which comes before the date.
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
                case -1636386947: {
                    TdApi.Proxy r = new TdApi.Proxy();
                    r.server = readString(in);
                    r.port = in.readInt();
                    // The proxy type follows the port. Its case decides how many strings are read
                    // after the id: one, two, or two plus a boolean.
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
                case -1570974289: {
                    TdApi.TextEntityTypeMentionName r = new TdApi.TextEntityTypeMentionName();
                    r.userId = in.readLong();
                    return r;
                }
                case -1568510965: return new TdApi.StoryContentTypePhoto();
                case -1562732153: {
                    TdApi.LocalFile r = new TdApi.LocalFile();
                    // After the path string, the fixed part is four one-byte flags and three
                    // eight-byte longs: 4 + 24 = 28 bytes.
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
                case -1547188361: {
                    TdApi.ProxyTypeHttp r = new TdApi.ProxyTypeHttp();
                    r.username = readString(in);
                    r.password = readString(in);
                    r.httpOnly = in.readBoolean();
                    return r;
                }
                case -1544268588: {
                    TdApi.TextEntityTypeDateTime r = new TdApi.TextEntityTypeDateTime();
                    r.unixTime = in.readInt();
                    // The formatting type is nested. The absolute form carries two nested
                    // precision objects and a flag; the relative form carries nothing.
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
                case -1434939320: {
                    TdApi.RichTextTonAddress r = new TdApi.RichTextTonAddress();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.address = readString(in);
                    return r;
                }
                case -1417975521: {
                    TdApi.InputPageBlockButtonRow r = new TdApi.InputPageBlockButtonRow();
                    int n = readArrayLength(in);
                    // Buttons are read before the alignment, and the alignment is a field-less
                    // nested object that costs one id and one visit.
                    if (n >= 0) { r.buttons = new TdApi.InlineButton[n]; for (int i = 0; i < n; i++) r.buttons[i] = (TdApi.InlineButton) readObject(in, depth + 1, budget); }
                    r.align = (TdApi.PageBlockHorizontalAlignment) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1392978522: {
                    TdApi.TargetChatChosen r = new TdApi.TargetChatChosen();
                    r.types = (TdApi.TargetChatTypes) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1357271080: {
                    TdApi.Document r = new TdApi.Document();
                    r.fileName = readString(in);
                    r.mimeType = readString(in);
                    // Three nested objects follow in this order, and any of them may come back
                    // null through id 0.
                    r.minithumbnail = (TdApi.Minithumbnail) readObject(in, depth + 1, budget);
                    r.thumbnail = (TdApi.Thumbnail) readObject(in, depth + 1, budget);
                    r.document = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1349658810: {
                    TdApi.PageBlockBlockQuote r = new TdApi.PageBlockBlockQuote();
                    int n = readArrayLength(in);
                    // The quote's blocks are read before its credit; each block is a full
                    // PageBlock subtree.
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
                case -1333385216: {
                    TdApi.InputFileGenerated r = new TdApi.InputFileGenerated();
                    r.originalPath = readString(in);
                    r.conversion = readString(in);
                    r.expectedSize = in.readLong();
                    return r;
                }
                case -1326134340: return new TdApi.InternalLinkTypeNewPrivateChat();
                case -1312762756: return new TdApi.TextEntityTypeUrl();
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
                case -1224824778: {
                    TdApi.InternalLinkTypeUserToken r = new TdApi.InternalLinkTypeUserToken();
                    r.token = readString(in);
                    // Same legacy rule as the public-chat link. In strict mode this type arrives
                    // only from the remapped old id, whose layout has no unpaid-messages token, so
                    // nothing is read and the field is an empty string.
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
                case -1180064650: {
                    TdApi.PageBlockCaption r = new TdApi.PageBlockCaption();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.credit = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1175302923: {
                    TdApi.VoiceNote r = new TdApi.VoiceNote();
                    r.duration = in.readInt();
                    int n = readArrayLength(in);
                    // The waveform sits between duration and mimeType, so its length prefix must
                    // be honoured exactly or the mime type is read from waveform bytes.
                    if (n >= 0) { r.waveform = new byte[n]; for (int i = 0; i < n; i++) r.waveform[i] = in.readByte(); }
                    r.mimeType = readString(in);
                    // The result is any of the three speech-recognition cases: text, pending, or
                    // error. The error form nests a further Error object.
                    r.speechRecognitionResult = (TdApi.SpeechRecognitionResult) readObject(in, depth + 1, budget);
                    r.voice = (TdApi.File) readObject(in, depth + 1, budget);
                    return r;
                }
                case -1160140246: return new TdApi.TextEntityTypePhoneNumber();
                case -1150997581: return new TdApi.TextEntityTypeBotCommand();
                case -1131063969: return new TdApi.InlineKeyboardButtonTypeDisabled();
                case -1128210000: return new TdApi.TextEntityTypeBold();
                case -1127515139: {
                    TdApi.InlineKeyboardButtonTypeCallback r = new TdApi.InlineKeyboardButtonTypeCallback();
                    int n = readArrayLength(in);
                    // Callback data is raw bytes with its own length prefix. Zero gives an empty
                    // array, and a negative length leaves the field unallocated.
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
                case -1037074852: {
                    TdApi.PageBlockList r = new TdApi.PageBlockList();
                    int n = readArrayLength(in);
                    if (n >= 0) { r.items = new TdApi.PageBlockListItem[n]; for (int i = 0; i < n; i++) r.items[i] = (TdApi.PageBlockListItem) readObject(in, depth + 1, budget); }
                    return r;
                }
                case -1023958307: return new TdApi.TextEntityTypeHashtag();
                case -1009203990: return new TdApi.PageBlockHorizontalAlignmentCenter();
                case -1003999032: return new TdApi.TextEntityTypeBlockQuote();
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
                    // The rights object follows the two strings. Its case reads a fixed run of
                    // eighteen one-byte flags.
                    r.administratorRights = (TdApi.ChatAdministratorRights) readObject(in, depth + 1, budget);
                    return r;
                }
                case -890027341: {
                    TdApi.ProxyTypeSocks5 r = new TdApi.ProxyTypeSocks5();
                    r.username = readString(in);
                    r.password = readString(in);
                    return r;
                }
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
                case -637887696: {
                    TdApi.InternalLinkTypeTonConnect r = new TdApi.InternalLinkTypeTonConnect();
                    r.version = in.readInt();
                    r.dappClientId = readString(in);
                    // Reached only outside strict mode, since both this link and the request it
                    // nests are on the legacy reject list.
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
                case -579301408: {
                    TdApi.TargetChatInternalLink r = new TdApi.TargetChatInternalLink();
                    // The attachment-menu bot link holds a TargetChat, and this TargetChat holds a
                    // link. The data can alternate between the two without end, so MAX_DEPTH is
                    // what bounds such a chain.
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
                case -443392141: {
                    TdApi.Location r = new TdApi.Location();
                    // Three eight-byte doubles, 24 bytes in total, with no constructor-level
                    // nesting.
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
                case -328540758: {
                    TdApi.Minithumbnail r = new TdApi.Minithumbnail();
                    r.width = in.readInt();
                    r.height = in.readInt();
                    int n = readArrayLength(in);
                    // Width and height come before the data, and the data's length prefix is
                    // independent of them.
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
                case -252624564: {
                    TdApi.FormattedText r = new TdApi.FormattedText();
                    r.text = readString(in);
                    int n = readArrayLength(in);
                    // Entities follow the text and are read as nested objects. Nothing in this
                    // case relates their offsets to the text that was just read.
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
                    // Covers are full Thumbnail objects, each with a nested format and file, so
                    // each one costs several visits.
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
                // Id 0 marks an absent object. It consumes only the id and still costs one visit.
                // This is how optional nested fields such as thumbnails, captions and
                // minithumbnails come back null.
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
                case 154096361: {
                    TdApi.InlineButton r = new TdApi.InlineButton();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.style = (TdApi.ButtonStyle) readObject(in, depth + 1, budget);
                    r.type = (TdApi.InlineKeyboardButtonType) readObject(in, depth + 1, budget);
                    // Three nested objects in this order. The style cases carry no fields, so a
                    // style costs 4 bytes and one visit.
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
                case 188956850: {
                    TdApi.RichTextDateTime r = new TdApi.RichTextDateTime();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.unixTime = in.readInt();
                    // The formatting type is read after the timestamp, mirroring
                    // TextEntityTypeDateTime except for the leading nested text.
                    r.formattingType = (TdApi.DateTimeFormattingType) readObject(in, depth + 1, budget);
                    return r;
                }
                case 189320513: return new TdApi.WebAppOpenModeFullSize();
                case 195500454: return new TdApi.PageBlockVerticalAlignmentTop();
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
                    // The target chat is nested and may be the internal-link form, which in turn
                    // nests another link.
                    r.targetChat = (TdApi.TargetChat) readObject(in, depth + 1, budget);
                    return r;
                }
                case 551028356: {
                    TdApi.InputPageBlockThinking r = new TdApi.InputPageBlockThinking();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    return r;
                }
                case 557943922: {
                    TdApi.ChatAdministratorRights r = new TdApi.ChatAdministratorRights();
                    // Eighteen flags, one byte each, 18 bytes in all. Their order is the only
                    // thing tying each byte to its flag, so a flag inserted or moved in the writer
                    // shifts every later one.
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
                case 574986998: {
                    TdApi.InternalLinkTypeSettings r = new TdApi.InternalLinkTypeSettings();
                    // The section is nested. Most section cases read one subsection string; a few
                    // read nothing past the id.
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
                case 661633749: {
                    TdApi.InternalLinkTypeMessageDraft r = new TdApi.InternalLinkTypeMessageDraft();
                    // The draft is a FormattedText, whose entities add one visit each on top of
                    // the text itself.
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
                    // Eight bytes, read after two strings and two one-byte flags.
                    r.uploadedSize = in.readLong();
                    return r;
                }
                case 792317842: return new TdApi.TextEntityTypeUnderline();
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
                    // The cover is itself a PageBlock, and may in turn be another cover, so
                    // nesting here is bounded only by MAX_DEPTH.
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
                case 1068134051: {
                    TdApi.InternalLinkTypeUserPhoneNumber r = new TdApi.InternalLinkTypeUserPhoneNumber();
                    r.phoneNumber = readString(in);
                    r.draftText = readString(in);
                    r.openProfile = in.readBoolean();
                    // Same strict-mode rule as the other two remapped links: the legacy layout
                    // ends after openProfile, so the token is not read and is set to an empty
                    // string.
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
                case 1243275371: {
                    TdApi.Thumbnail r = new TdApi.Thumbnail();
                    // The format is read first. Every format case is field-less, so it costs
                    // exactly its 4-byte id.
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
                case 1263291956: {
                    TdApi.File r = new TdApi.File();
                    // The fixed part is 4 + 8 + 8 = 20 bytes. The local and remote parts follow as
                    // nested objects, either of which may be null through id 0.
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
                case 1417658214: {
                    TdApi.PageBlockTableCell r = new TdApi.PageBlockTableCell();
                    r.text = (TdApi.RichText) readObject(in, depth + 1, budget);
                    r.isHeader = in.readBoolean();
                    r.colspan = in.readInt();
                    r.rowspan = in.readInt();
                    // Both alignments are nested objects after the three scalar fields, and each
                    // costs one visit even though it carries no data.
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
                case 1592321116: {
                    TdApi.InternalLinkTypeProxy r = new TdApi.InternalLinkTypeProxy();
                    r.proxy = (TdApi.Proxy) readObject(in, depth + 1, budget);
                    return r;
                }
                case 1609182352: {
                    TdApi.PhotoSize r = new TdApi.PhotoSize();
                    r.type = readString(in);
                    r.photo = (TdApi.File) readObject(in, depth + 1, budget);
                    r.width = in.readInt();
                    r.height = in.readInt();
                    int n = readArrayLength(in);
                    // Progressive sizes are 4-byte ints with their own length prefix, read after
                    // width and height.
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
                case 1647457821: {
                    TdApi.RichTexts r = new TdApi.RichTexts();
                    int n = readArrayLength(in);
                    // Each element is a RichText and may itself be a RichTexts, so rich-text
                    // nesting also relies on MAX_DEPTH.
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
                    // Here the target chat comes first and the two strings after it, unlike the
                    // switch-inline button, which reads its string first.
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
                case 1759178993: {
                    TdApi.InputRichMessage r = new TdApi.InputRichMessage();
                    // The source is nested. The blocks form holds an InputPageBlock array, so the
                    // whole input tree counts against the same budget.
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
                case 1817018699: {
                    TdApi.RichTextButton r = new TdApi.RichTextButton();
                    // A button nests a RichText, and rich text can nest this button again, so this
                    // is another chain held back only by MAX_DEPTH.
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
                case 1919111089: {
                    TdApi.PageBlockTable r = new TdApi.PageBlockTable();
                    // The caption here is a plain RichText, not the PageBlockCaption used by most
                    // media blocks.
                    r.caption = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    // Each row has its own length prefix, which gives a jagged array. A negative
                    // row length leaves that row null while later rows are still read. Rows
                    // themselves cost no visit. For example, n = 2 with row lengths 3 and -1
                    // yields cells[0] with three cells, cells[1] null, and three visits. Cells are
                    // read at depth + 1, the same level as the caption, not one level deeper per
                    // row.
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
                case 2111596731: {
                    TdApi.InputPageBlockTable r = new TdApi.InputPageBlockTable();
                    r.caption = (TdApi.RichText) readObject(in, depth + 1, budget);
                    int n = readArrayLength(in);
                    // Same jagged layout and counting as PageBlockTable, and the elements are
                    // PageBlockTableCell here as well.
                    if (n >= 0) { r.cells = new TdApi.PageBlockTableCell[n][]; for (int i = 0; i < n; i++) { int m = readArrayLength(in); if (m >= 0) { r.cells[i] = new TdApi.PageBlockTableCell[m]; for (int j = 0; j < m; j++) r.cells[i][j] = (TdApi.PageBlockTableCell) readObject(in, depth + 1, budget); } } }
                    r.isBordered = in.readBoolean();
                    r.isStriped = in.readBoolean();
                    r.isCompact = in.readBoolean();
                    return r;
                }
                default:
                    // Unhandled ids are reported together with the id and yield null, the same
                    // value as id 0. The result alone cannot tell an absent field from an
                    // unsupported one.
                    SnapshotDiagnostics.report("Unsupported article snapshot constructor: ", constructor);
                    return null;
            }
        } catch (Throwable thrown) {
            // Every failure inside the try reaches this point. That covers EOFException from a
            // truncated stream, ClassCastException from a misplaced object, and whatever
            // ArticleLimits.fail raises. Writing throw before the call tells the compiler the
            // method ends here, so no return is needed after the catch. Each recursive level
            // passes the failure on the same way.
            throw sneakyThrow(thrown);
        }
    }

}
