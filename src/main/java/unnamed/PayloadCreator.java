/*
 * Rebuilds a ResultPayloadImpl from a Parcel written as a run of headed fields. Each header
 * carries a field id, and ids 2 to 9 each fill one constructor argument. Any other id is skipped,
 * and newArray gives typed arrays of the same class.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class PayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned end position limits the loop to this object's data.
    int paramInt = ParcelReader.readHeaderEnd(parcel);
    ResultPayload resultPayload = null;
    byte[] bytesArray = null;
    int[] intArray = null;
    String[] stringArray = null;
    int[] intArray2 = null;
    byte[][] byteArrays = null;
    PayloadItem[] payloadItems = null;
    // If field 8 is missing, the flag stays true, while every other missing field stays null. If a
    // field id repeats, the last value read wins.
    boolean boolean_ = true;
    while (parcel.dataPosition() < paramInt) {
      int i = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(i)) {
        default:
          // Unknown ids are stepped over using their header, so fields that this reader lacks do
          // not break parsing.
          ParcelReader.skipUnknownField(parcel, i);
          break;
        case 2:
          resultPayload = (ResultPayload) ParcelReader.createParcelable(parcel, i, ResultPayload.CREATOR);
          break;
        case 3:
          bytesArray = ParcelReader.createByteArray(parcel, i);
          break;
        case 4:
          intArray = ParcelReader.createIntArray(parcel, i);
          break;
        case 5:
          stringArray = ParcelReader.createStringArray(parcel, i);
          break;
        case 6:
          intArray2 = ParcelReader.createIntArray(parcel, i);
          break;
        case 7:
          byteArrays = ParcelReader.createByteArrayArray(parcel, i);
          break;
        case 8:
          boolean_ = ParcelReader.readBoolean(parcel, i);
          break;
        case 9:
          payloadItems =
              (PayloadItem[]) ParcelReader.createTypedArray(parcel, i, PayloadItem.CREATOR);
          break;
      }
    }
    // Checks that reading stopped exactly at the end position taken from the header.
    ParcelReader.ensureAtEnd(parcel, paramInt);
    return new ResultPayloadImpl(
        resultPayload, bytesArray, intArray, stringArray, intArray2, byteArrays, boolean_,
        payloadItems);
  }

  @Override
  public final Object[] newArray(int i) {
    return new ResultPayloadImpl[i];
  }
}
