package unnamed;

import android.content.Context;

/** A service that the device may or may not offer; ServiceLocator finds it once and asks whether it can be used. */
public interface Service {
  boolean isAvailable(Context context);
}
