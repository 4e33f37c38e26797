/*
 * Copies the content behind a picked uri into a folder named per storage key and sender, counting
 * bytes against a limit as it goes. A failed or oversized copy is deleted before the error reaches
 * the caller. The local copy is then wrapped as a page block of the requested type, and a photo's
 * dimensions are read from the copied file. displayName supplies the copy's file name and, for
 * audio, its title.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.drinkless.tdlib.TdApi;

/** Turns a picked file (a content or file uri) into a media block of the rich message editor. */
public final class MediaPicker {
  /**
   * Only the static members are used; no instance is made.
   */
  private MediaPicker() { }

  public enum MediaType {
    PHOTO, VIDEO, ANIMATION, AUDIO, DOCUMENT, VOICE
  }

  /**
   * Copies uri's content into the account's media folder and makes the block of type that shows
   * it, with an empty caption. IOException when it can't be read or is bigger than maxSize bytes.
   */
  public static TdApi.InputPageBlock buildMediaBlock(Context context, String storageKey, long senderId, Uri uri, MediaType type, long maxSize) throws IOException {
    // For example, storage key "acc" and sender 42 give files/rich_media/acc_42.
    File dir = new File(context.getFilesDir(), "rich_media/" + storageKey + "_" + senderId);
    if (!FileUtils.ensureDirectory(dir)) {
      throw new IOException("Can't create " + dir);
    }
    // The millisecond prefix keeps repeated picks of the same name apart, as in
    // "<millis>_photo.jpg".
    File target = new File(dir, System.currentTimeMillis() + "_" + displayName(context, uri));
    long size = 0;
    // The output file is created before the null check on the input, so a null stream also leaves
    // an empty file, which the catch removes.
    try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
      if (in == null) {
        throw new IOException("Can't open " + uri);
      }
      byte[] buffer = new byte[8192];
      // Size is checked before each write. With maxSize 10000 and full 8192-byte reads, the second
      // read brings size to 16384 and throws before writing, so the target holds 8192 bytes until
      // it is deleted. A file of exactly maxSize passes.
      for (int read; (read = in.read(buffer)) != -1; ) {
        size += read;
        if (size > maxSize) {
          throw new IOException("File is too big");
        }
        out.write(buffer, 0, read);
      }
    } catch (IOException e) {
      // Removes the partial copy, then rethrows the same exception unchanged.
      FileUtils.deleteFile(target);
      throw e;
    }
    TdApi.InputFile file = FileHelper.localInputFile(target.getPath());
    // Both parts of the caption are empty plain text.
    TdApi.PageBlockCaption caption = new TdApi.PageBlockCaption(new TdApi.RichTextPlain(""), new TdApi.RichTextPlain(""));
    switch (type) {
      case PHOTO: {
        // inJustDecodeBounds reads only the header. When decoding fails, outWidth and outHeight
        // are -1, so Math.max turns them into 0.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(target.getPath(), options);
        TdApi.InputPhoto photo = new TdApi.InputPhoto();
        photo.photo = file;
        photo.width = Math.max(0, options.outWidth);
        photo.height = Math.max(0, options.outHeight);
        return new TdApi.InputPageBlockPhoto(photo, caption, false);
      }
      case VIDEO: {
        TdApi.InputVideo video = new TdApi.InputVideo();
        video.video = file;
        video.supportsStreaming = true;
        return new TdApi.InputPageBlockVideo(video, caption, false);
      }
      case ANIMATION: {
        TdApi.InputAnimation animation = new TdApi.InputAnimation();
        animation.animation = file;
        return new TdApi.InputPageBlockAnimation(animation, caption, false);
      }
      case AUDIO: {
        TdApi.InputAudio audio = new TdApi.InputAudio();
        audio.audio = file;
        String name = displayName(context, uri);
        // The title drops only the last extension: "song.mp3" gives "song", "a.b.mp3" gives "a.b",
        // and "readme" stays as it is. The provider is queried a second time here.
        audio.title = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
        audio.performer = "";
        TdApi.InputPageBlockAudio block = new TdApi.InputPageBlockAudio();
        block.audio = audio;
        block.caption = caption;
        return block;
      }
      case VOICE: {
        TdApi.InputVoiceNote voice = new TdApi.InputVoiceNote();
        voice.voiceNote = file;
        voice.waveform = new byte[0];
        TdApi.InputPageBlockVoiceNote block = new TdApi.InputPageBlockVoiceNote();
        block.voiceNote = voice;
        block.caption = caption;
        return block;
      }
      // DOCUMENT arrives here, and so does any type without its own case.
      default: {
        TdApi.InputDocument document = new TdApi.InputDocument();
        document.document = file;
        return new TdApi.InputPageBlockDocument(document, caption);
      }
    }
  }

  /** The file's name as its provider gives it, or the uri's last part. */
  private static String displayName(Context context, Uri uri) {
    // Only content uris query the provider. A RuntimeException from the query falls through to the
    // uri's last segment.
    if ("content".equals(uri.getScheme())) {
      try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
        if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
          // Slashes become underscores so the name stays a single path segment in the target file.
          return cursor.getString(0).replace('/', '_');
        }
      } catch (RuntimeException ignored) {
      }
    }
    String last = uri.getLastPathSegment();
    // "file" is used when the uri has no last segment.
    return last != null ? last.replace('/', '_') : "file";
  }
}
