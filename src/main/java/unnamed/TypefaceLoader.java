package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;

import androidx.core.provider.FontRequest;

/**
 * Utility class for loading typefaces for a {@link FontRequest}.
 */
public abstract class TypefaceLoader {

  /**
   * Attempts to retrieve the {@link Typeface} for the specified FontRequest.
   *
   * @param context the context.
   * @param request the font request.
   * @param style the typeface style.
   * @param isBlockingFetch whether the request is performed blocking.
   * @param timeout the timeout passed to the blocking request.
   * @param handler the handler the callback is delivered with.
   * @param callback a callback for the result.
   * @return the result of the blocking or non-blocking request.
   */
  public static Typeface getTypeface(
      final Context context,
      final FontRequest request,
      final int style,
      boolean isBlockingFetch,
      final int timeout,
      final Handler handler,
      final FontResultCallback callback) {

    // The caller's callback and handler are wrapped once and used on either path.
    FontCallbackWithHandler cb = new FontCallbackWithHandler(callback, handler);
    // The two TypefaceCompat.create overloads take style in different positions; only the blocking
    // one takes timeout.
    if (isBlockingFetch) {
      return TypefaceCompat.create(context, request, cb, style, timeout);
    } else {
      // Non-blocking path: timeout is not passed, and the fourth argument is null.
      return TypefaceCompat.create(context, request, style, null, cb);
    }
  }

  /**
   * A helper class for retrieving a font from an asynchronous provider.
   */
  public abstract static class FontResultCallback {

    /**
     * Called when typeface has been retrieved.
     *
     * @param typeface The Typeface that has been fetched.
     */
    public abstract void onFontRetrieved(Typeface typeface);

    /**
     * Called when a font request failed.
     *
     * @param reason failed reason
     */
    public abstract void onFontRetrievalFailed(int reason);
  }

  /**
   * An object that represents a multiple Family provider query result
   */
  public static class FontFamilyResult {
    /**
     * Both fields are stored unchecked; fonts may be null and is not copied.
     */
    public final int resultCode;
    public final FontFileInfo[] fonts;

    /**
     * The array is kept as given, so later changes by the caller show through getFonts.
     */
    public FontFamilyResult(int resultCode, FontFileInfo[] fonts) {
      this.resultCode = resultCode;
      this.fonts = fonts;
    }

    public int getResultCode() {
      return resultCode;
    }

    public FontFileInfo[] getFonts() {
      return fonts;
    }

    public static FontFamilyResult create(int resultCode, FontFileInfo[] fonts) {
      return new FontFamilyResult(resultCode, fonts);
    }
  }

  /**
   * An object that represents a single font in an FontFamily including its URI.
   */
  public static class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final int width;
    public final boolean italic;
    /**
     * ttcIndex selects a face inside a TrueType collection file.
     */
    public final int ttcIndex;

    public FontFileInfo(Uri uri, int weight, int width, boolean italic, int ttcIndex) {
      // uri must be non-null; weight, width, italic and ttcIndex are stored without range checks.
      this.uri = Preconditions.checkNotNull(uri);
      this.weight = weight;
      this.width = width;
      this.italic = italic;
      this.ttcIndex = ttcIndex;
    }

    public Uri getUri() {
      return uri;
    }

    public int getWeight() {
      return weight;
    }

    public int getWidth() {
      return width;
    }

    public boolean isItalic() {
      return italic;
    }

    public int getTtcIndex() {
      return ttcIndex;
    }

    public static FontFileInfo create(Uri uri, int weight, int width, boolean italic, int ttcIndex) {
      return new FontFileInfo(uri, weight, width, italic, ttcIndex);
    }
  }
}
