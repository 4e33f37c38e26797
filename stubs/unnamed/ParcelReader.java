/*
 * Several names share one target: five object-header reads go to validateObjectHeader, and four
 * end checks go to ensureAtEnd. Here beginObjectHeader reads a header rather than writing one.
 * readString and createString return the same result, and readList fills a new ArrayList for the
 * caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Stand-in for the play-services safe-parcel reader under the names that the copied creators call;
 * each call hands on to the served SafeParcelReader. Object-header calls return the end position,
 * field-header calls return the field header.
 */
public final class ParcelReader {
    private ParcelReader() {}

    public static int validateObjectHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int validateHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int readObjectEnd(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int readHeaderEnd(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int beginObjectHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }

    public static int readHeader(Parcel p) { return SafeParcelReader.readHeader(p); }
    public static int readFieldHeader(Parcel p) { return SafeParcelReader.readHeader(p); }
    public static int readTag(Parcel p) { return SafeParcelReader.readHeader(p); }
    public static int getFieldId(int header) { return SafeParcelReader.getFieldId(header); }
    public static int fieldId(int header) { return SafeParcelReader.getFieldId(header); }

    public static void skipUnknownField(Parcel p, int header) { SafeParcelReader.skipUnknownField(p, header); }
    public static void skipField(Parcel p, int header) { SafeParcelReader.skipUnknownField(p, header); }
    public static void ensureAtEnd(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void finishHeader(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void validateEnd(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static void finishObjectHeader(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }

    public static int readInt(Parcel p, int h) { return SafeParcelReader.readInt(p, h); }
    public static long readLong(Parcel p, int h) { return SafeParcelReader.readLong(p, h); }
    public static float readFloat(Parcel p, int h) { return SafeParcelReader.readFloat(p, h); }
    public static double readDouble(Parcel p, int h) { return SafeParcelReader.readDouble(p, h); }
    public static byte readByte(Parcel p, int h) { return SafeParcelReader.readByte(p, h); }
    public static boolean readBoolean(Parcel p, int h) { return SafeParcelReader.readBoolean(p, h); }
    public static Integer readIntegerObject(Parcel p, int h) { return SafeParcelReader.readIntegerObject(p, h); }
    public static String readString(Parcel p, int h) { return SafeParcelReader.createString(p, h); }
    public static String createString(Parcel p, int h) { return SafeParcelReader.createString(p, h); }
    public static String[] createStringArray(Parcel p, int h) { return SafeParcelReader.createStringArray(p, h); }
    public static byte[] createByteArray(Parcel p, int h) { return SafeParcelReader.createByteArray(p, h); }
    public static byte[][] createByteArrayArray(Parcel p, int h) { return SafeParcelReader.createByteArrayArray(p, h); }
    public static int[] createIntArray(Parcel p, int h) { return SafeParcelReader.createIntArray(p, h); }
    public static int[] readIntArray(Parcel p, int h) { return SafeParcelReader.createIntArray(p, h); }
    public static IBinder readIBinder(Parcel p, int h) { return SafeParcelReader.readIBinder(p, h); }
    public static IBinder readBinder(Parcel p, int h) { return SafeParcelReader.readIBinder(p, h); }
    public static Bundle readBundle(Parcel p, int h) { return SafeParcelReader.createBundle(p, h); }

    public static <T extends Parcelable> T createParcelable(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createParcelable(p, h, c); }
    public static <T extends Parcelable> T readParcelable(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createParcelable(p, h, c); }
    public static <T> T[] createTypedArray(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(p, h, c); }
    public static <T> T[] readTypedArray(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedArray(p, h, c); }
    public static <T> ArrayList<T> readTypedList(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedList(p, h, c); }

    /** Reads a list written with writeList; its elements are loaded with this class's loader. */
    public static ArrayList readList(Parcel p, int h) {
        ArrayList list = new ArrayList();
        SafeParcelReader.readList(p, h, list, ParcelReader.class.getClassLoader());
        return list;
    }
}
