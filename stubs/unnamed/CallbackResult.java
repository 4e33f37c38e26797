package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a play-services status-callback result that StatusCallbackBase delivers: its values as a Bundle (field 1). */
public final class CallbackResult extends AbstractSafeParcelable {
    public static final Parcelable.Creator<CallbackResult> CREATOR = new Parcelable.Creator<CallbackResult>() {
        @Override
        public CallbackResult createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            Bundle values = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) values = ParcelReader.readBundle(parcel, header);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new CallbackResult(values);
        }

        @Override
        public CallbackResult[] newArray(int size) { return new CallbackResult[size]; }
    };

    public final Bundle values;

    public CallbackResult(Bundle values) { this.values = values; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeBundle(parcel, 1, values, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
