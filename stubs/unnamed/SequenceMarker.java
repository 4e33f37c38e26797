package unnamed;

/** Stand-in for a compiler-made constructor-access marker on the descending entry set; never instantiated. */
public final class SequenceMarker {
    private SequenceMarker() {
    }
}
