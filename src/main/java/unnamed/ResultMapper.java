/*
 * Declares the operations for merging, wrapping and unwrapping untyped results, finding positions
 * in them, checking them, turning them into maps and reading their entry.
 */
package unnamed;

import java.util.Map;

public interface ResultMapper {
    Object merge(Object oldResult, Object newResult);
    Object wrap(Object result);
    Object unwrap(Object result);

    int indexOf(int index, Object result, Object results);
    boolean isValid(Object result);

    Map toMap(Object result);
    Map toLookup(Object result);

    EntryInfo getEntry(Object result);
}
