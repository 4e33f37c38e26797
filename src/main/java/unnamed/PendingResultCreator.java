/*
 * Rebuilds a LocationUpdateData from a safe-parcelable Parcel. After the header is validated,
 * tagged fields are read until the object's end position, dispatched by field id: 1 is the
 * operation int, 2 a RequestInfo, 3, 5 and 6 binders, 4 a PendingIntent. Fields that never appear
 * keep their defaults, null or operation 1, and unknown ids are skipped over.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class PendingResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        IBinder thirdBinder = null;
        RequestInfo requestInfo = null;
        IBinder secondBinder = null;
        IBinder firstBinder = null;
        PendingIntent pendingIntent = null;
        // start holds the end position of the object: the loop below keeps reading while the
        // parcel position is before it.
        int start = ParcelReader.validateObjectHeader(parcel);
        // Default when field 1 is absent.
        int operation = 1;
        while (parcel.dataPosition() < start) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    operation = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    requestInfo = (RequestInfo) ParcelReader.createParcelable(parcel, header, RequestInfo.CREATOR);
                    break;
                case 3:
                    firstBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 4:
                    pendingIntent = (PendingIntent) ParcelReader
                            .createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 5:
                    secondBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                case 6:
                    thirdBinder = ParcelReader.readIBinder(parcel, header);
                    break;
                default:
                    // Skipping unknown ids lets a parcel carrying extra fields still be read.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Final check of the read position against the object end before the result is built.
        ParcelReader.ensureAtEnd(parcel, start);
        // Constructor arguments follow field id order: 1 operation, 2 requestInfo, 3 firstBinder,
        // 4 pendingIntent, 5 secondBinder, 6 thirdBinder.
        return new LocationUpdateData(operation, requestInfo, firstBinder, pendingIntent, secondBinder, thirdBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        // Array factory required by Parcelable.Creator; its slots start out null.
        return new LocationUpdateData[size];
    }

}
