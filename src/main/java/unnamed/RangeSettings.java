/*
 * Abstract holder for two ranges and min, max and default ints, built through a builder whose
 * presets are -1 for the ints and 0 to Integer.MAX_VALUE for both ranges.
 */
package unnamed;

import android.util.Range;

public abstract class RangeSettings {

    public static final Range DEFAULT_RANGE = new Range<>(0, Integer.MAX_VALUE);
    public static final Range FULL_RANGE = new Range<>(0, Integer.MAX_VALUE);

    public static Builder builder() {
        return new RangeSettingsImpl.Builder().setMinValue(-1).setMaxValue(-1).setDefaultValue(-1).setRange(DEFAULT_RANGE).setSecondRange(FULL_RANGE);
    }

    public abstract Range getRange();

    public abstract Range getSecondRange();

    public abstract int getMinValue();

    public abstract int getMaxValue();

    public abstract int getDefaultValue();

    /**
     * Declared after DEFAULT_RANGE and FULL_RANGE, so static initialization has set both before
     * builder() reads them; only the default value changes, to 0.
     */
    public static final RangeSettings DEFAULT_SETTINGS = builder().setDefaultValue(0).build();

    public static abstract class Builder {

        public abstract Builder setRange(Range range);

        public abstract Builder setDefaultValue(int defaultValue);

        public abstract Builder setSecondRange(Range secondRange);

        public abstract Builder setMaxValue(int maxValue);

        public abstract RangeSettings build();
    }
}
