/*
 * Writes both fields between a single object header's begin and finish.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** Stand-in for the play-services safe-parcelable of a list (field 1) and a string (field 2). */
public final class ListPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ListPayload> CREATOR = new ListPayloadCreator();

    public final List list;
    public final String value;

    public ListPayload(List list, String value) {
        this.list = list;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeList(parcel, 1, list, false);
        ParcelWriter2.writeString(parcel, 2, value, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
