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

}
