/*
 * Rebuilds a MarkerConfig from a Parcel that holds tagged fields after an object header. It reads
 * fields until the data position reaches the end the header gives, stores each by field id into a
 * local, and passes all fourteen locals to the MarkerConfig constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class OptionsParcelCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    int end = ParcelReader.validateObjectHeader(in);
    LatLng lat = null;
    String str1 = null;
    String str2 = null;
    IBinder binder = null;
    float f1 = 0.0f;
    float f2 = 0.0f;
    boolean q1 = false;
    boolean q2 = false;
    boolean q3 = false;
    float f4 = 0.0f;
    // Fields absent from the parcel keep these defaults, so f3 becomes 0.5 and f6 becomes 1.0
    // rather than 0.
    float f3 = 0.5f;
    float f5 = 0.0f;
    float f6 = 1.0f;
    float f7 = 0.0f;
    while (in.dataPosition() < end) {
      int header = ParcelReader.readHeader(in);
      // Fields may come in any order; if an id repeats, the later value wins.
      switch (ParcelReader.getFieldId(header)) {
        case 2:
          lat = (LatLng) ParcelReader.createParcelable(in, header, LatLng.CREATOR);
          break;
        case 3:
          str1 = ParcelReader.createString(in, header);
          break;
        case 4:
          str2 = ParcelReader.createString(in, header);
          break;
        case 5:
          binder = ParcelReader.readIBinder(in, header);
          break;
        case 6:
          f1 = ParcelReader.readFloat(in, header);
          break;
        case 7:
          f2 = ParcelReader.readFloat(in, header);
          break;
        case 8:
          q1 = ParcelReader.readBoolean(in, header);
          break;
        case 9:
          q2 = ParcelReader.readBoolean(in, header);
          break;
        case 10:
          q3 = ParcelReader.readBoolean(in, header);
          break;
        case 11:
          f4 = ParcelReader.readFloat(in, header);
          break;
        case 12:
          f3 = ParcelReader.readFloat(in, header);
          break;
        case 13:
          f5 = ParcelReader.readFloat(in, header);
          break;
        case 14:
          f6 = ParcelReader.readFloat(in, header);
          break;
        case 15:
          f7 = ParcelReader.readFloat(in, header);
          break;
        default:
          // Ids not listed are skipped so the rest of the object can still be read.
          ParcelReader.skipUnknownField(in, header);
          break;
      }
    }
    ParcelReader.ensureAtEnd(in, end);
    // f4 is passed before f3, following field ids 11 and 12 rather than the variable names.
    return new MarkerConfig(
        lat,
        str1, str2, binder,
        f1, f2, q1,
        q2, q3, f4,
        f3, f5, f6,
        f7);
  }

  @Override
  public final Object[] newArray(int size) {
    return new MarkerConfig[size];
  }
}
