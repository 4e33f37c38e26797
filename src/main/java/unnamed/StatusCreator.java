/*
 * Rebuilds a Play services Status from a field-tagged Parcel. The object header gives the end
 * offset, and each field header's id selects the reader. Ids 1 and 1000 are ints (status code and
 * version code), 2 is the message, 3 is a PendingIntent and 4 is StatusDetails. Unknown ids are
 * skipped, and fields absent from the parcel stay 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator
	implements 
		Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.validateObjectHeader(parcel);
    PendingIntent pendingIntent = null;
    StatusDetails details = null;
    String message = null;
    int versionCode = 0;
    int statusCode = 0;
    // Reads field by field until the cursor reaches the end offset from the header.
    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1000:
          versionCode =
              ParcelReader.readInt(parcel, header);
          break;
        case 4:
          details =
              (StatusDetails) ParcelReader.createParcelable(parcel, header, StatusDetails.CREATOR);
          break;
        case 3:
          pendingIntent =
              (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
          break;
        case 2:
          message = ParcelReader.createString(parcel, header);
          break;
        case 1:
          statusCode =
              ParcelReader.readInt(parcel, header);
          break;
        default:
          ParcelReader.skipUnknownField(parcel, header);
      }
    }
    // Checks that the cursor landed exactly on the end offset, which rejects a parcel whose fields
    // overran it.
    ParcelReader.ensureAtEnd(parcel, end);
    return new Status(versionCode, statusCode, message, pendingIntent, details);
  }

  @Override
  public final Object[] newArray(int size) {
    return new Status[size];
  }
}
