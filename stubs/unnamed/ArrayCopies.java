package unnamed;

/** Stand-in for the kotlin stdlib's copyInto: copies source[startIndex, endIndex) into destination at destinationOffset. */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static byte[] copyInto(byte[] source, byte[] destination, int destinationOffset, int startIndex, int endIndex) {
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
        return destination;
    }
}
