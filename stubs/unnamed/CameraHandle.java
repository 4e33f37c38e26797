// Stand-in for a camera device as CapturePipeline uses it: it opens a capture session of the asked
// size. The camera device itself is not rebuilt.
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.ArrayList;
import java.util.List;

public class CameraHandle {
  public final List<CaptureSession> sessions = new ArrayList<>();

  public CloseableRef openSession (int width, int height) {
    CaptureSession session = new CaptureSession(width, height);
    sessions.add(session);
    return CloseableRef.wrap(Futures.immediateFuture(session));
  }
}
