/*
 * Reads a FieldBundle from a Parcel in ParcelReader's field-header format. Ids 1 to 6 fill a
 * FieldData, two booleans, an int array, an int and a second int array. The bundle is built once
 * the end position returned by validateObjectHeader is reached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MultiFieldParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel (Parcel parcel) {
    int validate = ParcelReader.validateObjectHeader(parcel);
    FieldData fieldData = null;
    int[] intArray = null;
    int[] intArray2 = null;
    boolean fieldBoolean = false;
    boolean fieldBoolean2 = false;
    int fieldInt = 0;
    // Ids may come in any order and may repeat, with a later value overwriting. Absent ids keep
    // null, false or 0.
    while (parcel.dataPosition() < validate) {
      int n = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(n)) {
        case 1: {
          fieldData = (FieldData) ParcelReader.readParcelable(parcel, n, FieldData.CREATOR);
          continue;
        }
        case 2: {
          fieldBoolean = ParcelReader.readBoolean(parcel, n);
          continue;
        }
        case 3: {
          fieldBoolean2 = ParcelReader.readBoolean(parcel, n);
          continue;
        }
        case 4: {
          intArray = ParcelReader.readIntArray(parcel, n);
          continue;
        }
        case 5: {
          fieldInt = ParcelReader.readInt(parcel, n);
          continue;
        }
        case 6: {
          intArray2 = ParcelReader.readIntArray(parcel, n);
          continue;
        }
      }
      // Any id outside 1 to 6 is skipped using its header, so the following fields stay aligned.
      ParcelReader.skipUnknownField(parcel, n);
    }
    ParcelReader.finishHeader(parcel, validate);
    return new FieldBundle(fieldData, fieldBoolean, fieldBoolean2, intArray, fieldInt, intArray2);
  }

  @Override
  public final Object[] newArray (int n) {
    // Returns a typed array of the requested length for the Parcelable machinery.
    return new FieldBundle[n];
  }
}
