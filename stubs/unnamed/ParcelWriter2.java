package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Stand-in for the play-services safe-parcel writer under the names that the copied parcelables
 * call; each call hands on to the served SafeParcelWriter.
 */
public final class ParcelWriter2 {
    private ParcelWriter2() {}

    public static int beginObjectHeader(Parcel p) { return SafeParcelWriter.beginObjectHeader(p); }
    public static int beginHeader(Parcel p) { return SafeParcelWriter.beginObjectHeader(p); }
    public static void finishObjectHeader(Parcel p, int start) { SafeParcelWriter.finishObjectHeader(p, start); }
    public static void finishHeader(Parcel p, int start) { SafeParcelWriter.finishObjectHeader(p, start); }
    public static void endHeader(Parcel p, int start) { SafeParcelWriter.finishObjectHeader(p, start); }

    public static void writeInt(Parcel p, int id, int v) { SafeParcelWriter.writeInt(p, id, v); }
    public static void writeLong(Parcel p, int id, long v) { SafeParcelWriter.writeLong(p, id, v); }
    public static void writeFloat(Parcel p, int id, float v) { SafeParcelWriter.writeFloat(p, id, v); }
    public static void writeDouble(Parcel p, int id, double v) { SafeParcelWriter.writeDouble(p, id, v); }
    public static void writeBoolean(Parcel p, int id, boolean v) { SafeParcelWriter.writeBoolean(p, id, v); }
    public static void writeString(Parcel p, int id, String v, boolean writeNull) { SafeParcelWriter.writeString(p, id, v, writeNull); }
    public static void writeStringArray(Parcel p, int id, String[] v, boolean writeNull) { SafeParcelWriter.writeStringArray(p, id, v, writeNull); }
    public static void writeByteArray(Parcel p, int id, byte[] v, boolean writeNull) { SafeParcelWriter.writeByteArray(p, id, v, writeNull); }
    public static void writeByteArrayArray(Parcel p, int id, byte[][] v, boolean writeNull) { SafeParcelWriter.writeByteArrayArray(p, id, v, writeNull); }
    public static void writeIntArray(Parcel p, int id, int[] v, boolean writeNull) { SafeParcelWriter.writeIntArray(p, id, v, writeNull); }
    public static void writeBundle(Parcel p, int id, Bundle v, boolean writeNull) { SafeParcelWriter.writeBundle(p, id, v, writeNull); }
    public static void writeIBinder(Parcel p, int id, IBinder v, boolean writeNull) { SafeParcelWriter.writeIBinder(p, id, v, writeNull); }
    public static void writeBinder(Parcel p, int id, IBinder v, boolean writeNull) { SafeParcelWriter.writeIBinder(p, id, v, writeNull); }
    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags, boolean writeNull) { SafeParcelWriter.writeParcelable(p, id, v, flags, writeNull); }
    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] v, int flags, boolean writeNull) { SafeParcelWriter.writeTypedArray(p, id, v, flags, writeNull); }
    public static <T extends Parcelable> void writeTypedList(Parcel p, int id, List<T> v, boolean writeNull) { SafeParcelWriter.writeTypedList(p, id, v, writeNull); }
    public static void writeList(Parcel p, int id, List v, boolean writeNull) { SafeParcelWriter.writeList(p, id, v, writeNull); }
}
