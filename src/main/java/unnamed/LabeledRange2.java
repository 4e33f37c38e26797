/*
 * Immutable holder pairing a label with start, end and step integers; no ordering between start
 * and end is checked.
 */
package unnamed;

public class LabeledRange2 {
    public final String label;
    public final int start;
    public final int end;
    public final int step;

    public LabeledRange2(String label, int start, int end) {
        this.label = label;
        this.start = start;
        this.end = end;
        // -1 fills step when the caller gives none.
        this.step = -1;
    }

    public LabeledRange2(String label, int start, int end, int step) {
        this.label = label;
        this.start = start;
        this.end = end;
        this.step = step;
    }
}
