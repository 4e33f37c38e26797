/*
 * Rebuilds a TimedFlagData from a Parcel by reading tagged fields until the object's end position.
 * Field 1 is the flag, fields 2 and 3 are longs, and any other id is skipped, so unknown fields
 * don't break the read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class DataParcelCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectEnd(parcel);
        boolean flag = false;
        long longField2 = 0L;
        long longField3 = 0L;
        // Fields absent from the parcel keep their defaults of false and 0.
        while (parcel.dataPosition() < end) {
            final int header = ParcelReader.readHeader(parcel);
            final int fieldId = ParcelReader.getFieldId(header);
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        ParcelReader.skipField(parcel, header);
                    }
                    else {
                        longField3 = ParcelReader.readLong(parcel, header);
                    }
                }
                else {
                    longField2 = ParcelReader.readLong(parcel, header);
                }
            }
            else {
                flag = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Field 3 is passed before field 2, so the constructor's second argument is field 3.
        return new TimedFlagData(flag, longField3, longField2);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        return new TimedFlagData[n];
    }
}
