package unnamed;

import android.graphics.Typeface;
import android.os.Handler;

import androidx.core.provider.FontsContractCompat;

/**
 * Stand-in for androidx.core's font callback wrapper: the caller's callback together with the
 * handler its result is delivered on, seen by the served font fetcher as a FontRequestCallback.
 */
public final class FontCallbackWithHandler {
  public final TypefaceLoader.FontResultCallback callback;
  public final Handler handler;

  public FontCallbackWithHandler(TypefaceLoader.FontResultCallback callback, Handler handler) {
    this.callback = callback;
    this.handler = handler;
  }

  public FontsContractCompat.FontRequestCallback asRequestCallback() {
    return new FontsContractCompat.FontRequestCallback() {
      @Override
      public void onTypefaceRetrieved(Typeface typeface) {
        callback.onFontRetrieved(typeface);
      }

      @Override
      public void onTypefaceRequestFailed(int reason) {
        callback.onFontRetrievalFailed(reason);
      }
    };
  }
}
