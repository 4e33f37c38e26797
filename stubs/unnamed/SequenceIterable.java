package unnamed;

/** Stand-in for the kotlin stdlib's iterable made from a sequence block. */
public interface SequenceIterable extends Iterable {
}
