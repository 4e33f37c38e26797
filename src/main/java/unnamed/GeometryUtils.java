package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;
import android.webkit.MimeTypeMap;

/** Size, rotation and file-type helpers of the media views. */
public final class GeometryUtils {
  private GeometryUtils() { }

  public static boolean isValid(Bitmap bitmap) {
    return bitmap != null && !bitmap.isRecycled();
  }

  /** Stores the sides into rect and tells whether any of them changed. */
  public static boolean updateRect(RectF rect, float left, float top, float right, float bottom) {
    if (rect.left != left || rect.top != top || rect.right != right || rect.bottom != bottom) {
      rect.set(left, top, right, bottom);
      return true;
    }
    return false;
  }

  /** True for a quarter or three quarters turn, in either direction. */
  public static boolean isSideways(int rotation) {
    int r = MathExtensionsKt.intMod(rotation, 360);
    return r == 90 || r == 270;
  }

  public static boolean isRotated90(int orientation) {
    return isSideways(orientation);
  }

  public static boolean isInsideCircle(float x, float y, int centerX, int centerY, float radius) {
    float dx = x - centerX, dy = y - centerY;
    return dx * dx + dy * dy <= radius * radius;
  }

  public static float measureText(String text, Paint paint) {
    return text == null || text.isEmpty() ? 0f : paint.measureText(text);
  }

  /** A video player for a view; the stand-in player has no options to set. */
  public static VideoPlayer createPlayer(android.content.Context context, boolean forTexture) {
    return new VideoPlayer();
  }

  public static PlayableSource createSource(java.io.File file) {
    return new FileSource(file);
  }

  /** Tells the adapter how its row count moved from oldItemCount to its count now. */
  public static void notifyItemCountChanged(androidx.recyclerview.widget.RecyclerView.Adapter<?> adapter, int oldItemCount) {
    int newItemCount = adapter.getItemCount();
    if (oldItemCount == newItemCount) {
      if (newItemCount > 0) {
        adapter.notifyItemRangeChanged(0, newItemCount);
      }
    } else if (oldItemCount == 0) {
      adapter.notifyItemRangeInserted(0, newItemCount);
    } else if (newItemCount == 0) {
      adapter.notifyItemRangeRemoved(0, oldItemCount);
    } else {
      adapter.notifyDataSetChanged();
    }
  }

  /** The mime type that the path's extension names, or null. */
  public static String getMimeType(String path) {
    int dot = path == null ? -1 : path.lastIndexOf('.');
    if (dot == -1 || dot == path.length() - 1) {
      return null;
    }
    String extension = path.substring(dot + 1).toLowerCase(java.util.Locale.ROOT);
    String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    if (mimeType == null) {
      switch (extension) {
        case "jpg": case "jpeg": return "image/jpeg";
        case "png": return "image/png";
        case "webp": return "image/webp";
        case "gif": return "image/gif";
        case "mp4": return "video/mp4";
        case "mov": return "video/quicktime";
        case "webm": return "video/webm";
        case "mp3": return "audio/mpeg";
        case "m4a": return "audio/mp4";
        case "ogg": case "oga": return "audio/ogg";
        case "flac": return "audio/flac";
        case "wav": return "audio/wav";
        case "pdf": return "application/pdf";
        case "txt": return "text/plain";
      }
    }
    return mimeType;
  }

  /** Pictures and clips that the editor and the sender can read. */
  public static boolean isSupportedMime(String mimeType) {
    if (mimeType == null) {
      return false;
    }
    switch (mimeType) {
      case "image/jpeg": case "image/png": case "image/webp": case "image/gif":
      case "video/mp4": case "video/quicktime": case "video/webm":
        return true;
    }
    return false;
  }

  /** defaultDuration for a 280dp preview, longer or shorter in step with size (px). */
  public static long scaleDuration(int size, long defaultDuration) {
    return Math.max(1L, Math.round(defaultDuration * (size / (float) DensityUtils.dp(280f))));
  }
}
