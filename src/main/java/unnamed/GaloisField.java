/*
 * Precomputes exponent and logarithm tables for a binary field from its reduction polynomial and
 * size. Multiplication, inversion and logarithms then become table lookups, and addition is XOR.
 * The static fields hold ready-made instances, and each alias points at the same object as its
 * partner. The zero and one polynomials are created last, after both tables are filled.
 */
package unnamed;

/**
 * Arithmetic over a binary Galois field GF(2^m), backed by exponent and logarithm tables.
 */
public final class GaloisField {
   public static final GaloisField FIELD_4201_4096;
   public static final GaloisField FIELD_1033_1024;
   public static final GaloisField FIELD_67_64;
   public static final GaloisField FIELD_19_16;
   public static final GaloisField FIELD_285_256;
   public static final GaloisField FIELD_301_256;
   public static final GaloisField FIELD_301_256_ALIAS;
   public static final GaloisField FIELD_67_64_ALIAS;
   public final GaloisPolynomial one;
   public final int[] expTable;
   public final int[] logTable;
   public final int primitive;
   public final int size;
   /**
    * Only stored and returned here; the field arithmetic below never reads it.
    */
   public final int generatorBase;
   public final GaloisPolynomial zero;
   static {
      FIELD_4201_4096 = new GaloisField(4201, 4096, 1);
      FIELD_1033_1024 = new GaloisField(1033, 1024, 1);
      FIELD_67_64 = new GaloisField(67, 64, 1);
      FIELD_19_16 = new GaloisField(19, 16, 1);
      FIELD_285_256 = new GaloisField(285, 256, 0);
      FIELD_301_256 = new GaloisField(301, 256, 1);
      FIELD_301_256_ALIAS = FIELD_301_256;
      FIELD_67_64_ALIAS = FIELD_67_64;
   }

   public GaloisField(int primitive, int size, int generatorBase) {
      this.primitive = primitive;
      this.size = size;
      this.generatorBase = generatorBase;
      this.expTable = new int[size];
      this.logTable = new int[size];
      int x = 1;

      // Powers of the generator, reduced by the primitive polynomial
      for (int i = 0; i < size; i++) {
         this.expTable[i] = x;
         // Shifting left multiplies by the generator. On overflow the value is XORed with the
         // polynomial and masked back to the field's bits. For example, in size 16 with polynomial
         // 19, x = 8 becomes 16, then (16 ^ 19) & 15 = 3.
         x <<= 1;
         if (x >= size) {
            x = (x ^ primitive) & size - 1;
         }
      }

      // Stops before index size - 1 so logTable[1] keeps 0 even if the sequence has come back
      // round to 1 there. logTable[0] is never set, and log() guards that entry.
      for (int i = 0; i < size - 1; i++) {
         this.logTable[this.expTable[i]] = i;
      }

      this.zero = new GaloisPolynomial(this, new int[]{0});
      this.one = new GaloisPolynomial(this, new int[]{1});
   }

   public static int addOrSubtract(int a, int b) {
      return a ^ b;
   }

   /**
    * Coefficients are stored with the highest degree first, so the coefficient sits at index 0 and
    * the zeros follow it. A zero coefficient returns the shared zero polynomial whatever the
    * degree.
    */
   public GaloisPolynomial buildMonomial(int degree, int coefficient) {
      if (degree < 0) {
         Assertions3.fail();
         return null;
      } else if (coefficient == 0) {
         return this.zero;
      } else {
         int[] coefficients = new int[degree + 1];
         coefficients[0] = coefficient;
         return new GaloisPolynomial(this, coefficients);
      }
   }

   /**
    * There is no bounds check, so a must be in 0..size-1 or an ArrayIndexOutOfBoundsException is
    * thrown.
    */
   public int exp(int a) {
      return this.expTable[a];
   }

   public int getGeneratorBase() {
      return this.generatorBase;
   }

   public GaloisPolynomial getOne() {
      return this.one;
   }

   public int getSize() {
      return this.size;
   }

   public GaloisPolynomial getZero() {
      return this.zero;
   }

   public int inverse(int a) {
      if (a == 0) {
         throw new ArithmeticException();
      } else {
         // Returns g^(size - 1 - log a). In GF(16) with polynomial 19, a = 2 has log 1, giving
         // expTable[14] = 9, and 2 * 9 = 18 reduces by 19 to 1.
         return this.expTable[this.size - this.logTable[a] - 1];
      }
   }

   public int log(int a) {
      if (a == 0) {
         Assertions3.fail();
         return 0;
      } else {
         return this.logTable[a];
      }
   }

   public int multiply(int a, int b) {
      // Adds the logs modulo size - 1, with either factor being zero giving zero. In GF(16), 8 * 8
      // gives logs 3 + 3 = 6, and expTable[6] = 12.
      return a != 0 && b != 0 ? this.expTable[(this.logTable[a] + this.logTable[b]) % (this.size - 1)] : 0;
   }

   @Override
   public String toString() {
      // Prints the polynomial in hex, for example GF(0x13,16) for the 19/16 field.
      return "GF(0x" + Integer.toHexString(this.primitive) + "," + this.size + ")";
   }
}
