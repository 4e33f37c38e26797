/*
 * Holds the ints 1 and 2 as named constants and, in that order, as an array.
 */
package unnamed;

public abstract class IntConstants {
   public static final int ONE = 1;
   public static final int TWO = 2;
   public static final int[] VALUES = new int[]{1, 2};
}
