package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for a play-services safe-parcelable holding one string, written as field 2. */
public final class StringHolder extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringHolder> CREATOR = new StringParcelCreator();

    public final String value;

    public StringHolder(String value) { this.value = value; }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeString(parcel, 2, value, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
