/*
 * Presents a List whose elements are pulled on demand from an Iterator and cached in the backing
 * list. Indexed reads and iteration consume only as much of the source as they need, and every
 * pulled element is appended to list, so list always holds the prefix seen so far. The iterators
 * and get share that cache, while size drains the whole source.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;

public class LazyList extends AbstractList {
    public static final Logger4 logger = Logger4.forClass(LazyList.class);

    public List list;
    public Iterator source;

    public LazyList(List list, Iterator source) {
        this.list = list;
        this.source = source;
    }

    /**
     * Afterwards list holds every element and source is exhausted; later get calls are plain cache
     * hits.
     */
    public final void loadAll() {
        logger.log("blowup running");
        while (source.hasNext()) {
            list.add(source.next());
        }
    }

    @Override
    public Object get(int i) {
        // Cache hit: the element was pulled earlier.
        if (list.size() > i) {
            return list.get(i);
        }
        while (list.size() <= i && source.hasNext()) {
            list.add(source.next());
            // Loads one element per pass until index i exists, so a far index loads
            // everything before it.
        }
        if (list.size() > i) {
            return list.get(i);
        }

        // Reached only when the source ran out first. Example: list holds 2 elements and source
        // has 1 more; get(5) pulls one, size becomes 3, 3 > 5 fails, so this path is taken.
        ThrowUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            public int index = 0; // index of next

            @Override
            public boolean hasNext() {
                // More remains while cached elements lie ahead of this iterator or the source
                // still has elements.
                return index < list.size() || source.hasNext();
            }

            @Override
            public Object next() {
                if (index < list.size()) {
                    return list.get(index++);
                }

                // Cache miss: one element is pulled into the shared list, and the recursive call
                // then finds index < size and returns it.
                list.add(source.next());
                return next();
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }

    @Override
    public int size() {
        // Forces the whole source to load, so on an endless source this call never returns.
        logger.log("potentially expensive size() call");
        loadAll();
        return list.size();
    }
}
