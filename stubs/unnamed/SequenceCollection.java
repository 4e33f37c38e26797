package unnamed;

/**
 * Stand-in for protobuf-lite's SmallSortedMap entry set under a second short name: MapEntrySet is
 * that class, this only takes the constructor form that its descending view calls.
 */
public abstract class SequenceCollection extends MapEntrySet {
    public SequenceCollection(SequenceSource source, Object marker) {
        super(source);
    }
}
