package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play-services root telemetry settings that FieldBundle carries as field 1:
 * version, the two telemetry switches, batch period and batch size, as ids 1 to 5.
 */
public final class FieldData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FieldData> CREATOR = new Parcelable.Creator<FieldData>() {
        @Override
        public FieldData createFromParcel(Parcel parcel) {
            int end = ParcelReader.validateObjectHeader(parcel);
            int version = 0, batchPeriod = 0, batchSize = 0;
            boolean invocations = false, timing = false;
            while (parcel.dataPosition() < end) {
                int header = ParcelReader.readHeader(parcel);
                switch (ParcelReader.getFieldId(header)) {
                    case 1: version = ParcelReader.readInt(parcel, header); break;
                    case 2: invocations = ParcelReader.readBoolean(parcel, header); break;
                    case 3: timing = ParcelReader.readBoolean(parcel, header); break;
                    case 4: batchPeriod = ParcelReader.readInt(parcel, header); break;
                    case 5: batchSize = ParcelReader.readInt(parcel, header); break;
                    default: ParcelReader.skipUnknownField(parcel, header);
                }
            }
            ParcelReader.ensureAtEnd(parcel, end);
            return new FieldData(version, invocations, timing, batchPeriod, batchSize);
        }

        @Override
        public FieldData[] newArray(int size) { return new FieldData[size]; }
    };

    public final int version;
    public final boolean invocationTelemetry;
    public final boolean timingTelemetry;
    public final int batchPeriodMillis;
    public final int maxInBatch;

    public FieldData(int version, boolean invocationTelemetry, boolean timingTelemetry, int batchPeriodMillis, int maxInBatch) {
        this.version = version;
        this.invocationTelemetry = invocationTelemetry;
        this.timingTelemetry = timingTelemetry;
        this.batchPeriodMillis = batchPeriodMillis;
        this.maxInBatch = maxInBatch;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, version);
        ParcelWriter2.writeBoolean(parcel, 2, invocationTelemetry);
        ParcelWriter2.writeBoolean(parcel, 3, timingTelemetry);
        ParcelWriter2.writeInt(parcel, 4, batchPeriodMillis);
        ParcelWriter2.writeInt(parcel, 5, maxInBatch);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
