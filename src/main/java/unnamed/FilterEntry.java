package unnamed;

/** An entry that a filter's set of chosen entries includes or leaves out. */
public interface FilterEntry {
}
