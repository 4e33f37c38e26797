/*
 * Rebuilds a StringTriple from a parcel holding a delimited object of tagged fields. It reads
 * where the object ends, then reads field headers until that position, keeping fields 1, 2 and 5
 * and skipping any others. newArray supplies typed StringTriple arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableTripleCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray (int size) {
    return new StringTriple[size];
  }

  @Override
  public final Object createFromParcel (Parcel parcel) {
    // Position where the object's data ends; the loop below reads up to it.
    int objStart = ParcelReader.readObjectEnd(parcel);
    String uri = "";
    String token = "";
    String url = "";
    while (parcel.dataPosition() < objStart) {
      int fieldHeader = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(fieldHeader)) {
        case 1: {
          token = ParcelReader.readString(parcel, fieldHeader);
          break;
        }
        case 2: {
          url = ParcelReader.readString(parcel, fieldHeader);
          break;
        }
        case 5: {
          uri = ParcelReader.readString(parcel, fieldHeader);
          break;
        }
        default: {
          ParcelReader.skipField(parcel, fieldHeader);
          break;
        }
      }
    }
    ParcelReader.ensureAtEnd(parcel, objStart);
    // The constructor takes field 5 first and then fields 1 and 2, so the argument order differs
    // from the tag order; fields missing from the parcel keep their initial values.
    return new StringTriple(uri, token, url);
  }
}
