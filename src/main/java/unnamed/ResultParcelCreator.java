/*
 * Rebuilds an UpdateMessage from a parcel by reading field headers up to the end of the object,
 * taking field 1 as a Status and field 2 as a ResultPayload.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Creates {@link UpdateMessage} instances from a parcel holding a {@link Status} and a {@link ResultPayload}.
 */
public final class ResultParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    Status status = null;
    ResultPayload payload = null;
    final int validate = ParcelReader.validateObjectHeader(parcel);
    // Fields may come in any order, and a missing field leaves its value null.
    while (parcel.dataPosition() < validate)
    {
      final int readInt = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(readInt))
      {
        case 1:
          status = ((Status)ParcelReader.createParcelable(parcel, readInt, Status.CREATOR));
          break;
        case 2:
          payload = ((ResultPayload)ParcelReader.createParcelable(parcel, readInt, ResultPayload.CREATOR));
          break;
        default:
          // Unknown field ids are skipped, not rejected.
          ParcelReader.skipUnknownField(parcel, readInt);
      }
    }
    // Checks that reading stopped exactly at the object's end position.
    ParcelReader.ensureAtEnd(parcel, validate);
    return new UpdateMessage(status, payload);
  }

  @Override
  public final Object[] newArray(int n)
  {
    return new UpdateMessage[n];
  }

}
