package unnamed;

/** Stand-in for the math library helper that copied code calls by its short name: clamps to [0, 1]. */
public final class fh4 {
  private fh4() {}

  public static float c(float value) {
    return androidx.core.math.MathUtils.clamp(value, 0f, 1f);
  }
}
