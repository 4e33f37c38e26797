package unnamed;

/**
 * En sekvens av bytes med känd storlek
 *
 */
public interface ByteSequence {
    /**
     * Number of bytes; byteAt is indexed against this count.
     */
    int size();
    byte byteAt(int pos);

    ByteSequence EMPTY = ByteString2.EMPTY;

    static ByteSequence copyOf(byte[] data, int offset, int length) {
        return ByteString2.copyOf(data, offset, length);
    }

}
