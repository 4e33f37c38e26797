package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play-services flag-with-two-timestamps result that DataParcelCreator reads:
 * the flag as field 1, then the constructor's second long as field 2 and its first as field 3.
 */
public final class TimedFlagData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TimedFlagData> CREATOR = new DataParcelCreator();

    public final boolean flag;
    public final long firstTime;
    public final long secondTime;

    public TimedFlagData(boolean flag, long firstTime, long secondTime) {
        this.flag = flag;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeBoolean(parcel, 1, flag);
        ParcelWriter2.writeLong(parcel, 2, secondTime);
        ParcelWriter2.writeLong(parcel, 3, firstTime);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
