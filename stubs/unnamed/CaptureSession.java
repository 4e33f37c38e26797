// Stand-in for a camera capture session of a given size: start and complete mark its state and
// answer at once. The camera device itself is not rebuilt.
package unnamed;

import com.google.common.util.concurrent.Futures;

public class CaptureSession {
  public final int width;
  public final int height;
  public boolean started;
  public boolean completed;

  public CaptureSession (int width, int height) {
    this.width = width;
    this.height = height;
  }

  public CloseableRef start () {
    if (started) {
      return CloseableRef.wrap(Futures.immediateFailedFuture(new IllegalStateException("Session already started")));
    }
    started = true;
    return CloseableRef.wrap(Futures.immediateFuture(null));
  }

  public CloseableRef complete () {
    if (!started) {
      return CloseableRef.wrap(Futures.immediateFailedFuture(new IllegalStateException("Session not started")));
    }
    completed = true;
    return CloseableRef.wrap(Futures.immediateFuture(null));
  }
}
