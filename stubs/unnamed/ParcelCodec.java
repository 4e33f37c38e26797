package unnamed;

import android.os.Parcel;

/** Stand-in for the play-services binder parcel helper: a boolean travels as int 1 or 0. */
public final class ParcelCodec {
    private ParcelCodec() {}

    public static void writeBoolean(Parcel p, boolean v) { p.writeInt(v ? 1 : 0); }

    public static boolean readBoolean(Parcel p) { return p.readInt() != 0; }
}
