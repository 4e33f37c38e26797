package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in creator for PayloadParcelable: reads ids 2 to 4 as its writeToParcel writes them. */
public final class ParcelableCreator implements Parcelable.Creator<PayloadParcelable> {
    @Override
    public PayloadParcelable createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String tag = null;
        byte[] data = null;
        int version = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 2: tag = ParcelReader.createString(parcel, header); break;
                case 3: data = ParcelReader.createByteArray(parcel, header); break;
                case 4: version = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new PayloadParcelable(tag, data, version);
    }

    @Override
    public PayloadParcelable[] newArray(int size) { return new PayloadParcelable[size]; }
}
