package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Stand-in for the play-services parcel writers as the integrity and intent copies call them:
 * safe-parcel fields hand on to the served SafeParcelWriter; writeTypedObject is the plain binder
 * form (a 0/1 presence flag, then the object).
 */
public final class ParcelWriter {
    private ParcelWriter() {}

    public static int beginObjectHeader(Parcel p) { return SafeParcelWriter.beginObjectHeader(p); }
    public static void finishObjectHeader(Parcel p, int start) { SafeParcelWriter.finishObjectHeader(p, start); }
    public static void writeString(Parcel p, int id, String v, boolean writeNull) { SafeParcelWriter.writeString(p, id, v, writeNull); }
    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags, boolean writeNull) { SafeParcelWriter.writeParcelable(p, id, v, flags, writeNull); }

    public static void writeTypedObject(Parcel p, Parcelable v) {
        if (v == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            v.writeToParcel(p, 0);
        }
    }

    /** Reads back what writeTypedObject wrote. */
    public static <T> T readTypedObject(Parcel p, Parcelable.Creator<T> creator) {
        return p.readInt() == 0 ? null : creator.createFromParcel(p);
    }
}
