package unnamed;

/** Stand-in for the kotlin compiler's constructor marker on the sequence view; never instantiated. */
public final class SequenceMarker {
    private SequenceMarker() {
    }
}
