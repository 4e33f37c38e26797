/*
 * Helpers that treat a byte as an unsigned value from 0 to 255.
 */
package unnamed;

public abstract class UnsignedBytes {

    public static byte checkedCast(long value) {
        // Shifting right by 8 leaves 0 only for values 0 to 255, so 256 and -1 are both rejected.
        Checks.checkArgument(value >> Byte.SIZE == 0, "out of range: %s", value);
        return (byte) value;
    }

    public static int toUnsignedInt(byte value) {
        // Masking undoes sign extension, so byte -1 becomes 255.
        return value & 0xFF;
    }
}
