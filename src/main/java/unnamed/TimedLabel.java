/*
 * Label tied to a position and end in microseconds, named either by an int kind or by a string.
 * positionUs and endUs stay mutable and start at 0.
 */
package unnamed;

public class TimedLabel {

    public final int type;
    public final int kind;
    public final String label;
    public long positionUs;
    public long endUs;

    public TimedLabel(int type, int kind) {
        this.type = type;
        this.kind = kind;
        this.label = null;
    }

    public TimedLabel(int type, String label) {
        this.type = type;
        this.kind = 0;
        this.label = label;
    }

    public long getPositionUs () {
        return positionUs;
    }

    public long getEndUs () {
        return endUs;
    }

    /**
     * Both setters return this, so they can be chained after construction.
     */
    public TimedLabel setPositionUs (long positionUs) {
        this.positionUs = positionUs;
        return this;
    }

    public TimedLabel setRange (long positionUs, long endUs) {
        this.positionUs = positionUs;
        this.endUs = endUs;
        return this;
    }

    @Override
    public String toString() {
        // A non-zero kind wins and is resolved through LayoutDirection.getString. Otherwise label
        // is returned, which is null for an instance built by the int constructor with kind 0.
        if (kind != 0) {
            return LayoutDirection.getString(kind);
        }

        return label;
    }
}
