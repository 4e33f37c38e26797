/*
 * Converts a rich message between its two forms. convert takes a held message's input blocks and
 * builds the page blocks that show it, resolving media files and file names through the two
 * functions given at construction. The static toInput turns page blocks back into input blocks
 * that point at media by file id. Each direction maps arrays in order and dispatches each block on
 * its class, recursing into blocks that hold other blocks, so nesting of any depth is handled.
 * Rich texts, captions, credits, cells and buttons are assigned by reference, not copied. A
 * message that is not block-sourced, an unhandled block kind, or a media file the resolver can't
 * find throws IllegalArgumentException and aborts the whole conversion.
 */
package unnamed;

import java.util.function.Function;

import org.drinkless.tdlib.TdApi;

/**
 * Turns an edited rich message (input blocks) into the message as it is shown (page blocks), and
 * back. Media files of the input are resolved through fileResolver, their names through
 * nameResolver. A block that can't be turned throws IllegalArgumentException.
 */
public final class RichMessageConverter {
  /**
   * Maps a media block's input file to the file record the shown block needs; a null answer fails
   * the conversion.
   */
  private final Function<TdApi.InputFile, TdApi.File> fileResolver;
  /**
   * Supplies the shown file name of video, animation, audio and document blocks; a null answer
   * falls back to the local path or an empty string.
   */
  private final Function<TdApi.InputFile, String> nameResolver;

  public RichMessageConverter(Function<TdApi.InputFile, TdApi.File> fileResolver, Function<TdApi.InputFile, String> nameResolver) {
    this.fileResolver = fileResolver;
    this.nameResolver = nameResolver;
  }

  public TdApi.RichMessage convert(MessageHolder holder) {
    TdApi.InputRichMessage input = holder.toInput();
    // Only block-sourced messages can be turned; any other source throws before a block is read.
    if (!(input.source instanceof TdApi.RichMessageSourceBlocks)) {
      throw new IllegalArgumentException("Not a block message");
    }
    TdApi.RichMessage message = new TdApi.RichMessage();
    message.blocks = convertBlocks(((TdApi.RichMessageSourceBlocks) input.source).blocks);
    // The right-to-left flag carries over, and the shown message is always marked full.
    message.isRtl = input.isRtl;
    message.isFull = true;
    return message;
  }

  /**
   * The output keeps the input's length and order; if any block throws, no partial array is
   * returned.
   */
  private TdApi.PageBlock[] convertBlocks(TdApi.InputPageBlock[] blocks) {
    TdApi.PageBlock[] result = new TdApi.PageBlock[blocks.length];
    for (int i = 0; i < blocks.length; i++) {
      result[i] = convertBlock(blocks[i]);
    }
    return result;
  }

  private TdApi.File file(TdApi.InputFile file) {
    // A media block without a resolvable file fails the conversion instead of showing a block with
    // no file.
    TdApi.File result = fileResolver.apply(file);
    if (result == null) {
      throw new IllegalArgumentException("File is not available");
    }
    return result;
  }

  /**
   * The resolver's answer wins; otherwise a local file gets its last path segment, e.g.
   * "/tmp/clip.mp4" gives "clip.mp4"; any other input file kind gets "".
   */
  private String name(TdApi.InputFile file) {
    String name = nameResolver.apply(file);
    if (name != null) {
      return name;
    }
    if (file instanceof TdApi.InputFileLocal) {
      return new java.io.File(((TdApi.InputFileLocal) file).path).getName();
    }
    return "";
  }

  /**
   * Each branch creates a new page block of the matching kind and copies the fields the input
   * carries. Child blocks go through convertBlocks, so one unsupported child fails its parent too.
   */
  private TdApi.PageBlock convertBlock(TdApi.InputPageBlock block) {
    if (block instanceof TdApi.InputPageBlockParagraph) {
      TdApi.PageBlockParagraph b = new TdApi.PageBlockParagraph();
      b.text = ((TdApi.InputPageBlockParagraph) block).text;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockSectionHeading) {
      TdApi.InputPageBlockSectionHeading in = (TdApi.InputPageBlockSectionHeading) block;
      TdApi.PageBlockSectionHeading b = new TdApi.PageBlockSectionHeading();
      b.text = in.text;
      b.size = in.size;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockPreformatted) {
      TdApi.InputPageBlockPreformatted in = (TdApi.InputPageBlockPreformatted) block;
      TdApi.PageBlockPreformatted b = new TdApi.PageBlockPreformatted();
      b.text = in.text;
      b.language = in.language;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockFooter) {
      TdApi.PageBlockFooter b = new TdApi.PageBlockFooter();
      b.footer = ((TdApi.InputPageBlockFooter) block).footer;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockThinking) {
      TdApi.PageBlockThinking b = new TdApi.PageBlockThinking();
      b.text = ((TdApi.InputPageBlockThinking) block).text;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockBlockQuote) {
      TdApi.InputPageBlockBlockQuote in = (TdApi.InputPageBlockBlockQuote) block;
      TdApi.PageBlockBlockQuote b = new TdApi.PageBlockBlockQuote();
      // A plain quote keeps nested blocks, while the expandable and pull quotes below carry only
      // text and credit.
      b.blocks = convertBlocks(in.blocks);
      b.credit = in.credit;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockExpandableBlockQuote) {
      TdApi.InputPageBlockExpandableBlockQuote in = (TdApi.InputPageBlockExpandableBlockQuote) block;
      TdApi.PageBlockExpandableBlockQuote b = new TdApi.PageBlockExpandableBlockQuote();
      b.text = in.text;
      b.credit = in.credit;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockPullQuote) {
      TdApi.InputPageBlockPullQuote in = (TdApi.InputPageBlockPullQuote) block;
      TdApi.PageBlockPullQuote b = new TdApi.PageBlockPullQuote();
      b.text = in.text;
      b.credit = in.credit;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockList) {
      TdApi.InputPageBlockListItem[] items = ((TdApi.InputPageBlockList) block).items;
      TdApi.PageBlockList b = new TdApi.PageBlockList();
      b.items = new TdApi.PageBlockListItem[items.length];
      for (int i = 0; i < items.length; i++) {
        TdApi.PageBlockListItem item = new TdApi.PageBlockListItem();
        item.blocks = convertBlocks(items[i].blocks);
        item.hasCheckbox = items[i].hasCheckbox;
        item.isChecked = items[i].isChecked;
        item.value = items[i].value;
        item.type = items[i].type;
        item.label = items[i].value != 0 ? items[i].value + "." : items[i].hasCheckbox ? "" : "\u2022";
        b.items[i] = item;
      }
      return b;
    }
    if (block instanceof TdApi.InputPageBlockDetails) {
      TdApi.InputPageBlockDetails in = (TdApi.InputPageBlockDetails) block;
      TdApi.PageBlockDetails b = new TdApi.PageBlockDetails();
      b.header = in.header;
      b.blocks = convertBlocks(in.blocks);
      b.isOpen = in.isOpen;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockDivider) {
      // A divider carries no fields, so a new empty block is enough.
      return new TdApi.PageBlockDivider();
    }
    if (block instanceof TdApi.InputPageBlockMathematicalExpression) {
      TdApi.PageBlockMathematicalExpression b = new TdApi.PageBlockMathematicalExpression();
      b.expression = ((TdApi.InputPageBlockMathematicalExpression) block).expression;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockAnchor) {
      TdApi.PageBlockAnchor b = new TdApi.PageBlockAnchor();
      b.name = ((TdApi.InputPageBlockAnchor) block).name;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockButtonRow) {
      TdApi.InputPageBlockButtonRow in = (TdApi.InputPageBlockButtonRow) block;
      TdApi.PageBlockButtonRow b = new TdApi.PageBlockButtonRow();
      b.buttons = in.buttons;
      b.align = in.align;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockTable) {
      TdApi.InputPageBlockTable in = (TdApi.InputPageBlockTable) block;
      TdApi.PageBlockTable b = new TdApi.PageBlockTable();
      b.caption = in.caption;
      // The cell array is shared between the input and the shown table, not copied.
      b.cells = in.cells;
      b.isBordered = in.isBordered;
      b.isStriped = in.isStriped;
      b.isCompact = in.isCompact;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockMap) {
      TdApi.InputPageBlockMap in = (TdApi.InputPageBlockMap) block;
      TdApi.PageBlockMap b = new TdApi.PageBlockMap();
      b.location = in.location;
      b.zoom = in.zoom;
      b.width = in.width;
      b.height = in.height;
      b.caption = in.caption;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockCollage) {
      TdApi.InputPageBlockCollage in = (TdApi.InputPageBlockCollage) block;
      TdApi.PageBlockCollage b = new TdApi.PageBlockCollage();
      b.blocks = convertBlocks(in.blocks);
      b.caption = in.caption;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockSlideshow) {
      TdApi.InputPageBlockSlideshow in = (TdApi.InputPageBlockSlideshow) block;
      TdApi.PageBlockSlideshow b = new TdApi.PageBlockSlideshow();
      b.blocks = convertBlocks(in.blocks);
      b.caption = in.caption;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockPhoto) {
      TdApi.InputPageBlockPhoto in = (TdApi.InputPageBlockPhoto) block;
      TdApi.PageBlockPhoto b = new TdApi.PageBlockPhoto();
      // The photo is shown as a single size entry of type "x" with the input's width, height and
      // resolved file.
      TdApi.PhotoSize size = new TdApi.PhotoSize();
      size.type = "x";
      size.width = in.photo.width;
      size.height = in.photo.height;
      size.photo = file(in.photo.photo);
      // An empty array rather than null, so the size lists no progressive sizes.
      size.progressiveSizes = new int[0];
      b.photo = new TdApi.Photo();
      b.photo.sizes = new TdApi.PhotoSize[] {size};
      // The input photo has no link, so the shown block's url is empty.
      b.url = "";
      b.caption = in.caption;
      b.hasSpoiler = in.hasSpoiler;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockVideo) {
      TdApi.InputPageBlockVideo in = (TdApi.InputPageBlockVideo) block;
      TdApi.PageBlockVideo b = new TdApi.PageBlockVideo();
      b.video = new TdApi.Video();
      b.video.video = file(in.video.video);
      // Of the media blocks, video, animation, audio and document get a file name through name();
      // photos and voice notes get none.
      b.video.fileName = name(in.video.video);
      b.video.width = in.video.width;
      b.video.height = in.video.height;
      b.video.duration = in.video.duration;
      b.caption = in.caption;
      b.hasSpoiler = in.hasSpoiler;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockAnimation) {
      TdApi.InputPageBlockAnimation in = (TdApi.InputPageBlockAnimation) block;
      TdApi.PageBlockAnimation b = new TdApi.PageBlockAnimation();
      b.animation = new TdApi.Animation();
      b.animation.animation = file(in.animation.animation);
      b.animation.fileName = name(in.animation.animation);
      b.animation.width = in.animation.width;
      b.animation.height = in.animation.height;
      b.animation.duration = in.animation.duration;
      b.caption = in.caption;
      b.hasSpoiler = in.hasSpoiler;
      // Shown animations are always set to autoplay; toInputBlock does not carry this flag back.
      b.needAutoplay = true;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockAudio) {
      TdApi.InputPageBlockAudio in = (TdApi.InputPageBlockAudio) block;
      TdApi.PageBlockAudio b = new TdApi.PageBlockAudio();
      b.audio = new TdApi.Audio();
      b.audio.audio = file(in.audio.audio);
      b.audio.fileName = name(in.audio.audio);
      b.audio.title = in.audio.title;
      b.audio.performer = in.audio.performer;
      b.audio.duration = in.audio.duration;
      b.caption = in.caption;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockDocument) {
      TdApi.InputPageBlockDocument in = (TdApi.InputPageBlockDocument) block;
      TdApi.PageBlockDocument b = new TdApi.PageBlockDocument();
      b.document = new TdApi.Document();
      b.document.document = file(in.document.document);
      b.document.fileName = name(in.document.document);
      b.caption = in.caption;
      return b;
    }
    if (block instanceof TdApi.InputPageBlockVoiceNote) {
      TdApi.InputPageBlockVoiceNote in = (TdApi.InputPageBlockVoiceNote) block;
      TdApi.PageBlockVoiceNote b = new TdApi.PageBlockVoiceNote();
      b.voiceNote = new TdApi.VoiceNote();
      b.voiceNote.voice = file(in.voiceNote.voiceNote);
      b.voiceNote.duration = in.voiceNote.duration;
      b.voiceNote.waveform = in.voiceNote.waveform;
      b.caption = in.caption;
      return b;
    }
    // Any block kind not matched above ends here, and the message names the block's simple class
    // name.
    throw new IllegalArgumentException("Unsupported block " + block.getClass().getSimpleName());
  }

  /** The shown message as input blocks again; media point at their files by id. */
  public static TdApi.InputRichMessage toInput(TdApi.RichMessage message) {
    // The right-to-left flag carries over, and the last argument is always false here.
    return new TdApi.InputRichMessage(new TdApi.RichMessageSourceBlocks(toInputBlocks(message.blocks)), message.isRtl, false);
  }

  private static TdApi.InputPageBlock[] toInputBlocks(TdApi.PageBlock[] blocks) {
    TdApi.InputPageBlock[] result = new TdApi.InputPageBlock[blocks.length];
    for (int i = 0; i < blocks.length; i++) {
      result[i] = toInputBlock(blocks[i]);
    }
    return result;
  }

  /**
   * Media go back as references by file id through FileHelper. This path uses neither resolver,
   * which is why the conversion back can be static.
   */
  private static TdApi.InputFile id(TdApi.File file) {
    return FileHelper.idInputFile(file.id);
  }

  private static TdApi.InputPageBlock toInputBlock(TdApi.PageBlock block) {
    if (block instanceof TdApi.PageBlockParagraph) {
      return new TdApi.InputPageBlockParagraph(((TdApi.PageBlockParagraph) block).text);
    }
    if (block instanceof TdApi.PageBlockTitle) {
      // A title has no input form of its own, so it becomes a section heading of size 1.
      // Converting back gives a PageBlockSectionHeading, not a title.
      return new TdApi.InputPageBlockSectionHeading(((TdApi.PageBlockTitle) block).title, 1);
    }
    if (block instanceof TdApi.PageBlockSectionHeading) {
      TdApi.PageBlockSectionHeading b = (TdApi.PageBlockSectionHeading) block;
      return new TdApi.InputPageBlockSectionHeading(b.text, b.size);
    }
    if (block instanceof TdApi.PageBlockPreformatted) {
      TdApi.PageBlockPreformatted b = (TdApi.PageBlockPreformatted) block;
      return new TdApi.InputPageBlockPreformatted(b.text, b.language);
    }
    if (block instanceof TdApi.PageBlockFooter) {
      return new TdApi.InputPageBlockFooter(((TdApi.PageBlockFooter) block).footer);
    }
    if (block instanceof TdApi.PageBlockThinking) {
      TdApi.InputPageBlockThinking b = new TdApi.InputPageBlockThinking();
      b.text = ((TdApi.PageBlockThinking) block).text;
      return b;
    }
    if (block instanceof TdApi.PageBlockBlockQuote) {
      TdApi.PageBlockBlockQuote b = (TdApi.PageBlockBlockQuote) block;
      return new TdApi.InputPageBlockBlockQuote(toInputBlocks(b.blocks), b.credit);
    }
    if (block instanceof TdApi.PageBlockExpandableBlockQuote) {
      TdApi.PageBlockExpandableBlockQuote b = (TdApi.PageBlockExpandableBlockQuote) block;
      return new TdApi.InputPageBlockExpandableBlockQuote(b.text, b.credit);
    }
    if (block instanceof TdApi.PageBlockPullQuote) {
      TdApi.PageBlockPullQuote b = (TdApi.PageBlockPullQuote) block;
      return new TdApi.InputPageBlockPullQuote(b.text, b.credit);
    }
    if (block instanceof TdApi.PageBlockList) {
      TdApi.PageBlockListItem[] items = ((TdApi.PageBlockList) block).items;
      TdApi.InputPageBlockListItem[] result = new TdApi.InputPageBlockListItem[items.length];
      for (int i = 0; i < items.length; i++) {
        // A null item type becomes "" in the input. Labels are not carried back, because convert
        // rebuilds them from value and hasCheckbox.
        result[i] = new TdApi.InputPageBlockListItem(toInputBlocks(items[i].blocks), items[i].hasCheckbox, items[i].isChecked, items[i].value, items[i].type != null ? items[i].type : "");
      }
      return new TdApi.InputPageBlockList(result);
    }
    if (block instanceof TdApi.PageBlockDetails) {
      TdApi.PageBlockDetails b = (TdApi.PageBlockDetails) block;
      return new TdApi.InputPageBlockDetails(b.header, toInputBlocks(b.blocks), b.isOpen);
    }
    if (block instanceof TdApi.PageBlockDivider) {
      return new TdApi.InputPageBlockDivider();
    }
    if (block instanceof TdApi.PageBlockMathematicalExpression) {
      return new TdApi.InputPageBlockMathematicalExpression(((TdApi.PageBlockMathematicalExpression) block).expression);
    }
    if (block instanceof TdApi.PageBlockAnchor) {
      return new TdApi.InputPageBlockAnchor(((TdApi.PageBlockAnchor) block).name);
    }
    if (block instanceof TdApi.PageBlockButtonRow) {
      TdApi.PageBlockButtonRow b = (TdApi.PageBlockButtonRow) block;
      return new TdApi.InputPageBlockButtonRow(b.buttons, b.align);
    }
    if (block instanceof TdApi.PageBlockTable) {
      TdApi.PageBlockTable b = (TdApi.PageBlockTable) block;
      return new TdApi.InputPageBlockTable(b.caption, b.cells, b.isBordered, b.isStriped, b.isCompact);
    }
    if (block instanceof TdApi.PageBlockMap) {
      TdApi.PageBlockMap b = (TdApi.PageBlockMap) block;
      return new TdApi.InputPageBlockMap(b.location, b.zoom, b.width, b.height, b.caption);
    }
    if (block instanceof TdApi.PageBlockCollage) {
      TdApi.PageBlockCollage b = (TdApi.PageBlockCollage) block;
      return new TdApi.InputPageBlockCollage(toInputBlocks(b.blocks), b.caption);
    }
    if (block instanceof TdApi.PageBlockSlideshow) {
      TdApi.PageBlockSlideshow b = (TdApi.PageBlockSlideshow) block;
      return new TdApi.InputPageBlockSlideshow(toInputBlocks(b.blocks), b.caption);
    }
    if (block instanceof TdApi.PageBlockPhoto) {
      TdApi.PageBlockPhoto b = (TdApi.PageBlockPhoto) block;
      // Only the last size entry is kept: of three sizes, index 2. A photo with no sizes throws
      // ArrayIndexOutOfBoundsException rather than IllegalArgumentException.
      TdApi.PhotoSize size = b.photo.sizes[b.photo.sizes.length - 1];
      TdApi.InputPhoto photo = new TdApi.InputPhoto();
      photo.photo = id(size.photo);
      photo.width = size.width;
      photo.height = size.height;
      return new TdApi.InputPageBlockPhoto(photo, b.caption, b.hasSpoiler);
    }
    if (block instanceof TdApi.PageBlockVideo) {
      TdApi.PageBlockVideo b = (TdApi.PageBlockVideo) block;
      TdApi.InputVideo video = new TdApi.InputVideo();
      video.video = id(b.video.video);
      video.width = b.video.width;
      video.height = b.video.height;
      video.duration = b.video.duration;
      return new TdApi.InputPageBlockVideo(video, b.caption, b.hasSpoiler);
    }
    if (block instanceof TdApi.PageBlockAnimation) {
      TdApi.PageBlockAnimation b = (TdApi.PageBlockAnimation) block;
      TdApi.InputAnimation animation = new TdApi.InputAnimation();
      animation.animation = id(b.animation.animation);
      animation.width = b.animation.width;
      animation.height = b.animation.height;
      animation.duration = b.animation.duration;
      return new TdApi.InputPageBlockAnimation(animation, b.caption, b.hasSpoiler);
    }
    if (block instanceof TdApi.PageBlockAudio) {
      TdApi.PageBlockAudio b = (TdApi.PageBlockAudio) block;
      TdApi.InputAudio audio = new TdApi.InputAudio();
      // File names are not carried back, so a later convert gets them again through the name
      // resolver.
      audio.audio = id(b.audio.audio);
      audio.title = b.audio.title;
      audio.performer = b.audio.performer;
      audio.duration = b.audio.duration;
      TdApi.InputPageBlockAudio result = new TdApi.InputPageBlockAudio();
      result.audio = audio;
      result.caption = b.caption;
      return result;
    }
    if (block instanceof TdApi.PageBlockDocument) {
      TdApi.PageBlockDocument b = (TdApi.PageBlockDocument) block;
      TdApi.InputDocument document = new TdApi.InputDocument();
      // Only the file id goes back for documents; the shown file name is dropped.
      document.document = id(b.document.document);
      return new TdApi.InputPageBlockDocument(document, b.caption);
    }
    if (block instanceof TdApi.PageBlockVoiceNote) {
      TdApi.PageBlockVoiceNote b = (TdApi.PageBlockVoiceNote) block;
      TdApi.InputVoiceNote voiceNote = new TdApi.InputVoiceNote();
      voiceNote.voiceNote = id(b.voiceNote.voice);
      voiceNote.duration = b.voiceNote.duration;
      voiceNote.waveform = b.voiceNote.waveform;
      TdApi.InputPageBlockVoiceNote result = new TdApi.InputPageBlockVoiceNote();
      result.voiceNote = voiceNote;
      result.caption = b.caption;
      return result;
    }
    // Page block kinds not listed above fail here, the same way unknown input blocks fail in
    // convertBlock.
    throw new IllegalArgumentException("Unsupported block " + block.getClass().getSimpleName());
  }
}
