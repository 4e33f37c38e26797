package unnamed;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;

import org.drinkless.tdlib.TdApi;

/**
 * Writes a tree of TdApi objects to a DataOutputStream as one tagged binary record. Each object is
 * its constructor id followed by its fields in a fixed order, with child objects written in place,
 * depth first. The stream carries no field names and no per-object lengths, so a reader must know
 * each constructor's field order. Reordering, adding or removing a field in any case changes the
 * format.
 */
public abstract class ArticleSnapshot {
  /**
   * This shared charset is used only to make a fresh encoder per string; see writeString.
   */
  public static final Charset UTF8 = Charset.forName("UTF-8");

  /**
   * This bounds writeObject's recursion two ways: by nesting depth and by total object slots
   * visited. A very deep or very wide tree then stops with a Failures.fail message rather than
   * recursing without limit. One instance is shared by every level of a single walk.
   */
  public static final class NodeBudget {
    public final boolean strict;
    /**
     * This is the number of visits so far across one whole walk. A budget reused for a second tree
     * starts from the first tree's total, so each top-level write takes its own NodeBudget.
     */
    public int count;

    public NodeBudget(boolean strict) {
      this.strict = strict;
    }

    /**
     * This is the default budget, with strict set to false.
     */
    public NodeBudget() {
      this(false);
    }

    /**
     * depth is the caller's nesting level, 0 for the root. Each writeObject call makes exactly one
     * visit before writing anything.
     */
    public void visit(int depth) {
      // Depth is tested first and short-circuits, so a call deeper than 128 fails without
      // incrementing count. Depths 0 through 128 pass, which allows 129 nesting levels below and
      // including the root. The increment happens before the comparison, so the 100,000th visit
      // passes and the 100,001st fails. Only writeObject calls visit, so strings and the elements
      // of byte and int arrays never count.
      if (depth > 128 || ++count > 100000) {
        Failures.fail("Article snapshot exceeds structural limits");
      }
    }
  }

  public interface ObjectWriter {
    void visit(TdApi.Object object, int depth);
  }

  /**
   * Writes one object at the given depth and charges the given budget. Top-level calls pass depth
   * 0 and a new NodeBudget. Each child, including every array element, is written at depth + 1.
   * Primitive widths follow DataOutputStream: boolean 1 byte, int 4, long and double 8, all
   * big-endian. Strings go through writeString. An object array is an int count, -1 for null and 0
   * for empty, followed by its elements. A constructor with no case here ends at the default
   * branch.
   */
  public static void writeObject(DataOutputStream stream, TdApi.Object object, int depth, NodeBudget budget) {
    // The try wraps the whole switch. Each nested call has its own try and simply rethrows, so one
    // Throwable passes up through every level without being wrapped again and reaches the
    // outermost caller as first thrown.
    try {
      // The budget is charged before the null check, so every slot visited counts, null fields
      // included. A File whose local and remote are both null still costs three visits. The depth
      // limit also applies to null slots.
      budget.visit(depth);
      // A null object is written as constructor id 0 with no fields, four zero bytes in all, and a
      // reader treats 0 in the id slot as absent.
      if (object == null) {
        stream.writeInt(0);
        return;
      }
      // The id is written before the switch. A case with no fields, such as the format, style,
      // alignment and tag-only entity types below, therefore encodes as exactly these four bytes.
      // The id is also already in the stream when the default branch runs.
      stream.writeInt(object.getConstructor());
      // Each case casts to the type that matches the constructor id just read from the object, so
      // the cast cannot fail for the object's own class.
      switch (object.getConstructor()) {
        // Fixed part after the path: 4 booleans (4 bytes) plus 3 longs (24 bytes), 28 bytes in
        // all, in the order canBeDownloaded, canBeDeleted, isDownloadingActive,
        // isDownloadingCompleted, downloadOffset, downloadedPrefixSize, downloadedSize.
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
        // Two strings, then 2 booleans and one long, 10 fixed bytes after the strings.
        case TdApi.RemoteFile.CONSTRUCTOR: {
          TdApi.RemoteFile o = (TdApi.RemoteFile) object;
          writeString(stream, o.id);
          writeString(stream, o.uniqueId);
          stream.writeBoolean(o.isUploadingActive);
          stream.writeBoolean(o.isUploadingCompleted);
          stream.writeLong(o.uploadedSize);
          break;
        }
        // This writes 4 + 8 + 8 = 20 bytes of id and sizes, then the local and remote parts as
        // nested objects, each with its own constructor id or 0 if null.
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
        // Width and height take 8 bytes, then the data array follows as an int count and raw
        // bytes. 40 bytes of data cost 8 + 4 + 40 = 52 bytes after the id.
        case TdApi.Minithumbnail.CONSTRUCTOR: {
          TdApi.Minithumbnail o = (TdApi.Minithumbnail) object;
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          // Null data is written as count -1 with no bytes. An empty array is written as 0, so the
          // two stay distinct.
          if (o.data == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.data.length);
            // Any single array longer than 100,000 elements is refused. This cap is separate from
            // the node budget and applies to byte and int arrays too, which the budget never sees.
            if (o.data.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            // Bytes go out one writeByte call each and are not charged to the budget.
            for (int index1 = 0; index1 < o.data.length; index1++) {
              stream.writeByte(o.data[index1]);
            }
          }
          break;
        }
        // None of the thumbnail format types carries fields, so the constructor id alone
        // identifies the format.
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
        // The format comes first as a nested object, then the dimensions, then the file. A reader
        // must take them in that order.
        case TdApi.Thumbnail.CONSTRUCTOR: {
          TdApi.Thumbnail o = (TdApi.Thumbnail) object;
          writeObject(stream, o.format, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeObject(stream, o.file, depth + 1, budget);
          break;
        }
        // Three nested objects (small, big, minithumbnail), any of which may be null as 0, then
        // two booleans.
        case TdApi.ChatPhotoInfo.CONSTRUCTOR: {
          TdApi.ChatPhotoInfo o = (TdApi.ChatPhotoInfo) object;
          writeObject(stream, o.small, depth + 1, budget);
          writeObject(stream, o.big, depth + 1, budget);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          stream.writeBoolean(o.hasAnimation);
          stream.writeBoolean(o.isPersonal);
          break;
        }
        // The three precision types are tags with no fields.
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
        // Time precision comes before date precision. Swapping the two fields would still read
        // back without error, since both are the same kind of tag, but it would silently exchange
        // their meaning.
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
        // Of the entity types, only this one, PreCode, TextUrl, MentionName, CustomEmoji and
        // DateTime carry fields. Every other entity type below is its id alone.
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
        // The int time comes before the nested formatting type, the same order RichTextDateTime
        // uses after its text.
        case TdApi.TextEntityTypeDateTime.CONSTRUCTOR: {
          TdApi.TextEntityTypeDateTime o = (TdApi.TextEntityTypeDateTime) object;
          stream.writeInt(o.unixTime);
          writeObject(stream, o.formattingType, depth + 1, budget);
          break;
        }
        // Offset and length are written as raw ints, each 4 bytes, before the type. They are not
        // checked against the text here.
        case TdApi.TextEntity.CONSTRUCTOR: {
          TdApi.TextEntity o = (TdApi.TextEntity) object;
          stream.writeInt(o.offset);
          stream.writeInt(o.length);
          writeObject(stream, o.type, depth + 1, budget);
          break;
        }
        // The text string comes first, then the entity array. A null entity array is written as
        // -1, separate from an empty one written as 0.
        case TdApi.FormattedText.CONSTRUCTOR: {
          TdApi.FormattedText o = (TdApi.FormattedText) object;
          writeString(stream, o.text);
          if (o.entities == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.entities.length);
            if (o.entities.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            // Each entity costs at least two budget visits, the entity and its type, so about
            // 50,000 entities would exhaust a fresh budget on their own.
            for (int index1 = 0; index1 < o.entities.length; index1++) {
              writeObject(stream, o.entities[index1], depth + 1, budget);
            }
          }
          break;
        }
        // The code is written as an int before the message string.
        case TdApi.Error.CONSTRUCTOR: {
          TdApi.Error o = (TdApi.Error) object;
          stream.writeInt(o.code);
          writeString(stream, o.message);
          break;
        }
        // This writes three ints (12 bytes), two strings and a boolean, then the minithumbnail,
        // thumbnail and file as nested objects in that order.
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
        // The external album covers array sits between the album cover thumbnail and the audio
        // file. A reader must take the array before the final nested object.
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
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.externalAlbumCovers.length; index1++) {
              writeObject(stream, o.externalAlbumCovers[index1], depth + 1, budget);
            }
          }
          // The audio file comes last, after the array, whatever the array's length.
          writeObject(stream, o.audio, depth + 1, budget);
          break;
        }
        // Two strings, then three nested objects in the order minithumbnail, thumbnail, document.
        case TdApi.Document.CONSTRUCTOR: {
          TdApi.Document o = (TdApi.Document) object;
          writeString(stream, o.fileName);
          writeString(stream, o.mimeType);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          writeObject(stream, o.document, depth + 1, budget);
          break;
        }
        // The boolean is written before the minithumbnail, then the sizes array, which is the last
        // field.
        case TdApi.Photo.CONSTRUCTOR: {
          TdApi.Photo o = (TdApi.Photo) object;
          stream.writeBoolean(o.hasStickers);
          writeObject(stream, o.minithumbnail, depth + 1, budget);
          if (o.sizes == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.sizes.length);
            if (o.sizes.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.sizes.length; index1++) {
              writeObject(stream, o.sizes[index1], depth + 1, budget);
            }
          }
          break;
        }
        // The type string comes first, then the nested file, then the dimensions, then the
        // progressive sizes as an int array.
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
              Failures.fail("Article array is too large");
              return;
            }
            // Progressive sizes are raw 4-byte ints with no constructor ids. Three entries cost 4
            // + 12 = 16 bytes and no budget visits.
            for (int index1 = 0; index1 < o.progressiveSizes.length; index1++) {
              stream.writeInt(o.progressiveSizes[index1]);
            }
          }
          break;
        }
        // Three ints, two strings and two booleans (hasStickers before supportsStreaming), then
        // the minithumbnail, thumbnail and video file.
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
        // The duration comes first, then the waveform as a count and raw bytes, then the mime type
        // and two nested objects.
        case TdApi.VoiceNote.CONSTRUCTOR: {
          TdApi.VoiceNote o = (TdApi.VoiceNote) object;
          stream.writeInt(o.duration);
          if (o.waveform == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.waveform.length);
            if (o.waveform.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.waveform.length; index1++) {
              stream.writeByte(o.waveform[index1]);
            }
          }
          // The mime type follows the waveform bytes directly, so a reader must consume exactly
          // the counted number of waveform bytes first.
          writeString(stream, o.mimeType);
          writeObject(stream, o.speechRecognitionResult, depth + 1, budget);
          writeObject(stream, o.voice, depth + 1, budget);
          break;
        }
        // The nested thumbnail file comes before width and height.
        case TdApi.InputThumbnail.CONSTRUCTOR: {
          TdApi.InputThumbnail o = (TdApi.InputThumbnail) object;
          writeObject(stream, o.thumbnail, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
        // The document and thumbnail are nested, and the content-type flag is the single trailing
        // byte.
        case TdApi.InputDocument.CONSTRUCTOR: {
          TdApi.InputDocument o = (TdApi.InputDocument) object;
          writeObject(stream, o.document, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          stream.writeBoolean(o.disableContentTypeDetection);
          break;
        }
        // Two nested objects, then sticker file ids as a raw int array, then three ints.
        case TdApi.InputAnimation.CONSTRUCTOR: {
          TdApi.InputAnimation o = (TdApi.InputAnimation) object;
          writeObject(stream, o.animation, depth + 1, budget);
          writeObject(stream, o.thumbnail, depth + 1, budget);
          if (o.addedStickerFileIds == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.addedStickerFileIds.length);
            if (o.addedStickerFileIds.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            // Sticker file ids are plain 4-byte ints and are not charged to the budget.
            for (int index1 = 0; index1 < o.addedStickerFileIds.length; index1++) {
              stream.writeInt(o.addedStickerFileIds[index1]);
            }
          }
          stream.writeInt(o.duration);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
        // Two nested objects, then the duration int, then the title and performer strings.
        case TdApi.InputAudio.CONSTRUCTOR: {
          TdApi.InputAudio o = (TdApi.InputAudio) object;
          writeObject(stream, o.audio, depth + 1, budget);
          writeObject(stream, o.albumCoverThumbnail, depth + 1, budget);
          stream.writeInt(o.duration);
          writeString(stream, o.title);
          writeString(stream, o.performer);
          break;
        }
        // Three nested objects, then the sticker id int array, then width and height.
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
              Failures.fail("Article array is too large");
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
        // The start timestamp sits between the three nested objects and the sticker id array. The
        // duration, dimensions and streaming flag follow the array.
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
              Failures.fail("Article array is too large");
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
        // The nested file comes first, then the duration, then the waveform bytes, which are the
        // last field.
        case TdApi.InputVoiceNote.CONSTRUCTOR: {
          TdApi.InputVoiceNote o = (TdApi.InputVoiceNote) object;
          writeObject(stream, o.voiceNote, depth + 1, budget);
          stream.writeInt(o.duration);
          if (o.waveform == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.waveform.length);
            if (o.waveform.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.waveform.length; index1++) {
              stream.writeByte(o.waveform[index1]);
            }
          }
          break;
        }
        // The input page block cases mirror the page block cases further down, but some layouts
        // differ, so each constructor keeps its own order.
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
        // A divider has no fields, only its id.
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
        // Items are nested objects written at depth + 1, each with its own id.
        case TdApi.InputPageBlockList.CONSTRUCTOR: {
          TdApi.InputPageBlockList o = (TdApi.InputPageBlockList) object;
          if (o.items == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.items.length);
            if (o.items.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.items.length; index1++) {
              writeObject(stream, o.items[index1], depth + 1, budget);
            }
          }
          break;
        }
        // The blocks array comes first, and the credit follows as a nested object after the last
        // block.
        case TdApi.InputPageBlockBlockQuote.CONSTRUCTOR: {
          TdApi.InputPageBlockBlockQuote o = (TdApi.InputPageBlockBlockQuote) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              Failures.fail("Article array is too large");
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
        // The collage and slideshow blocks both write the array first and the caption after it.
        case TdApi.InputPageBlockCollage.CONSTRUCTOR: {
          TdApi.InputPageBlockCollage o = (TdApi.InputPageBlockCollage) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        // The caption is written before the cells here, unlike the collage, where the caption
        // comes last.
        case TdApi.InputPageBlockTable.CONSTRUCTOR: {
          TdApi.InputPageBlockTable o = (TdApi.InputPageBlockTable) object;
          writeObject(stream, o.caption, depth + 1, budget);
          if (o.cells == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.cells.length);
            if (o.cells.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            // Cells form a two-level array: an outer count of rows, then for each row its own
            // count and cells.
            for (int index1 = 0; index1 < o.cells.length; index1++) {
              // A null row is written as -1, and the next row follows at once. Each row has its
              // own 100,000 cap, but the node budget stops a walk at 100,000 visits first, so a
              // table never reaches those caps in full.
              if (o.cells[index1] == null) {
                stream.writeInt(-1);
              } else {
                stream.writeInt(o.cells[index1].length);
                if (o.cells[index1].length > 100000) {
                  Failures.fail("Article array is too large");
                  return;
                }
                for (int index2 = 0; index2 < o.cells[index1].length; index2++) {
                  // Cells are written at depth + 1, the same as items in a flat list. The row
                  // array adds no nesting level and costs no budget visit.
                  writeObject(stream, o.cells[index1][index2], depth + 1, budget);
                }
              }
            }
          }
          // Three trailing booleans in the order isBordered, isStriped, isCompact, 3 bytes.
          stream.writeBoolean(o.isBordered);
          stream.writeBoolean(o.isStriped);
          stream.writeBoolean(o.isCompact);
          break;
        }
        // The header is nested before the blocks, and the open flag is the single trailing byte.
        case TdApi.InputPageBlockDetails.CONSTRUCTOR: {
          TdApi.InputPageBlockDetails o = (TdApi.InputPageBlockDetails) object;
          writeObject(stream, o.header, depth + 1, budget);
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.isOpen);
          break;
        }
        // The location is nested first, then three ints (zoom, width, height), then the caption.
        case TdApi.InputPageBlockMap.CONSTRUCTOR: {
          TdApi.InputPageBlockMap o = (TdApi.InputPageBlockMap) object;
          writeObject(stream, o.location, depth + 1, budget);
          stream.writeInt(o.zoom);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          writeObject(stream, o.caption, depth + 1, budget);
          break;
        }
        // The heading size int follows the nested text.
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
        // The buttons array comes before the nested alignment object.
        case TdApi.InputPageBlockButtonRow.CONSTRUCTOR: {
          TdApi.InputPageBlockButtonRow o = (TdApi.InputPageBlockButtonRow) object;
          if (o.buttons == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.buttons.length);
            if (o.buttons.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.buttons.length; index1++) {
              writeObject(stream, o.buttons[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.align, depth + 1, budget);
          break;
        }
        // Page block cases start here. Several share a field shape with the input cases above but
        // have their own constructor ids.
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
        // The nested author text is written before the publish date int.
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
        // The url string sits between the caption and the spoiler flag, which is not where the
        // input photo block puts its flag.
        case TdApi.PageBlockPhoto.CONSTRUCTOR: {
          TdApi.PageBlockPhoto o = (TdApi.PageBlockPhoto) object;
          writeObject(stream, o.photo, depth + 1, budget);
          writeObject(stream, o.caption, depth + 1, budget);
          writeString(stream, o.url);
          stream.writeBoolean(o.hasSpoiler);
          break;
        }
        // Three trailing booleans in the order needAutoplay, isLooped, hasSpoiler.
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
        // Two strings, the nested poster photo, two ints, the nested caption, then two booleans
        // (isFullWidth before allowScrolling).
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
        // The url and author strings and the nested photo come before the date int, then the
        // blocks array, then the caption last.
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
              Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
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
        case TdApi.PageBlockChatLink.CONSTRUCTOR: {
          TdApi.PageBlockChatLink o = (TdApi.PageBlockChatLink) object;
          writeString(stream, o.title);
          writeObject(stream, o.photo, depth + 1, budget);
          stream.writeInt(o.accentColorId);
          writeString(stream, o.username);
          break;
        }
        // Same layout as the input table: caption first, then rows of cells, then three booleans.
        case TdApi.PageBlockTable.CONSTRUCTOR: {
          TdApi.PageBlockTable o = (TdApi.PageBlockTable) object;
          writeObject(stream, o.caption, depth + 1, budget);
          if (o.cells == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.cells.length);
            if (o.cells.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.cells.length; index1++) {
              // A null row is written as -1 and carries no cells.
              if (o.cells[index1] == null) {
                stream.writeInt(-1);
              } else {
                stream.writeInt(o.cells[index1].length);
                if (o.cells[index1].length > 100000) {
                  Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          stream.writeBoolean(o.isOpen);
          break;
        }
        // The header is nested first, then the related articles array, which is the last field.
        case TdApi.PageBlockRelatedArticles.CONSTRUCTOR: {
          TdApi.PageBlockRelatedArticles o = (TdApi.PageBlockRelatedArticles) object;
          writeObject(stream, o.header, depth + 1, budget);
          if (o.articles == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.articles.length);
            if (o.articles.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.articles.length; index1++) {
              writeObject(stream, o.articles[index1], depth + 1, budget);
            }
          }
          break;
        }
        // Three strings, the nested photo, the author string, then the publish date int.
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
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.buttons.length; index1++) {
              writeObject(stream, o.buttons[index1], depth + 1, budget);
            }
          }
          writeObject(stream, o.align, depth + 1, budget);
          break;
        }
        // An unsupported block is its id alone, so it reads back as the same unsupported block.
        case TdApi.PageBlockUnsupported.CONSTRUCTOR: {
          TdApi.PageBlockUnsupported o = (TdApi.PageBlockUnsupported) object;
          break;
        }
        // The three speech recognition results differ only by id. Pending and text each carry one
        // string, and error carries a nested Error.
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
        // The proxy type cases each carry their own fields. Socks5 and Http share the two strings,
        // and Http adds one boolean.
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
        // The server string, then the port as a full 4-byte int, then the nested type.
        case TdApi.Proxy.CONSTRUCTOR: {
          TdApi.Proxy o = (TdApi.Proxy) object;
          writeString(stream, o.server);
          stream.writeInt(o.port);
          writeObject(stream, o.type, depth + 1, budget);
          break;
        }
        // Three doubles, 24 bytes, 28 with the id, in the order latitude, longitude,
        // horizontalAccuracy.
        case TdApi.Location.CONSTRUCTOR: {
          TdApi.Location o = (TdApi.Location) object;
          stream.writeDouble(o.latitude);
          stream.writeDouble(o.longitude);
          stream.writeDouble(o.horizontalAccuracy);
          break;
        }
        // The current target chat has no fields. The chosen target nests a TargetChatTypes object,
        // and the internal link target nests a link object.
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
        // Four booleans, 4 bytes, in the order user, bot, group, channel.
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
        // The manifest url comes first, then the items array, which is the last field.
        case TdApi.TonConnectConnectRequest.CONSTRUCTOR: {
          TdApi.TonConnectConnectRequest o = (TdApi.TonConnectConnectRequest) object;
          writeString(stream, o.manifestUrl);
          if (o.items == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.items.length);
            if (o.items.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.items.length; index1++) {
              writeObject(stream, o.items[index1], depth + 1, budget);
            }
          }
          break;
        }
        // The button styles are tags with no fields.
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
        // Text, style and type are each nested, in that order, so an InlineButton costs at least
        // four budget visits.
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
        // Callback data is raw bytes with a count: -1 for null and 0 for empty. The password
        // variant below uses the same layout under its own id.
        case TdApi.InlineKeyboardButtonTypeCallback.CONSTRUCTOR: {
          TdApi.InlineKeyboardButtonTypeCallback o = (TdApi.InlineKeyboardButtonTypeCallback) object;
          if (o.data == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.data.length);
            if (o.data.length > 100000) {
              Failures.fail("Article array is too large");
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
              Failures.fail("Article array is too large");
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
        // 18 booleans, 18 bytes after the id, in exactly this order. A new right added anywhere in
        // the list shifts every later flag for an older reader.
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
        // Some settings sections carry a subsection string and others, such as Premium, Faq and
        // Search, carry nothing. A reader must know which ids are followed by a string.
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
        // Internal link types below follow the same rule. Fields are written in the order shown,
        // and types such as the new-chat links carry no fields at all.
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
        // The content type is nested, and its four types below are tags with no fields.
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
        // The long bot user id comes first, then four strings in the order scope, publicKey,
        // nonce, callbackUrl.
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
        // The proxy is nested, so this link costs at least three visits: link, proxy and proxy
        // type.
        case TdApi.InternalLinkTypeProxy.CONSTRUCTOR: {
          TdApi.InternalLinkTypeProxy o = (TdApi.InternalLinkTypeProxy) object;
          writeObject(stream, o.proxy, depth + 1, budget);
          break;
        }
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
        // The section is nested as one of the settings section objects above.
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
        // The int version comes first, then a string, the nested connect request, and three more
        // strings.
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
        // The receiver is nested before the long amount.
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
        case TdApi.InternalLinkTypeUserPhoneNumber.CONSTRUCTOR: {
          TdApi.InternalLinkTypeUserPhoneNumber o = (TdApi.InternalLinkTypeUserPhoneNumber) object;
          writeString(stream, o.phoneNumber);
          writeString(stream, o.draftText);
          stream.writeBoolean(o.openProfile);
          writeString(stream, o.unpaidMessagesToken);
          break;
        }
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
        // The web app open modes are tags with no fields.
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
        // Only a plain rich text holds a string directly. Most other rich text kinds wrap a nested
        // text, so a run of styles such as bold inside italic inside a url costs one depth level
        // and one visit per wrapper.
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
        // This writes the nested text, then the url string, then the cached flag.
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
        // The nested document comes before width and height, and there is no nested text.
        case TdApi.RichTextIcon.CONSTRUCTOR: {
          TdApi.RichTextIcon o = (TdApi.RichTextIcon) object;
          writeObject(stream, o.document, depth + 1, budget);
          stream.writeInt(o.width);
          stream.writeInt(o.height);
          break;
        }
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
        // The custom emoji has no nested text. Its long id comes before the alternative text
        // string.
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
        // The new text is nested before the old text.
        case TdApi.RichTextDiff.CONSTRUCTOR: {
          TdApi.RichTextDiff o = (TdApi.RichTextDiff) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.oldText, depth + 1, budget);
          break;
        }
        // A list of rich texts is written as a count and nested elements, each at depth + 1.
        case TdApi.RichTexts.CONSTRUCTOR: {
          TdApi.RichTexts o = (TdApi.RichTexts) object;
          if (o.texts == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.texts.length);
            if (o.texts.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.texts.length; index1++) {
              writeObject(stream, o.texts[index1], depth + 1, budget);
            }
          }
          break;
        }
        // All six alignment types are tags with no fields.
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
        // The text is nested before the credit, and either may be null.
        case TdApi.PageBlockCaption.CONSTRUCTOR: {
          TdApi.PageBlockCaption o = (TdApi.PageBlockCaption) object;
          writeObject(stream, o.text, depth + 1, budget);
          writeObject(stream, o.credit, depth + 1, budget);
          break;
        }
        // The label string comes first here. The input list item below has no label, so the two
        // layouts differ from their first field.
        case TdApi.PageBlockListItem.CONSTRUCTOR: {
          TdApi.PageBlockListItem o = (TdApi.PageBlockListItem) object;
          writeString(stream, o.label);
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          // Two booleans, then the int value, then the type string, in the same order as the input
          // list item.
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
              Failures.fail("Article array is too large");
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
        case TdApi.RichMessageSourceBlocks.CONSTRUCTOR: {
          TdApi.RichMessageSourceBlocks o = (TdApi.RichMessageSourceBlocks) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              Failures.fail("Article array is too large");
              return;
            }
            for (int index1 = 0; index1 < o.blocks.length; index1++) {
              writeObject(stream, o.blocks[index1], depth + 1, budget);
            }
          }
          break;
        }
        // The source is nested, followed by two booleans in the order isRtl,
        // detectAutomaticBlocks.
        case TdApi.InputRichMessage.CONSTRUCTOR: {
          TdApi.InputRichMessage o = (TdApi.InputRichMessage) object;
          writeObject(stream, o.source, depth + 1, budget);
          stream.writeBoolean(o.isRtl);
          stream.writeBoolean(o.detectAutomaticBlocks);
          break;
        }
        // The blocks array comes first, then two booleans in the order isRtl, isFull.
        case TdApi.RichMessage.CONSTRUCTOR: {
          TdApi.RichMessage o = (TdApi.RichMessage) object;
          if (o.blocks == null) {
            stream.writeInt(-1);
          } else {
            stream.writeInt(o.blocks.length);
            if (o.blocks.length > 100000) {
              Failures.fail("Article array is too large");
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
        // The nested text, one boolean and two ints (colspan before rowspan) come first, then
        // horizontal and vertical alignment as nested tags.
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
        // Reached for any constructor not listed above.
        default: {
          CodedFailures.fail("Unsupported article snapshot type: ", object.getConstructor());
        }
      }
    } catch (Throwable thrown) {
      // Every Throwable, including IOException from the stream and CharacterCodingException from
      // writeString, leaves this method with its own type but undeclared. That is why writeObject
      // has no throws clause. A caller that wants to handle I/O failure must catch Exception or
      // Throwable. A catch for IOException alone around a call to this method does not compile
      // unless something else in the try body declares it.
      throw rethrowUnchecked(thrown);
    }
  }

  public static void writeString(DataOutputStream stream, String value) throws IOException {
    // A null string is written as length -1, four bytes and no payload, so a reader can tell null
    // from the empty string, which is written as length 0.
    if (value == null) {
      stream.writeInt(-1);
      return;
    }
    // The encoder reports malformed input instead of replacing it. A string holding a lone
    // surrogate therefore makes encode throw a CharacterCodingException rather than write a
    // substitute byte. That exception is an IOException, so it leaves this method as declared;
    // inside writeObject it is rethrown undeclared. A fresh encoder is made on every call because
    // a CharsetEncoder keeps state between uses and is not meant to be shared across threads,
    // while the Charset itself can be shared.
    ByteBuffer encoded = UTF8.newEncoder()
      .onMalformedInput(CodingErrorAction.REPORT)
      .encode(CharBuffer.wrap(value));
    // The length counts encoded bytes, not chars. "abc" gives 3, "é" gives 2, and a surrogate pair
    // (one character outside the Basic Multilingual Plane, two Java chars) gives 4.
    int length = encoded.remaining();
    // The cap is 16 * 1024 * 1024 = 16,777,216 bytes of UTF-8. A string of 6,000,000 three-byte
    // characters encodes to 18,000,000 bytes and fails here, even though its char count is far
    // below the cap. The check runs before anything is written, so if Failures.fail returns, the
    // return below leaves no part of this string in the stream.
    if (length > 16 * 1024 * 1024) {
      Failures.fail("Article string is too large");
      return;
    }
    // The layout is a four-byte big-endian length followed by the raw bytes, with no terminator.
    // "abc" takes 4 + 3 = 7 bytes, and the empty string takes 4 bytes holding 0.
    stream.writeInt(length);
    // The bulk write starts at arrayOffset() + position() because the encoded bytes need not begin
    // at index 0 of the backing array. Only `length` bytes from there are valid. Writing the whole
    // array could add spare capacity past the buffer's limit.
    if (encoded.hasArray()) {
      stream.write(encoded.array(), encoded.arrayOffset() + encoded.position(), length);
    } else {
      // This fallback handles a buffer with no accessible array and writes one byte at a time. The
      // bytes in the stream are the same as on the bulk path.
      while (encoded.hasRemaining()) {
        stream.writeByte(encoded.get());
      }
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as it
    // is, with its own class and stack trace. The compiler, meanwhile, treats it as T, which the
    // call site infers as RuntimeException. Nothing is ever returned. The RuntimeException return
    // type only lets a caller write "throw rethrowUnchecked(...)" so the compiler sees that branch
    // end.
    throw (T) thrown;
  }

}
