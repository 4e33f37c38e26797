package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play-services location update request that PendingResultCreator reads:
 * operation (1), request (2), listener binder (3), PendingIntent (4), callback binders (5, 6).
 */
public final class LocationUpdateData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LocationUpdateData> CREATOR = new PendingResultCreator();

    public final int operation;
    public final RequestInfo request;
    public final IBinder listener;
    public final PendingIntent pendingIntent;
    public final IBinder callback;
    public final IBinder resultCallback;

    public LocationUpdateData(int operation, RequestInfo request, IBinder listener, PendingIntent pendingIntent, IBinder callback, IBinder resultCallback) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, operation);
        ParcelWriter2.writeParcelable(parcel, 2, request, flags, false);
        ParcelWriter2.writeIBinder(parcel, 3, listener, false);
        ParcelWriter2.writeParcelable(parcel, 4, pendingIntent, flags, false);
        ParcelWriter2.writeIBinder(parcel, 5, callback, false);
        ParcelWriter2.writeIBinder(parcel, 6, resultCallback, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
