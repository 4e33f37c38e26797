/*
 * Immutable value with an integer type, a start..end range and an optional label, created through
 * Builder and saved in a Bundle. toBundle writes only fields that differ from their defaults (0 or
 * null), and CREATOR reads missing keys back as those defaults before rebuilding through Builder.
 * Builder checks start <= end at build time and accepts a label only for a nonzero type.
 */
package unnamed;

import android.os.Bundle;

public final class LabeledRange implements Bundleable {
    /**
     * Type, start and end are 0 and label is null, so toBundle on EMPTY produces an empty Bundle.
     */
    public static final LabeledRange EMPTY = new Builder(0).build();

    /**
     * Keys come from Util.fieldKey with indices 0 to 3; changing an index changes which key stored
     * bundles are read back from.
     */
    public static final String FIELD_TYPE = Util.fieldKey(0);
    public static final String FIELD_START = Util.fieldKey(1);
    public static final String FIELD_END = Util.fieldKey(2);
    public static final String FIELD_LABEL = Util.fieldKey(3);

    public final int type;
    public final int start;
    public final int end;

    public final String label;

    public LabeledRange(Builder builder) {
        this.type = Builder.getType(builder);
        this.start = Builder.getStart(builder);
        this.end = Builder.getEnd(builder);
        this.label = Builder.getLabel(builder);
    }

    public static final Bundleable.Creator CREATOR = bundle -> {
        int type = bundle.getInt(FIELD_TYPE, 0);
        int start = bundle.getInt(FIELD_START, 0);
        int end = bundle.getInt(FIELD_END, 0);
        String label = bundle.getString(FIELD_LABEL);
        // The type is fixed in the Builder constructor before setLabel runs, so the label check
        // sees the bundle's type. A bundle holding a label but no type key reads type 0 and fails
        // that check.
        return new Builder(type).setStart(start).setEnd(end).setLabel(label).build();
    };

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.type != 0) {
            bundle.putInt(FIELD_TYPE, this.type);
        }
        if (this.start != 0) {
            bundle.putInt(FIELD_START, this.start);
        }
        if (this.end != 0) {
            bundle.putInt(FIELD_END, this.end);
        }
        if (this.label != null) {
            bundle.putString(FIELD_LABEL, this.label);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LabeledRange)) {
            return false;
        } else {
            LabeledRange labeledRange = (LabeledRange) object;
            // All four fields must match; label is compared through Util.equal.
            return this.type == labeledRange.type && this.start == labeledRange.start && this.end == labeledRange.end && Util.equal(this.label, labeledRange.label);
        }
    }

    @Override
    public int hashCode() {
        int hashCode;
        // Worked value: type 1, start 2, end 5 gives ((528 * 31 + 2) * 31 + 5) * 31 = 15731725,
        // then the label hash is added (0 for null).
        int result = (((((this.type + 527) * 31) + this.start) * 31) + this.end) * 31;
        if (this.label == null) {
            hashCode = 0;
        } else {
            hashCode = this.label.hashCode();
        }
        return result + hashCode;
    }

    public static final class Builder {
        public final int type;
        public int start;
        public int end;
        public String label;

        public Builder(int type) {
            this.type = type;
        }

        public static int getType(Builder builder) {
            return builder.type;
        }

        public static int getStart(Builder builder) {
            return builder.start;
        }

        public static int getEnd(Builder builder) {
            return builder.end;
        }

        public static String getLabel(Builder builder) {
            return builder.label;
        }

        public LabeledRange build() {
            // start <= end is checked only here, so the setters can be called in any order.
            // setEnd(5) then setStart(2) builds, but start 6 with end 5 fails.
            Assertions.checkArgument(this.start <= this.end);
            return new LabeledRange(this);
        }

        public Builder setEnd(int end) {
            this.end = end;
            return this;
        }

        public Builder setLabel(String label) {
            // Checked when set rather than at build, which works because type is final and already
            // set.
            Assertions.checkArgument(this.type != 0 || label == null);
            this.label = label;
            return this;
        }

        public Builder setStart(int start) {
            this.start = start;
            return this;
        }
    }
}
