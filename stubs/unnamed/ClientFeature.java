package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

/**
 * Stand-in for the play-services Feature under its short name; extends the served Feature, whose
 * writeToParcel writes name (1), old version (2) and version (3), and reads them back.
 */
public final class ClientFeature extends Feature {
    public static final Parcelable.Creator<ClientFeature> CREATOR = new Parcelable.Creator<ClientFeature>() {
        @Override
        public ClientFeature createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            String name = null;
            int oldVersion = 0;
            long version = -1;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1: name = ParcelReader.createString(parcel, header); break;
                    case 2: oldVersion = ParcelReader.readInt(parcel, header); break;
                    case 3: version = ParcelReader.readLong(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new ClientFeature(name, oldVersion, version);
        }

        @Override
        public ClientFeature[] newArray(int size) { return new ClientFeature[size]; }
    };

    public ClientFeature(String name, int oldVersion, long version) {
        super(name, oldVersion, version);
    }
}
