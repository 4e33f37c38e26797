// Stand-in for the libraries' callback-to-future adapter: create hands a CloseHandle to the
// resolver at once, and the returned future completes when the handle is closed or failed.
package unnamed;

import com.google.common.util.concurrent.SettableFuture;

public class Closeables {
  public interface Resolver {
    Object attach (CloseHandle handle) throws Exception;
  }

  public static final class CloseHandle {
    public final SettableFuture<Object> future = SettableFuture.create();
    public Object tag;

    public boolean close (Object value) {
      return future.set(value);
    }

    public boolean complete (Object value) {
      return close(value);
    }

    public boolean fail (Throwable t) {
      return future.setException(t);
    }
  }

  public static CloseableRef create (Resolver resolver) {
    CloseHandle handle = new CloseHandle();
    try {
      handle.tag = resolver.attach(handle);
    } catch (Exception e) {
      handle.fail(e);
    }
    return CloseableRef.wrap(handle.future);
  }
}
