package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in for the play-services two-double point that PairCreator reads: x as field 2, y as field 3. */
public final class Point2D extends AbstractSafeParcelable {
    public static final Parcelable.Creator<Point2D> CREATOR = new PairCreator();

    public final double x;
    public final double y;

    public Point2D(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeDouble(parcel, 2, x);
        ParcelWriter2.writeDouble(parcel, 3, y);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
