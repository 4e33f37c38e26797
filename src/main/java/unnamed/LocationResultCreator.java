/*
 * Rebuilds a LocationResult from a parcel laid out as numbered fields. createFromParcel reads the
 * header, walks field by field up to the end position, keeps field 1 as the Location list and
 * skips all others, then calls finishHeader and builds the result.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        return new LocationResult[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is used as the end position that the loop compares dataPosition
        // against.
        int parcelStart = ParcelFieldReader.readHeader(in);
        // Starts from an empty list, which is kept when the parcel carries no field 1.
        List<Location> locations = java.util.Collections.emptyList();
        while (in.dataPosition() < parcelStart) {
            int param = ParcelFieldReader.readFieldHeader(in);
            // If field 1 appears more than once, the last list read replaces the earlier ones.
            if (ParcelFieldReader.getFieldId(param) != 1) {
                ParcelFieldReader.skipField(in, param);
            } else {
                locations = ParcelFieldReader.readParcelableList(in, param, Location.CREATOR);
            }
        }
        ParcelFieldReader.finishHeader(in, parcelStart);
        return LocationResult.create(locations);
    }
}
