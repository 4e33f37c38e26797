/*
 * Immutable parcelable carrying a tag, a byte array and an int version, written to a Parcel under
 * field ids 2, 3 and 4.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class PayloadParcelable extends AbstractSafeParcelable {
   public static final Parcelable.Creator<PayloadParcelable> CREATOR = new ParcelableCreator();
   public final String tag;
   public final byte[] data;
   public final int version;

   public PayloadParcelable(String tag, byte[] data, int version) {
      this.tag = tag;
      this.data = data;
      this.version = version;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The value returned by beginObjectHeader is handed to finishObjectHeader only after all
      // three fields are written.
      int header = ParcelWriter2.beginObjectHeader(parcel);
      ParcelWriter2.writeString(parcel, 2, this.tag, false);
      ParcelWriter2.writeByteArray(parcel, 3, this.data, false);
      ParcelWriter2.writeInt(parcel, 4, this.version);
      ParcelWriter2.finishObjectHeader(parcel, header);
   }
}
