package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the payload that a play-services ApiResult carries: its bytes, as field 1. */
public final class Payload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Payload> CREATOR = new Parcelable.Creator<Payload>() {
        @Override
        public Payload createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            byte[] data = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) data = ParcelReader.createByteArray(parcel, header);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new Payload(data);
        }

        @Override
        public Payload[] newArray(int size) { return new Payload[size]; }
    };

    public final byte[] data;

    public Payload(byte[] data) { this.data = data; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeByteArray(parcel, 1, data, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
