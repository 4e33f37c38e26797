package unnamed;

/** Stand-in for the kotlin stdlib's iterable base over a sequence. */
public abstract class SequenceCollection implements Iterable {
    public SequenceCollection(SequenceSource source, Object marker) {
    }
}
