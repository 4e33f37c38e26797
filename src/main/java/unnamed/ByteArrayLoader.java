package unnamed;

import androidx.media3.common.util.Util;

import java.io.IOException;
import java.util.Arrays;

/**
 * Loader that reads its whole source into a growing byte array and hands it to a subclass.
 */
public abstract class ByteArrayLoader extends f11 {
  /**
   * This field is volatile so that a cancel from c() on another thread is seen by the read loop.
   */
  public volatile boolean loadCanceled;
  public byte[] loadedData;

  public ByteArrayLoader (
    ti1 dataSource,
    fj1 dataSpec,
    int operation,
    rw2 dataType,
    int usage,
    Object tag,
    byte[] buffer) {
    super(dataSource, dataSpec, operation, dataType, usage, tag, -9223372036854775807L, -9223372036854775807L);
    loadedData = buffer != null ? buffer : Util.EMPTY_BYTE_ARRAY;
  }

  /**
   * Opens the source, reads it in 16384-byte chunks until end of input or cancellation,
   * and closes it afterwards.
   */
  @Override
  public final void b () throws IOException {
    try {
      int result = 0;
      this.i.b(this.b);
      int dataOffset = 0;
      while (result != -1 && !loadCanceled) {
        // Guarantees 16384 free bytes past dataOffset before each read. For example, with an empty
        // buffer the array grows to 16384; after 10000 bytes it grows to 32768.
        ensureCapacity(dataOffset);
        result = this.i.read(loadedData, dataOffset, 16384);
        if (result != -1) {
          dataOffset += result;
        }
      }
      if (!loadCanceled) {
        // Only the first dataOffset bytes of data are valid; the array may be longer.
        consumeData(loadedData, dataOffset);
      }
    } finally {
      bj1.a(this.i);
    }
  }

  @Override
  public final void c () {
    loadCanceled = true;
  }

  public byte[] getLoadedData () {
    return loadedData;
  }

  /**
   * Grows the buffer by 16384 bytes when less than that remains after the given offset.
   */
  public final void ensureCapacity (int dataOffset) {
    if (loadedData.length < dataOffset + 16384) {
      loadedData = Arrays.copyOf(loadedData, loadedData.length + 16384);
    }
  }

  /** Called when loading completes with accumulated byte[]. Not called if load was canceled. */
  public abstract void consumeData (byte[] data, int dataOffset);
}
