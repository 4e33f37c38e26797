package unnamed;

/** Stand-in for the language runtime's array copy helper; hands on to System.arraycopy. */
public final class ArrayCopy {
  private ArrayCopy() {}

  /** Copies source[startIndex, endIndex) into destination at destinationOffset. */
  public static int[] copyInto(int[] source, int[] destination, int destinationOffset, int startIndex, int endIndex) {
    System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    return destination;
  }
}
