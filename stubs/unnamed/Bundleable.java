// Stand-in for the media library's bundle conversion interface (androidx.media3.common.Bundleable).
package unnamed;

import android.os.Bundle;

public interface Bundleable {
  Bundle toBundle();

  interface Creator {
    Bundleable fromBundle(Bundle bundle);
  }
}
