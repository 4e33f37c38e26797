package unnamed;

import android.os.IInterface;

/** Stand-in for the maps marker-click listener binder interface. */
public interface MarkerClickListener extends IInterface {
    boolean onMarkerClick(MarkerDelegate marker);
}
