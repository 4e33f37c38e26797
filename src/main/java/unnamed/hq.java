package unnamed;

/**
 * An immutable set of three flags built through hq.b. d is the all-false instance.
 */
public final class hq {

  public static final hq d = new hq.b().d();

  public final boolean a;

  public final boolean b_3;

  public final boolean c;

  public hq(hq.b builder) {
    a = builder.a;
    b_3 = builder.b;
    c = builder.c;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || hq.class != o.getClass()) {
      return false;
    }

    hq that = (hq) o;

    return a == that.a
        && b_3 == that.b_3
        && c == that.c;
  }

  @Override
  public int hashCode() {
    // Packs the flags into bits 2, 1 and 0, so every combination hashes to a distinct value from 0
    // to 7.
    return ((a ? 1 : 0) << 2) + ((b_3 ? 1 : 0) << 1) + (c ? 1 : 0);
  }

  public static final class b {

    public boolean a;
    public boolean b;
    public boolean c;

    public hq.b e(boolean value) {
      this.a = value;
      return this;
    }

    public hq.b f(boolean value) {
      this.b = value;
      return this;
    }

    public hq.b g(boolean value) {
      this.c = value;
      return this;
    }

    /**
     * Returns null when b or c is set without a, so callers must handle null. The all-false
     * default is always valid.
     */
    public hq d() {
      if (!a && (b || c)) {
        // invalid combination of fields
        androidx.media3.common.util.Log.w("hq",
            "Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
      }
      hq result = new hq(this);
      return result;
    }
  }
}
