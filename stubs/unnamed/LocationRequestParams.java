/*
 * Writes the four fields inside a single object header; no field 4 is written.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.List;

/**
 * Stand-in for the play-services location settings request that LocationSettingsRequestCreator
 * reads: requests (1), always show (2), needs BLE (3), configuration (5).
 */
public final class LocationRequestParams extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationRequestParams> CREATOR = new LocationSettingsRequestCreator();

    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;
    public final StringTriple configuration;

    public LocationRequestParams(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, StringTriple configuration) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
        this.configuration = configuration;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeTypedList(parcel, 1, requests, false);
        ParcelWriter2.writeBoolean(parcel, 2, alwaysShow);
        ParcelWriter2.writeBoolean(parcel, 3, needBle);
        ParcelWriter2.writeParcelable(parcel, 5, configuration, flags, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
