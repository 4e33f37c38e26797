package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

/** Stand-in for the play-services internal location request: the LocationRequest as field 1. */
public final class RequestInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<RequestInfo> CREATOR = new Parcelable.Creator<RequestInfo>() {
        @Override
        public RequestInfo createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            LocationRequest request = null;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                if (ParcelReader.getFieldId(header) == 1) request = ParcelReader.createParcelable(parcel, header, LocationRequest.CREATOR);
                else ParcelReader.skipUnknownField(parcel, header);
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new RequestInfo(request);
        }

        @Override
        public RequestInfo[] newArray(int size) { return new RequestInfo[size]; }
    };

    public final LocationRequest request;

    public RequestInfo(LocationRequest request) { this.request = request; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeParcelable(parcel, 1, request, flags, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
