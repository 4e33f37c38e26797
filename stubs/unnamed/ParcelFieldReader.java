package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Stand-in for the play-services safe-parcel reader as the location copies call it; hands on to
 * the served SafeParcelReader. readHeader returns the object's end position.
 */
public final class ParcelFieldReader {
    private ParcelFieldReader() {}

    public static int readHeader(Parcel p) { return SafeParcelReader.validateObjectHeader(p); }
    public static int readFieldHeader(Parcel p) { return SafeParcelReader.readHeader(p); }
    public static int getFieldId(int header) { return SafeParcelReader.getFieldId(header); }
    public static void skipField(Parcel p, int header) { SafeParcelReader.skipUnknownField(p, header); }
    public static void finishHeader(Parcel p, int end) { SafeParcelReader.ensureAtEnd(p, end); }
    public static <T> ArrayList<T> readParcelableList(Parcel p, int h, Parcelable.Creator<T> c) { return SafeParcelReader.createTypedList(p, h, c); }
}
