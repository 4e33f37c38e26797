/*
 * An immutable record of nine values: type, index, count, a start and an end time, title,
 * description, width and height. It writes itself to a Parcel as a safe-parcelable object with
 * field ids 1 to 9, and ParcelableRecordCreator reads it back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator();

    public final int type;

    public final int index;

    public final int count;

    public final long startTime;

    public final long endTime;

    public final String title;

    public final String description;

    public final int width;

    public final int height;

    public ParcelableRecord(int type, int index, int count, long startTime, long endTime, String title, String description, int width, int height) {
        this.type = type;
        this.index = index;
        this.count = count;
        this.startTime = startTime;
        this.endTime = endTime;
        this.title = title;
        this.description = description;
        this.width = width;
        this.height = height;
    }

    public ParcelableRecord(int type, int index, int count, long startTime, long endTime, String title, String description, int width) {
        // The shorter constructor sets height to -1.
        this(type, index, count, startTime, endTime, title, description, width, -1);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The position that beginObjectHeader returns must go to finishObjectHeader after the last
        // field is written.
        int headerPosition = ParcelWriter2.beginObjectHeader(parcel);
        // Each value is tagged with its own field id, and the creator must read the same ids.
        ParcelWriter2.writeInt(parcel, 1, type);
        ParcelWriter2.writeInt(parcel, 2, index);
        ParcelWriter2.writeInt(parcel, 3, count);
        ParcelWriter2.writeLong(parcel, 4, startTime);
        ParcelWriter2.writeLong(parcel, 5, endTime);
        ParcelWriter2.writeString(parcel, 6, title, false);
        ParcelWriter2.writeString(parcel, 7, description, false);
        ParcelWriter2.writeInt(parcel, 8, width);
        ParcelWriter2.writeInt(parcel, 9, height);
        ParcelWriter2.finishObjectHeader(parcel, headerPosition);
    }
}
