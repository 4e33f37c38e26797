/*
 * Holds whether audio offload supports a format, gapless playback and speed changes, as three
 * final flags. Builder collects the flags, and build checks that either secondary flag needs the
 * format flag. equals and hashCode depend only on the three flags.
 */
package unnamed;

/**
 * An immutable set of three flags built through AudioOffloadSupport.Builder. DEFAULT_UNSUPPORTED is
 * the all-false instance.
 */
public final class AudioOffloadSupport {

  /**
   * A fresh Builder has every field false, so build passes its check and never returns null here.
   */
  public static final AudioOffloadSupport DEFAULT_UNSUPPORTED =
      new AudioOffloadSupport.Builder().build();

  public final boolean isFormatSupported;

  public final boolean isGaplessSupported;

  public final boolean isSpeedChangeSupported;

  /**
   * Copies the builder's current flags as they are; the format rule is checked only in
   * Builder.build.
   */
  public AudioOffloadSupport(AudioOffloadSupport.Builder builder) {
    isFormatSupported = builder.isFormatSupported;
    isGaplessSupported = builder.isGaplessSupported;
    isSpeedChangeSupported = builder.isSpeedChangeSupported;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so null or any other type is unequal.
    if (o == null || AudioOffloadSupport.class != o.getClass()) {
      return false;
    }

    AudioOffloadSupport that = (AudioOffloadSupport) o;

    return isFormatSupported == that.isFormatSupported
        && isGaplessSupported == that.isGaplessSupported
        && isSpeedChangeSupported == that.isSpeedChangeSupported;
  }

  @Override
  public int hashCode() {
    // Packs the flags into bits 2, 1 and 0, so the eight combinations hash to distinct values 0 to
    // 7; for example, format and gapless without speed give 4 + 2 = 6.
    return ((isFormatSupported ? 1 : 0) << 2)
        + ((isGaplessSupported ? 1 : 0) << 1)
        + (isSpeedChangeSupported ? 1 : 0);
  }

  public static final class Builder {

    public boolean isFormatSupported;
    public boolean isGaplessSupported;
    public boolean isSpeedChangeSupported;

    public AudioOffloadSupport.Builder setIsFormatSupported(boolean value) {
      this.isFormatSupported = value;
      return this;
    }

    public AudioOffloadSupport.Builder setIsGaplessSupported(boolean value) {
      this.isGaplessSupported = value;
      return this;
    }

    public AudioOffloadSupport.Builder setIsSpeedChangeSupported(boolean value) {
      this.isSpeedChangeSupported = value;
      return this;
    }

    /**
     * Returns null when isGaplessSupported or isSpeedChangeSupported is set without
     * isFormatSupported, so callers must handle null. The all-false default is always valid.
     */
    public AudioOffloadSupport build() {
      // Gapless true with format false is rejected, while format alone or all false passes.
      if (!isFormatSupported && (isGaplessSupported || isSpeedChangeSupported)) {
        // invalid combination of fields
        androidx.media3.common.util.Log.w("hq",
            "Secondary offload attribute fields are true but primary isFormatSupported is false");
        return null;
      }
      AudioOffloadSupport result = new AudioOffloadSupport(this);
      return result;
    }
  }
}
