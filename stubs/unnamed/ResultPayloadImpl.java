package unnamed;

import android.os.Parcel;

/** Stand-in for the play-services result payload that PayloadCreator reads: ids 2 to 9 in constructor order. */
public final class ResultPayloadImpl extends ResultPayload {
    public final ResultPayload nested;
    public final byte[] bytes;
    public final int[] ints;
    public final String[] strings;
    public final int[] moreInts;
    public final byte[][] byteArrays;
    public final boolean flag;
    public final PayloadItem[] items;

    public ResultPayloadImpl(ResultPayload nested, byte[] bytes, int[] ints, String[] strings, int[] moreInts, byte[][] byteArrays, boolean flag, PayloadItem[] items) {
        this.nested = nested;
        this.bytes = bytes;
        this.ints = ints;
        this.strings = strings;
        this.moreInts = moreInts;
        this.byteArrays = byteArrays;
        this.flag = flag;
        this.items = items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeParcelable(parcel, 2, nested, flags, false);
        ParcelWriter2.writeByteArray(parcel, 3, bytes, false);
        ParcelWriter2.writeIntArray(parcel, 4, ints, false);
        ParcelWriter2.writeStringArray(parcel, 5, strings, false);
        ParcelWriter2.writeIntArray(parcel, 6, moreInts, false);
        ParcelWriter2.writeByteArrayArray(parcel, 7, byteArrays, false);
        ParcelWriter2.writeBoolean(parcel, 8, flag);
        ParcelWriter2.writeTypedArray(parcel, 9, items, flags, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
