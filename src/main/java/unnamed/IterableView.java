/*
 * Iterable over a SequenceSource. Every iterator() call builds a fresh SequenceIterator on the
 * same source, and the two-argument constructor discards its marker.
 */
package unnamed;

import java.util.Iterator;

public final class IterableView extends SequenceCollection {
  public final SequenceSource source;

  public IterableView(SequenceSource source) {
    super(source, null);
    this.source = source;
  }

  @Override
  public final Iterator iterator() {
    SequenceSource consumer = this.source;
    return new SequenceIterator(consumer, null);
  }

  public IterableView(SequenceSource source, SequenceMarker marker) {
    this(source);
  }
}
