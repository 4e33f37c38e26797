/*
 * Writes its status and payload as safe-parcel fields 1 and 2 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/** Stand-in for the play-services update message that ResultParcelCreator reads: Status (1), payload (2). */
public final class UpdateMessage extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UpdateMessage> CREATOR = new ResultParcelCreator();

    public final Status status;
    public final ResultPayload payload;

    public UpdateMessage(Status status, ResultPayload payload) {
        this.status = status;
        this.payload = payload;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeParcelable(parcel, 1, status, flags, false);
        ParcelWriter2.writeParcelable(parcel, 2, payload, flags, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
