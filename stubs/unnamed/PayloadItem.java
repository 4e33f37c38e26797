package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for one item of a play-services result payload: a name (1) and its bytes (2). */
public final class PayloadItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<PayloadItem> CREATOR = new Parcelable.Creator<PayloadItem>() {
        @Override
        public PayloadItem createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String name = null;
            byte[] value = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1: name = ParcelReader.createString(parcel, header); break;
                    case 2: value = ParcelReader.createByteArray(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new PayloadItem(name, value);
        }

        @Override
        public PayloadItem[] newArray(int size) { return new PayloadItem[size]; }
    };

    public final String name;
    public final byte[] value;

    public PayloadItem(String name, byte[] value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeString(parcel, 1, name, false);
        ParcelWriter2.writeByteArray(parcel, 2, value, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
