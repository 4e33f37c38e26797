package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in creator for ParcelableRecord: reads ids 1 to 9 as its writeToParcel writes them. */
public final class ParcelableRecordCreator implements Parcelable.Creator<ParcelableRecord> {
    @Override
    public ParcelableRecord createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        int type = 0, index = 0, count = 0, width = 0, height = 0;
        long startTime = 0, endTime = 0;
        String title = null, description = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1: type = ParcelReader.readInt(parcel, header); break;
                case 2: index = ParcelReader.readInt(parcel, header); break;
                case 3: count = ParcelReader.readInt(parcel, header); break;
                case 4: startTime = ParcelReader.readLong(parcel, header); break;
                case 5: endTime = ParcelReader.readLong(parcel, header); break;
                case 6: title = ParcelReader.createString(parcel, header); break;
                case 7: description = ParcelReader.createString(parcel, header); break;
                case 8: width = ParcelReader.readInt(parcel, header); break;
                case 9: height = ParcelReader.readInt(parcel, header); break;
                default: ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableRecord(type, index, count, startTime, endTime, title, description, width, height);
    }

    @Override
    public ParcelableRecord[] newArray(int size) { return new ParcelableRecord[size]; }
}
