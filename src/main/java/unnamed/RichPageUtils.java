/*
 * Gives an editable, walkable view over the tree of input page blocks in a rich message. BlockList
 * pairs a getter lambda and a setter lambda around one block array, so every edit copies the array
 * and writes it back into the field that owns it. flattenMessage starts at the message's root list
 * and walks depth-first through getChildLists, producing BlockNodes that record the list, the
 * position and the depth of each block. getTextEntries exposes each editable rich text of a block
 * as a TextEntry whose setter writes into that block, creating a media caption on demand through
 * getOrCreateCaption. The switches tell block kinds apart by getConstructor() and cast the block
 * to match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.drinkless.tdlib.TdApi;

public abstract class RichPageUtils {

    /**
     * Points at one block through the list that owns it and its position, so callers can edit,
     * move or remove it through blockList.
     */
    public static final class BlockNode {
        public final BlockList blockList;
        /**
         * Position of this block in its block list
         */
        public final int index;
        /**
         * The current nesting level
         */
        public final int depth;
        /**
         * The actual block
         */
        public final TdApi.InputPageBlock block;

        /**
         * Reads the block once, at construction. index must lie within the list's current array,
         * and later edits to the list do not change block.
         */
        public BlockNode(BlockList blockList, int index, int depth) {
            this.blockList = blockList;
            this.index = index;
            this.depth = depth;
            this.block = blockList.getBlocks()[index];
        }
    }

    /**
     * One editable rich text inside a block. text is its value when the entry was built, and
     * setter stores a replacement RichText into the object it came from.
     */
    public static final class TextEntry {
        public final EntryType type;
        public final TdApi.RichText text;
        public final java.util.function.Consumer setter;

        public TextEntry(EntryType type, TdApi.RichText text, java.util.function.Consumer setter) {
            this.type = type;
            this.text = text;
            this.setter = setter;
        }
    }

    /**
     * Wraps a block array held in some field. blocksSupplier reads that field on every call and
     * blocksConsumer stores a replacement array. Each mutator builds a new array and never changes
     * the one returned by getBlocks in place.
     */
    public static final class BlockList {
        public final java.util.function.Supplier blocksSupplier;
        public final java.util.function.Consumer blocksConsumer;

        public BlockList(java.util.function.Supplier blocksSupplier, java.util.function.Consumer blocksConsumer) {
            this.blocksSupplier = blocksSupplier;
            this.blocksConsumer = blocksConsumer;
        }

        public TdApi.InputPageBlock[] getBlocks() {
            return (TdApi.InputPageBlock[]) blocksSupplier.get();
        }

        /**
         * Valid indexes run from 0 to the current length. For example, inserting X at 1 into [A,
         * B] stores [A, X, B].
         */
        public void insertBlock(int index, TdApi.InputPageBlock block) {
            List<TdApi.InputPageBlock> blocks = new ArrayList<>(Arrays.asList(getBlocks()));
            blocks.add(index, block);
            blocksConsumer.accept((TdApi.InputPageBlock[]) blocks.toArray(new TdApi.InputPageBlock[0]));
        }

        /**
         * Exchanges a block with its neighbour at index + direction; index 2 with direction -1
         * swaps positions 1 and 2. When the target falls outside the array nothing is stored, so
         * moving the first block up or the last block down is ignored. index itself must be in
         * range.
         */
        public void swapBlocks(int index, int direction) {
            TdApi.InputPageBlock[] blocks = (TdApi.InputPageBlock[]) getBlocks().clone();
            int targetIndex = index + direction;
            if (targetIndex >= 0 && targetIndex < blocks.length) {
                TdApi.InputPageBlock temp = blocks[index];
                blocks[index] = blocks[targetIndex];
                blocks[targetIndex] = temp;
                blocksConsumer.accept(blocks);
            }
        }

        /**
         * Removes by position through List.remove(int), and the later blocks shift down one place,
         * so indexes held by BlockNodes built earlier no longer match.
         */
        public void removeBlock(int index) {
            List<TdApi.InputPageBlock> blocks = new ArrayList<>(Arrays.asList(getBlocks()));
            blocks.remove(index);
            blocksConsumer.accept((TdApi.InputPageBlock[]) blocks.toArray(new TdApi.InputPageBlock[0]));
        }

        /**
         * Replaces one slot in a copy and keeps the length unchanged. index must be in range.
         */
        public void setBlock(int index, TdApi.InputPageBlock block) {
            TdApi.InputPageBlock[] blocks = (TdApi.InputPageBlock[]) getBlocks().clone();
            blocks[index] = block;
            blocksConsumer.accept(blocks);
        }
    }

    public enum EntryType {
        TEXT, CREDIT, CAPTION, HEADER, CELL, BUTTON;

        /**
         * Returns a new array on each call, so a caller can change it without affecting any other
         * caller.
         */
        public static EntryType[] all() {
            return new EntryType[]{TEXT, CREDIT, CAPTION, HEADER, CELL, BUTTON};
        }
    }

    /**
     * Returns all text entries inside a block.
     */
    public static List<TextEntry> getTextEntries(TdApi.InputPageBlock block) {
        // Entries come in a fixed order for each block kind. A kind with no case here adds nothing
        // in the switch, though it may still get caption entries below.
        List<TextEntry> entries = new ArrayList<>();

        switch (block.getConstructor()) {
            case -766895937:
                TdApi.InputPageBlockParagraph par = (TdApi.InputPageBlockParagraph) block;
                entries.add(new TextEntry(EntryType.TEXT, par.text, value -> setParagraphText(par, (TdApi.RichText) value)));
                break;
            case -1640868278:
                TdApi.InputPageBlockPreformatted pre = (TdApi.InputPageBlockPreformatted) block;
                entries.add(new TextEntry(EntryType.TEXT, pre.text, value -> setPreformattedText(pre, (TdApi.RichText) value)));
                break;
            case 321372553:
                TdApi.InputPageBlockFooter footer = (TdApi.InputPageBlockFooter) block;
                entries.add(new TextEntry(EntryType.TEXT, footer.footer, value -> setFooterText(footer, (TdApi.RichText) value)));
                break;
            case -990527072:
                TdApi.InputPageBlockSectionHeading sectionHeading = (TdApi.InputPageBlockSectionHeading) block;
                entries.add(new TextEntry(EntryType.TEXT, sectionHeading.text, value -> setSectionHeadingText(sectionHeading, (TdApi.RichText) value)));
                break;
            case -440940450:
                // A plain block quote yields only its credit. Its body is a child list that
                // getChildLists returns.
                TdApi.InputPageBlockBlockQuote bq = (TdApi.InputPageBlockBlockQuote) block;
                entries.add(new TextEntry(EntryType.CREDIT, bq.credit, value -> setBlockQuoteCredit(bq, (TdApi.RichText) value)));
                break;
            case -1893880215:
                // The text entry comes before the credit entry, here and for the pull quote below.
                TdApi.InputPageBlockExpandableBlockQuote ebq = (TdApi.InputPageBlockExpandableBlockQuote) block;
                entries.add(new TextEntry(EntryType.TEXT, ebq.text, value -> setExpandableQuoteText(ebq, (TdApi.RichText) value)));
                entries.add(new TextEntry(EntryType.CREDIT, ebq.credit, value -> setExpandableQuoteCredit(ebq, (TdApi.RichText) value)));
                break;
            case 86080004:
                TdApi.InputPageBlockPullQuote pq = (TdApi.InputPageBlockPullQuote) block;
                entries.add(new TextEntry(EntryType.TEXT, pq.text, value -> setPullQuoteText(pq, (TdApi.RichText) value)));
                entries.add(new TextEntry(EntryType.CREDIT, pq.credit, value -> setPullQuoteCredit(pq, (TdApi.RichText) value)));
                break;
            case -517140887:
                // Only the header is text here. The nested blocks are reached through
                // getChildLists.
                TdApi.InputPageBlockDetails details = (TdApi.InputPageBlockDetails) block;
                entries.add(new TextEntry(EntryType.HEADER, details.header, value -> setDetailsHeader(details, (TdApi.RichText) value)));
                break;
            case 2111596731:
                TdApi.InputPageBlockTable table = (TdApi.InputPageBlockTable) block;
                // The table caption comes first, then one CELL entry for each cell, row by row.
                // Each setter holds its own cell object, so an edit lands on that cell inside
                // table.cells.
                entries.add(new TextEntry(EntryType.CAPTION, table.caption, value -> setTableCaption(table, (TdApi.RichText) value)));
                TdApi.PageBlockTableCell[][] rowCells = table.cells;
                for (TdApi.PageBlockTableCell[] pageBlockTableCells : rowCells) {
                    for (TdApi.PageBlockTableCell cell : pageBlockTableCells) {
                        entries.add(new TextEntry(EntryType.CELL, cell.text, value -> setCellText(cell, (TdApi.RichText) value)));
                    }
                }
                break;
            case -1417975521:
                TdApi.InputPageBlockButtonRow buttonRow = (TdApi.InputPageBlockButtonRow) block;
                TdApi.InlineButton[] buttons = buttonRow.buttons;
                // Adds one BUTTON entry per button in array order, and each entry writes back into
                // its own button object.
                for (TdApi.InlineButton button : buttons) {
                    entries.add(new TextEntry(EntryType.BUTTON, button.text, value -> setButtonText(button, (TdApi.RichText) value)));
                }
                break;
        }

        // Every captioned media block gets a CAPTION entry and then a CREDIT entry, even before a
        // caption object exists. In that case the entry shows empty plain text, and the first
        // write through either setter creates the caption via getOrCreateCaption. Slideshow and
        // collage blocks therefore get caption entries here and also child lists from
        // getChildLists.
        if (hasCaption(block)) {
            TdApi.PageBlockCaption caption = getCaption(block);
            entries.add(new TextEntry(
                EntryType.CAPTION,
                caption != null ? caption.text : new TdApi.RichTextPlain(""),
                value -> setCaptionText(block, (TdApi.RichText) value)
            ));
            entries.add(new TextEntry(
                EntryType.CREDIT,
                caption != null ? caption.credit : new TdApi.RichTextPlain(""),
                value -> setCaptionCredit(block, (TdApi.RichText) value)
            ));
        }

        return entries;
    }

    /**
     * Returns the block arrays nested directly inside block, each wrapped as a BlockList whose
     * supplier reads the current field value. A list block yields one BlockList per item, in item
     * order, and any kind without a case yields an empty list.
     */
    public static List<BlockList> getChildLists(TdApi.InputPageBlock block) {
        List<BlockList> result = new ArrayList<>();

        switch (block.getConstructor()) {
            case -84608677:
                TdApi.InputPageBlockList list = (TdApi.InputPageBlockList) block;
                for (TdApi.InputPageBlockListItem item : list.items) {
                    result.add(new BlockList(() -> item.blocks, blocks -> setListItemBlocks(item, (TdApi.InputPageBlock[]) blocks)));
                }
                break;
            case -440940450:
                TdApi.InputPageBlockBlockQuote bq = (TdApi.InputPageBlockBlockQuote) block;
                result.add(new BlockList(() -> bq.blocks, blocks -> setBlockQuoteBlocks(bq, (TdApi.InputPageBlock[]) blocks)));
                break;
            case -517140887:
                TdApi.InputPageBlockDetails details = (TdApi.InputPageBlockDetails) block;
                result.add(new BlockList(() -> details.blocks, blocks -> setDetailsBlocks(details, (TdApi.InputPageBlock[]) blocks)));
                break;
            case -1311353404:
                TdApi.InputPageBlockCollage collage = (TdApi.InputPageBlockCollage) block;
                result.add(new BlockList(() -> collage.blocks, new CollageBlockConsumer(collage)));
                break;
            case -979922320:
                TdApi.InputPageBlockSlideshow slideshow = (TdApi.InputPageBlockSlideshow) block;
                result.add(new BlockList(() -> slideshow.blocks, new SlideshowConsumer(slideshow)));
                break;
        }

        return result;
    }

    /**
     * Accepts the same nine constructor values as getCaption and getOrCreateCaption.
     * getTextEntries relies on this to offer caption entries only where a caption can be created.
     */
    public static boolean hasCaption(TdApi.InputPageBlock block) {
        switch (block.getConstructor()) {
            case -322327456:
            case 1405041485:
            case 2051912833:
            case -364001716:
            case -652853196:
            case -1336626255:
            case -1619787543:
            case -979922320:
            case -1311353404:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns the caption, or null if the block has no caption.
     */
    public static TdApi.PageBlockCaption getCaption(TdApi.InputPageBlock block) {
        switch (block.getConstructor()) {
            case -322327456:
                return ((TdApi.InputPageBlockPhoto) block).caption;
            case 1405041485:
                return ((TdApi.InputPageBlockAnimation) block).caption;
            case 2051912833:
                return ((TdApi.InputPageBlockMap) block).caption;
            case -364001716:
                return ((TdApi.InputPageBlockVideo) block).caption;
            case -652853196:
                return ((TdApi.InputPageBlockAudio) block).caption;
            case -1336626255:
                return ((TdApi.InputPageBlockVoiceNote) block).caption;
            case -1619787543:
                return ((TdApi.InputPageBlockDocument) block).caption;
            case -979922320:
                return ((TdApi.InputPageBlockSlideshow) block).caption;
            case -1311353404:
                return ((TdApi.InputPageBlockCollage) block).caption;
            default:
                return null;
        }
    }

    /**
     * Flattens the message and returns a list of the blocks in order of top-to-bottom traversal.
     */
    public static List<BlockNode> flattenMessage(TdApi.InputRichMessage message) {
        // For example, a root list [P, Q, C] where Q holds [A, B] gives P at depth 0, Q at 0, A at
        // 1, B at 1 and C at 0. Each block comes before its children, and those children come
        // before the block's next sibling.
        List<BlockNode> result = new ArrayList<>();
        collectNested(getSourceBlockList(message), 0, result);
        return result;
    }

    /**
     * Recursively collects the blocks of a block list and of the lists nested in them.
     *
     * @param parentList the block list to walk
     * @param depth the nesting level of the current layer
     * @param result the working list where all the blocks will be added
     */
    public static void collectNested(BlockList parentList, int depth, List<BlockNode> result) {
        // Layers at depths 0 through 32 are collected, 33 levels in all. A list reached at depth
        // 33 adds nothing and is reported, and the walk then carries on with the remaining
        // siblings above it.
        if (depth <= 32) {
            // getBlocks() is read again on each iteration, so the loop always works on the list's
            // current array.
            for (int i = 0; i < parentList.getBlocks().length; i++) {
                BlockNode node = new BlockNode(parentList, i, depth);
                result.add(node);
                for (BlockList childList : getChildLists(node.block)) {
                    collectNested(childList, depth + 1, result);
                }
            }
            return;
        }
        ErrorReporter.report("Article nesting is too deep");
    }

    /**
     * The root block list of a rich message
     *
     * @param message the rich message
     */
    public static BlockList getSourceBlockList(TdApi.InputRichMessage message) {
        // message.source must be a RichMessageSourceBlocks, since any other source type makes this
        // cast throw ClassCastException. The lambdas hold on to source, so the BlockList reads and
        // replaces source.blocks on every use.
        TdApi.RichMessageSourceBlocks source = (TdApi.RichMessageSourceBlocks) message.source;
        return new BlockList(() -> source.blocks, blocks -> setSourceBlocks(source, (TdApi.InputPageBlock[]) blocks));
    }

    /**
     * Returns the block's existing caption, or attaches and returns a new one with empty plain
     * text and an empty plain credit. For a block kind outside the captioned set it reports an
     * error and returns null. So setCaptionText and setCaptionCredit must only receive blocks for
     * which hasCaption is true, as getTextEntries ensures.
     */
    public static TdApi.PageBlockCaption getOrCreateCaption(TdApi.InputPageBlock block) {
        TdApi.PageBlockCaption caption = getCaption(block);
        if (caption != null) {
            return caption;
        }
        TdApi.PageBlockCaption newCaption = new TdApi.PageBlockCaption(new TdApi.RichTextPlain(""), new TdApi.RichTextPlain(""));
        switch (block.getConstructor()) {
            case -322327456:
                ((TdApi.InputPageBlockPhoto) block).caption = newCaption;
                return newCaption;
            case 1405041485:
                ((TdApi.InputPageBlockAnimation) block).caption = newCaption;
                return newCaption;
            case 2051912833:
                ((TdApi.InputPageBlockMap) block).caption = newCaption;
                return newCaption;
            case -364001716:
                ((TdApi.InputPageBlockVideo) block).caption = newCaption;
                return newCaption;
            case -652853196:
                ((TdApi.InputPageBlockAudio) block).caption = newCaption;
                return newCaption;
            case -1336626255:
                ((TdApi.InputPageBlockVoiceNote) block).caption = newCaption;
                return newCaption;
            case -1619787543:
                ((TdApi.InputPageBlockDocument) block).caption = newCaption;
                return newCaption;
            case -979922320:
                ((TdApi.InputPageBlockSlideshow) block).caption = newCaption;
                return newCaption;
            case -1311353404:
                ((TdApi.InputPageBlockCollage) block).caption = newCaption;
                return newCaption;
            default:
                ErrorReporter.report("Block has no media caption");
                return null;
        }
    }

    /**
     * These plain field setters serve as the write-backs for TextEntry and BlockList. Each one
     * replaces the field with the given reference without copying it.
     */
    public static void setParagraphText(TdApi.InputPageBlockParagraph b, TdApi.RichText t) {
        b.text = t;
    }

    public static void setPreformattedText(TdApi.InputPageBlockPreformatted b, TdApi.RichText t) {
        b.text = t;
    }

    public static void setFooterText(TdApi.InputPageBlockFooter b, TdApi.RichText t) {
        b.footer = t;
    }

    public static void setSectionHeadingText(TdApi.InputPageBlockSectionHeading b, TdApi.RichText t) {
        b.text = t;
    }

    public static void setBlockQuoteCredit(TdApi.InputPageBlockBlockQuote b, TdApi.RichText c) {
        b.credit = c;
    }

    public static void setBlockQuoteBlocks(TdApi.InputPageBlockBlockQuote b, TdApi.InputPageBlock[] blocks) {
        b.blocks = blocks;
    }

    public static void setExpandableQuoteText(TdApi.InputPageBlockExpandableBlockQuote b, TdApi.RichText t) {
        b.text = t;
    }

    public static void setExpandableQuoteCredit(TdApi.InputPageBlockExpandableBlockQuote b, TdApi.RichText c) {
        b.credit = c;
    }

    public static void setPullQuoteText(TdApi.InputPageBlockPullQuote b, TdApi.RichText t) {
        b.text = t;
    }

    public static void setPullQuoteCredit(TdApi.InputPageBlockPullQuote b, TdApi.RichText c) {
        b.credit = c;
    }

    public static void setDetailsHeader(TdApi.InputPageBlockDetails b, TdApi.RichText h) {
        b.header = h;
    }

    public static void setDetailsBlocks(TdApi.InputPageBlockDetails b, TdApi.InputPageBlock[] blocks) {
        b.blocks = blocks;
    }

    public static void setTableCaption(TdApi.InputPageBlockTable b, TdApi.RichText c) {
        b.caption = c;
    }

    public static void setCellText(TdApi.PageBlockTableCell cell, TdApi.RichText text) {
        cell.text = text;
    }

    public static void setButtonText(TdApi.InlineButton b, TdApi.RichText t) {
        b.text = t;
    }

    public static void setListItemBlocks(TdApi.InputPageBlockListItem b, TdApi.InputPageBlock[] blocks) {
        b.blocks = blocks;
    }

    public static void setCollageBlocks(TdApi.InputPageBlockCollage b, TdApi.InputPageBlock[] blocks) {
        b.blocks = blocks;
    }

    public static void setSlideshowBlocks(TdApi.InputPageBlockSlideshow b, TdApi.InputPageBlock[] blocks) {
        b.blocks = blocks;
    }

    /**
     * Creates the caption on first use, so setting only the text also leaves an empty plain credit
     * on the block. The credit setter below does the same for the text.
     */
    public static void setCaptionText(TdApi.InputPageBlock block, TdApi.RichText text) {
        getOrCreateCaption(block).text = text;
    }

    public static void setCaptionCredit(TdApi.InputPageBlock block, TdApi.RichText c) {
        getOrCreateCaption(block).credit = c;
    }

    /**
     * getSourceBlockList uses this to replace the message's root block array.
     */
    public static void setSourceBlocks(TdApi.RichMessageSourceBlocks s, TdApi.InputPageBlock[] blocks) {
        s.blocks = blocks;
    }
}
