package unnamed;

import java.util.Iterator;

/** Stand-in for the kotlin stdlib's lazy sequence. */
public interface SequenceSource {
    Iterator iterator();
}
