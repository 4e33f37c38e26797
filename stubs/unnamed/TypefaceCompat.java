package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/**
 * Stand-in for androidx.core's font request worker (package-private there): fetches a typeface
 * from a font provider, blocking or not; hands on to the served FontsContractCompat, which picks
 * its own executor.
 */
public final class TypefaceCompat {
  private TypefaceCompat() {}

  /** Blocking fetch, waiting at most timeout ms. */
  public static Typeface create(Context context, FontRequest request, FontCallbackWithHandler cb, int style, int timeout) {
    return FontsContractCompat.requestFont(context, request, style, true, timeout, cb.handler, cb.asRequestCallback());
  }

  /** Asynchronous fetch: returns a cached typeface or null, the result comes to the callback. */
  public static Typeface create(Context context, FontRequest request, int style, Executor executor, FontCallbackWithHandler cb) {
    return FontsContractCompat.requestFont(context, request, style, false, 0, cb.handler, cb.asRequestCallback());
  }
}
