/*
 * Walks fields up to the header's end, keeping field 1 as the Intent and skipping all others.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in creator for IntentParcel: reads the Intent from field 1. */
public final class IntentParcelCreator implements Parcelable.Creator<IntentParcel> {
    @Override
    public IntentParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            if (ParcelReader.getFieldId(header) == 1) intent = ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
            else ParcelReader.skipUnknownField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentParcel(intent);
    }

    @Override
    public IntentParcel[] newArray(int size) { return new IntentParcel[size]; }
}
