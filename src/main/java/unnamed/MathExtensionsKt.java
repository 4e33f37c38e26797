/*
 * Small numeric helpers: clamping with optional default bounds, interpolation, distance, modulo
 * that maps negative inputs into the positive range, aspect ratio, random range, rounding and a
 * code-point sum bucket.
 */
package unnamed;

public abstract class MathExtensionsKt {
    public static final double clampDouble(double d, double d2, double d3) {
        return MathUtil.clampDouble(d, d2, d3);
    }

    /**
     * In the mask, bit 2 replaces the lower bound with 0 and bit 4 replaces the upper bound with
     * 1; the last argument is not read.
     */
    public static /* synthetic */ double clampDouble$default(double d, double d2, double d3, int i, Object obj) {
        if ((i & 2) != 0) {
            d2 = 0.0d;
        }
        if ((i & 4) != 0) {
            d3 = 1.0d;
        }
        return clampDouble(d, d2, d3);
    }

    public static final float clampFloat(float f) {
        // Mask 6 sets both default bits, so the value is clamped to [0, 1] whatever bounds are
        // passed.
        return clampFloat$default(f, 0.0f, 0.0f, 6, null);
    }

    public static final float clampFloatRange(float f, float f2, float f3) {
        return MathUtil.clampFloat(f, f2, f3);
    }

    public static /* synthetic */ float clampFloat$default(float f, float f2, float f3, int i, Object obj) {
        if ((i & 2) != 0) {
            f2 = 0.0f;
        }
        if ((i & 4) != 0) {
            f3 = 1.0f;
        }
        return clampFloatRange(f, f2, f3);
    }

    public static final int clampInt(int i, int i2, int i3) {
        return MathUtil.clampInt(i, i2, i3);
    }

    public static final float distance(float f, float f2, float f3, float f4) {
        float f5 = f3 - f;
        float f6 = f4 - f2;
        // Euclidean distance between (f, f2) and (f3, f4); from (0,0) to (3,4) it is 5.
        return (float) Math.sqrt((f5 * f5) + (f6 * f6));
    }

    public static final float floatMod(float f, float f2) {
        float e;
        float f3;
        if (f >= 0.0f) {
            // Negative inputs count back from f2: floatMod(-1, 3) is 3 - 1 = 2, and positive ones
            // use %, so floatMod(7, 3) is 1.
            e = f % f2;
        } else {
            f3 = -f;
            e = f2 - (f3 % f2);
        }
        return e;
    }

    public static final float lerpFloat(float f, float f2, float f3) {
        // Returns f unchanged when both ends are equal, without computing with the fraction.
        return f == f2 ? f : f + ((f2 - f) * f3);
    }

    public static final int lerpInt(int i, int i2, float f) {
        // Interpolates in double, then rounds: lerpInt(0, 10, 0.25f) gives 2.5, rounded by
        // RoundingUtil.
        return i == i2 ? i : RoundingUtil.roundToInt((double) i + ((double) i2 - (double) i) * (double) f);
    }

    public static final float aspectRatio(int i, int i2) {
        if (!(i == 0 || i2 == 0)) {
            // Larger side over smaller, regardless of order: (1080, 1920) gives 1.777...; a zero
            // side gives 0.
            return ((float) Math.max(i, i2)) / ((float) Math.min(i, i2));
        }
        return 0.0f;
    }

    public static final int intMod(int i, int i2) {
        int e;
        int i3;
        if (i >= 0) {
            e = i % i2;
        } else {
            i3 = -i;
            // intMod(-7, 3): 7 % 3 = 1, so the result is 3 - 1 = 2.
            e = i2 - (i3 % i2);
        }
        return e;
    }

    public static final int randomIntInRange(int i, int i2) {
        // Math.rint rounds the scaled random value, so both ends can come out: randomIntInRange(2,
        // 5) returns 2, 3, 4 or 5.
        return i + ((int) Math.rint(RandomSource.DEFAULT.nextDouble() * ((double) (i2 - i))));
    }

    public static final double roundToMicro(double d) {
        // Rounds to six decimal places: 1.23456789 becomes 1.234568.
        return Math.rint(d * 1000000.0d) / 1000000.0d;
    }

    public static final int stringHashBucket(int i, String str) {
        long j = 0;
        int length = str.length();
        for (int i2 = 0; i2 < length; i2++) {
            // Sums codePointAt at each char index into a long, so the sum does not overflow int
            // for long strings.
            j += (long) str.codePointAt(i2);
        }
        // "ab" sums to 97 + 98 = 195, and with i = 10 the bucket is 5; i must be nonzero or the
        // long division throws ArithmeticException.
        return (int) (j % ((long) i));
    }
}
