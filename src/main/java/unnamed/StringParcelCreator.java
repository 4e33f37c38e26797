/*
 * Rebuilds a StringHolder from a parcel by walking the object's fields up to its recorded end. It
 * keeps the string in field 2 and skips every other field; if field 2 is absent, the value stays
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringParcelCreator implements Parcelable.Creator<StringHolder> {

   @Override
   public StringHolder createFromParcel(Parcel parcel) {
      int end = ParcelReader.beginObjectHeader(parcel);
      String value = null;
      while (parcel.dataPosition() < end) {
         int header = ParcelReader.readHeader(parcel);
         // If field 2 appears more than once, the last one read wins.
         if (ParcelReader.getFieldId(header) != 2) {
            ParcelReader.skipUnknownField(parcel, header);
         } else value = ParcelReader.readString(parcel, header);
      }
      ParcelReader.finishObjectHeader(parcel, end);
      return new unnamed.StringHolder(value);
   }

   @Override
   public StringHolder[] newArray(int i) {
      return new unnamed.StringHolder[i];
   }
}
