/*
 * Writes a single Bundle as safe-parcel field 1; reading skips every other field and checks that
 * the object ends where its header says.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the metadata that a play-services ApiResult carries: a Bundle, as field 1. */
public final class Metadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Metadata> CREATOR = new Parcelable.Creator<Metadata>() {
        @Override
        public Metadata createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            Bundle values = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) values = ParcelReader.readBundle(parcel, header);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Metadata(values);
        }

        @Override
        public Metadata[] newArray(int size) { return new Metadata[size]; }
    };

    public final Bundle values;

    public Metadata(Bundle values) { this.values = values; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeBundle(parcel, 1, values, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
