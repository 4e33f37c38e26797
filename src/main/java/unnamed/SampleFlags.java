/*
 * Unpacks a 32-bit flag word read from a ByteBuffer into separate small fields, and write packs
 * them back into the same bit positions. From the top bit down the layout is reserved 4 bits,
 * isLeading 2, dependsOn 2, isDependedOn 2, hasRedundancy 2, paddingValue 3, isDiffSample 1 and
 * degradationPriority 16. equals and hashCode cover all eight fields.
 */
package unnamed;

import java.nio.ByteBuffer;

public class SampleFlags {

    public int degradationPriority;
    public byte reserved;
    public byte isLeading;
    public byte dependsOn;
    public byte isDependedOn;
    public byte hasRedundancy;
    public byte paddingValue;
    public boolean isDiffSample;

    public SampleFlags(ByteBuffer data) {
        // Example: raw 0x01010000 gives dependsOn 1, isDiffSample true and zero in every other
        // field.
        long raw = BufferReader.readUInt32(data);
        // The mask keeps every bit from 28 up; for a 32-bit value only four bits remain after the
        // shift.
        this.reserved = (byte) ((raw & 0xfffffffff0000000L) >> 28);
        this.isLeading = (byte) ((raw & 0xc000000L) >> 26);
        this.dependsOn = (byte) ((raw & 0x3000000L) >> 24);
        this.isDependedOn = (byte) ((raw & 0xc00000L) >> 22);
        this.hasRedundancy = (byte) ((raw & 0x300000L) >> 20);
        this.paddingValue = (byte) ((raw & 0xe0000L) >> 17);
        this.isDiffSample = ((raw & 0x10000L) >> 16) > 0;
        this.degradationPriority = (int) (raw & 0xffffL);
    }

    public void write(final ByteBuffer bb) {
        // Each field is shifted back to the position the constructor read it from. Each value must
        // fit its bit width, because nothing masks it before the OR; for example, a
        // degradationPriority above 0xffff would spill into the flag bits.
        BufferWriter.writeUInt32(bb, ((long) (reserved << 28)) |
                (isLeading << 26) |
                (dependsOn << 24) |
                (isDependedOn << 22) |
                (hasRedundancy << 20) |
                (paddingValue << 17) |
                ((isDiffSample ? 1 : 0) << 16) |
                degradationPriority);
    }

    public boolean isDiffSample() {
        return isDiffSample;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SampleFlags that = (SampleFlags) o;
        if (isLeading != that.isLeading) {
            return false;
        }
        if (reserved != that.reserved) {
            return false;
        }
        if (degradationPriority != that.degradationPriority) {
            return false;
        }
        if (dependsOn != that.dependsOn) {
            return false;
        }
        if (hasRedundancy != that.hasRedundancy) {
            return false;
        }
        if (isDependedOn != that.isDependedOn) {
            return false;
        }
        if (isDiffSample != that.isDiffSample) {
            return false;
        }
        if (paddingValue != that.paddingValue) {
            return false;
        }
        return true;
    }

    /**
     * Mixes the fields in bit-layout order with the usual multiply-by-31 step, using the same
     * fields that equals compares.
     */
    public int hashCode() {
        int result = (int) reserved;
        result = 31 * result + (int) isLeading;
        result = 31 * result + (int) dependsOn;
        result = 31 * result + (int) isDependedOn;
        result = 31 * result + (int) hasRedundancy;
        result = 31 * result + (int) paddingValue;
        result = 31 * result + (isDiffSample ? 1 : 0);
        result = 31 * result + degradationPriority;
        return result;
    }

    public String toString() {
        return "SampleFlags{" +
                "reserved=" + reserved +
                ", isLeading=" + isLeading +
                ", depOn=" + dependsOn +
                ", isDepOn=" + isDependedOn +
                ", hasRedundancy=" + hasRedundancy +
                ", padValue=" + paddingValue +
                ", isDiffSample=" + isDiffSample +
                ", degradPrio=" + degradationPriority +
                '}';
    }
}
