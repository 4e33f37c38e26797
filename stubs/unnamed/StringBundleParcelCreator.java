package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in creator for StringBundleParcel: reads ids 2 to 8 as its writeToParcel writes them. */
public final class StringBundleParcelCreator implements Parcelable.Creator<StringBundleParcel> {
    @Override
    public StringBundleParcel createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String[] values = new String[7];
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int id = ParcelReader.getFieldId(header);
            if (id >= 2 && id <= 8) values[id - 2] = ParcelReader.createString(parcel, header);
            else ParcelReader.skipUnknownField(parcel, header);
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringBundleParcel(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    @Override
    public StringBundleParcel[] newArray(int size) { return new StringBundleParcel[size]; }
}
