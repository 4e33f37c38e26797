// Stand-in for the transcoder options that the copied main-thread callback reads its handler and listener from.
package unnamed;

import android.os.Handler;

public interface CallbackSource {
  Handler getHandler();

  Callback getCallback();
}
