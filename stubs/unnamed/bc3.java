// Plain stand-in for the media library's base GL shader program under a short name (androidx.media3.effect's
// BaseGlShaderProgram): an output texture pool (a), the input, output and error listeners (n, o, p), and the
// configure (k) and draw (m) steps that a subclass fills. Nothing is drawn, as no GL context exists here.
package unnamed;

import android.content.Context;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Size;
import java.util.ArrayDeque;

public abstract class bc3 {
  public final TexturePool a;
  public final Context context;
  public final boolean useHighPrecisionColorComponents;
  public InputListener inputListener = new InputListener() {};
  public OutputListener outputListener = new OutputListener() {};
  public ErrorListener errorListener = e -> {};
  public long lastDrawnPresentationTimeUs = -9223372036854775807L;

  public bc3(Context context, int texturePoolCapacity, boolean useHighPrecisionColorComponents) throws l6a {
    this.context = context;
    this.useHighPrecisionColorComponents = useHighPrecisionColorComponents;
    this.a = new TexturePool(texturePoolCapacity, useHighPrecisionColorComponents);
  }

  /** queueInputFrame. */
  public abstract void f(gh3 glObjectsProvider, rh3 inputTexture, long presentationTimeUs);

  /** configure: the output size for an input size; the same size here. */
  public Size k(int inputWidth, int inputHeight) throws l6a {
    return new Size(inputWidth, inputHeight);
  }

  /** drawFrame: draws the input texture for the time into the focused framebuffer. */
  public void m(int inputTexId, long presentationTimeUs) throws l6a {
    lastDrawnPresentationTimeUs = presentationTimeUs;
  }

  /** signalEndOfCurrentInputStream. */
  public void d() {
    outputListener.onCurrentOutputStreamEnded();
  }

  public void flush() {
    a.freeAll();
    inputListener.onFlush();
  }

  /** release. */
  public void a() throws l6a {
    try {
      a.deleteAll();
    } catch (uh3.c e) {
      throw new l6a(e);
    }
  }

  /** releaseOutputFrame: the consumer hands an output texture back to the pool. */
  public void releaseOutputFrame(rh3 outputTexture) {
    a.freeTexture();
    inputListener.i();
  }

  public final InputListener n() {
    return inputListener;
  }

  public final OutputListener o() {
    return outputListener;
  }

  /** Reports a failure to the error listener. */
  public final void p(Exception e) {
    errorListener.onError(e);
  }

  public interface InputListener {
    /** onInputFrameProcessed. */
    default void j(rh3 inputTexture) {}

    /** onReadyToAcceptInputFrame. */
    default void i() {}

    default void onFlush() {}
  }

  public interface OutputListener {
    /** onOutputFrameAvailable. */
    default void n(rh3 outputTexture, long presentationTimeUs) {}

    default void onCurrentOutputStreamEnded() {}
  }

  public interface ErrorListener {
    void onError(Exception e);
  }

  /** The output textures: h counts the free ones, d sizes the pool, k takes one into use. */
  public static final class TexturePool {
    public final int capacity;
    public final boolean useHighPrecisionColorComponents;
    private final ArrayDeque<rh3> free = new ArrayDeque<>();
    private final ArrayDeque<rh3> inUse = new ArrayDeque<>();
    private int width = -1;
    private int height = -1;

    TexturePool(int capacity, boolean useHighPrecisionColorComponents) {
      this.capacity = capacity;
      this.useHighPrecisionColorComponents = useHighPrecisionColorComponents;
    }

    public int h() {
      return free.size() + (width == -1 ? capacity : 0);
    }

    public void d(gh3 glObjectsProvider, int width, int height) throws uh3.c {
      if (width == this.width && height == this.height && !(free.isEmpty() && inUse.isEmpty())) {
        return;
      }
      deleteAll();
      this.width = width;
      this.height = height;
      for (int i = 0; i < capacity; i++) {
        free.add(glObjectsProvider.c(uh3.r(width, height, useHighPrecisionColorComponents), width, height));
      }
    }

    public rh3 k() {
      rh3 texture = Assertions.checkNotNull(free.poll());
      inUse.add(texture);
      return texture;
    }

    public void freeTexture() {
      if (!inUse.isEmpty()) {
        free.add(inUse.poll());
      }
    }

    void freeAll() {
      free.addAll(inUse);
      inUse.clear();
    }

    void deleteAll() throws uh3.c {
      for (rh3 texture : free) {
        texture.a();
      }
      for (rh3 texture : inUse) {
        texture.a();
      }
      free.clear();
      inUse.clear();
      width = -1;
      height = -1;
    }
  }
}
