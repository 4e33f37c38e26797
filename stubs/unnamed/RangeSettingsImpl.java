// Stand-in for the camera library's generated value class behind RangeSettings: its builder
// fails on build while a value is unset.
package unnamed;

import android.util.Range;

/**
 * Holds the five values that the builder checked, with no equals, hashCode or toString of its own,
 * so two instances with equal values compare unequal here, unlike the generated AutoValue class,
 * which compares by value.
 */
public final class RangeSettingsImpl extends RangeSettings {
  public final Range range;
  public final Range secondRange;
  public final int minValue;
  public final int maxValue;
  public final int defaultValue;

  RangeSettingsImpl (Range range, Range secondRange, int minValue, int maxValue, int defaultValue) {
    this.range = range;
    this.secondRange = secondRange;
    this.minValue = minValue;
    this.maxValue = maxValue;
    this.defaultValue = defaultValue;
  }

  @Override
  public Range getRange () {
    return range;
  }

  @Override
  public Range getSecondRange () {
    return secondRange;
  }

  @Override
  public int getMinValue () {
    return minValue;
  }

  @Override
  public int getMaxValue () {
    return maxValue;
  }

  @Override
  public int getDefaultValue () {
    return defaultValue;
  }

  public static final class Builder extends RangeSettings.Builder {
    private Range range;
    private Range secondRange;
    private Integer minValue;
    private Integer maxValue;
    private Integer defaultValue;

    @Override
    public Builder setRange (Range range) {
      if (range == null) throw new NullPointerException("Null range");
      this.range = range;
      return this;
    }

    @Override
    public Builder setSecondRange (Range secondRange) {
      if (secondRange == null) throw new NullPointerException("Null secondRange");
      this.secondRange = secondRange;
      return this;
    }

    public Builder setMinValue (int minValue) {
      this.minValue = minValue;
      return this;
    }

    @Override
    public Builder setMaxValue (int maxValue) {
      this.maxValue = maxValue;
      return this;
    }

    @Override
    public Builder setDefaultValue (int defaultValue) {
      this.defaultValue = defaultValue;
      return this;
    }

    @Override
    public RangeSettings build () {
      if (range == null || secondRange == null || minValue == null || maxValue == null || defaultValue == null) {
        throw new IllegalStateException("Missing required properties");
      }
      return new RangeSettingsImpl(range, secondRange, minValue, maxValue, defaultValue);
    }
  }
}
