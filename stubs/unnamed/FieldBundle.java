package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play-services connection telemetry settings that MultiFieldParcelCreator
 * reads: ids 1 to 6 in constructor order.
 */
public final class FieldBundle extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldBundle> CREATOR = new MultiFieldParcelCreator();

    public final FieldData root;
    public final boolean invocationTelemetry;
    public final boolean timingTelemetry;
    public final int[] allowList;
    public final int maxLogged;
    public final int[] denyList;

    public FieldBundle(FieldData root, boolean invocationTelemetry, boolean timingTelemetry, int[] allowList, int maxLogged, int[] denyList) {
        this.root = root;
        this.invocationTelemetry = invocationTelemetry;
        this.timingTelemetry = timingTelemetry;
        this.allowList = allowList;
        this.maxLogged = maxLogged;
        this.denyList = denyList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeParcelable(parcel, 1, root, flags, false);
        ParcelWriter2.writeBoolean(parcel, 2, invocationTelemetry);
        ParcelWriter2.writeBoolean(parcel, 3, timingTelemetry);
        ParcelWriter2.writeIntArray(parcel, 4, allowList, false);
        ParcelWriter2.writeInt(parcel, 5, maxLogged);
        ParcelWriter2.writeIntArray(parcel, 6, denyList, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
