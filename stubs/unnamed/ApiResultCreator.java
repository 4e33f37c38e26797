/*
 * Ids absent from the parcel leave 0 or null, and unknown ids are skipped before ApiResult is
 * built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in creator for ApiResult: reads ids 1 to 3 as ApiResult.writeToParcel writes them. */
public final class ApiResultCreator implements Parcelable.Creator<ApiResult> {
    @Override
    public ApiResult createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        Payload payload = null;
        Metadata metadata = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: statusCode = ParcelReader.readInt(parcel, header); break;
                case 2: payload = ParcelReader.createParcelable(parcel, header, Payload.CREATOR); break;
                case 3: metadata = ParcelReader.createParcelable(parcel, header, Metadata.CREATOR); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ApiResult(statusCode, payload, metadata);
    }

    @Override
    public ApiResult[] newArray(int size) {
        return new ApiResult[size];
    }
}
