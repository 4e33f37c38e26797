package unnamed;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.util.function.UnaryOperator;

import org.drinkless.tdlib.TdApi;

/**
 * Static helpers for reading length-prefixed article data and for walking and rewriting TdApi page
 * trees.
 */
public abstract class ArticleSnapshot {

    // ============================================ Wire / Serialization Helpers ================================================================================================================

    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Guards a tree traversal against excessive nesting depth and node count.
     */
    public static final class TraversalBudget {

        /**
         * Counts enter calls over the whole traversal and is never reset, so one budget must not
         * be reused for a second tree.
         */
        public int nodeCount;
        public final boolean strict;

        public TraversalBudget(boolean strict) {
            this.strict = strict;
        }

        public void enter(int depth) {
            // Both limits are inclusive: depth 128 passes and 129 fails, and the 100,000th call
            // passes while the 100,001st fails. Because of short-circuiting, a call rejected for
            // depth does not increment nodeCount.
            if (depth <= 128 && ++nodeCount <= 100000)
                return;
            ArticleErrors.fail("Article snapshot exceeds structural limits");
        }

        /**
         * Non-strict by default; this is the form walkTree uses.
         */
        public TraversalBudget() {
            this(false);
        }
    }

    @FunctionalInterface
    public interface ObjectWriter {

        /**
         * Called once per visited object; walkTree gives the root depth 0.
         */
        void visit(TdApi.Object object, int depth);
    }

    public static void walkTree(TdApi.Object root, ObjectWriter visitor) {
        try {
            // Each call gets its own budget and starts the root at depth 0, so node counts never
            // carry over from one tree to the next.
            walk(root, visitor, 0, new TraversalBudget());
        } catch (IOException e) {
            // The checked IOException is rethrown unchecked so that visitors and callers of
            // walkTree need no throws clause. The original exception is kept as the cause.
            throw new IllegalArgumentException("Invalid article tree", e);
        }
    }

    public static String readString(DataInputStream in) throws IOException {
        int length = in.readInt();

        // A length of -1 encodes null, which keeps null distinct from a zero-length string.
        if (length == -1)
            return null;
        else if (length < 0 || length > 1 << 24 || length > in.available()) {
            ArticleErrors.fail("Invalid article string size");
            // Reached only if fail returns normally. The caller then gets null, the same as for
            // the -1 marker.
            return null;
        }

        byte[] bytes = new byte[length];
        in.readFully(bytes);

        // A fresh decoder is made on every call because a CharsetDecoder keeps state and must not
        // be shared across threads. REPORT makes malformed bytes throw CharacterCodingException,
        // which is an IOException, instead of replacing them with U+FFFD.
        CharsetDecoder decoder = UTF8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPORT);

        return decoder.decode(ByteBuffer.wrap(bytes))
                .toString();
    }

    // ============================================ Rich Text Traversal =========================================================================================================================

    @SuppressWarnings("unchecked")
    public static void mapRichTexts(TdApi.Object root, UnaryOperator mapper) {
        // Replaces every non-null RichText field of the listed page-block and rich-text types with
        // the mapper's result, changing the tree in place. The mapper never receives null, and
        // whatever it returns must be a TdApi.RichText or the cast throws ClassCastException.
        // Types not listed fall to the default branch and are left unchanged.
        walkTree(root, (object, depth) -> {
            // Each case label must equal the getConstructor() value of the class cast to in that
            // branch. A mismatched label either skips the type silently or fails the cast with
            // ClassCastException.
            switch (object.getConstructor()) {
                case 1629664784 -> {
                    TdApi.PageBlockTitle o = (TdApi.PageBlockTitle) object;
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
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case 490242317 -> {
                    TdApi.PageBlockPullQuote o = (TdApi.PageBlockPullQuote) object;
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                    if (o.credit != null) o.credit = (TdApi.RichText) mapper.apply(o.credit);
                }
                case -1807324374 -> {
                    TdApi.PageBlockRelatedArticles o = (TdApi.PageBlockRelatedArticles) object;
                    if (o.header != null) o.header = (TdApi.RichText) mapper.apply(o.header);
                }
                case 1919111089 -> {
                    TdApi.PageBlockTable o = (TdApi.PageBlockTable) object;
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
                    // The array is updated element by element, so the RichTexts object keeps the
                    // same array instance and null elements stay null.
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
                    if (o.text != null) o.text = (TdApi.RichText) mapper.apply(o.text);
                }
                default -> { }
            }
        });
    }
}
