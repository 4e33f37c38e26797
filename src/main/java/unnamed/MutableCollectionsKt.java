/*
 * Supplies static helpers that remove, retain or add elements in place and report whether the
 * collection changed. Predicate removal funnels into removeIterMatching, which removes through an
 * iterator, or removeMatchingInPlace, which compacts random-access lists by index and falls back
 * to the iterator path for other lists. The public entry points reject null arguments with
 * getClass calls, which throw NullPointerException before anything is changed.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.RandomAccess;

public abstract class MutableCollectionsKt extends CollectionsBase {
    /** Removes through the iterator every element whose predicate result equals {@code predicateResult}. */
    public static final boolean removeIterMatching(Iterable iterable, ValueFunction valueFunction, boolean predicateResult) {
        Iterator it = iterable.iterator();
        boolean removed = false;
        while (it.hasNext()) {
            // The predicate result is cast to Boolean and unboxed, so a null result throws
            // NullPointerException.
            if (((Boolean) valueFunction.invoke(it.next())).booleanValue() == predicateResult) {
                // Removing through the iterator avoids ConcurrentModificationException; an
                // iterator without remove support throws UnsupportedOperationException.
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /**
     * Moves the kept elements to the front of a random access list and then trims the tail;
     * other lists are filtered through their iterator.
     */
    public static final boolean removeMatchingInPlace(List list, ValueFunction valueFunction, boolean predicateResult) {
        // If lastIndex is negative the scan is skipped and newSize stays 0.
        int newSize = 0;
        if (!(list instanceof RandomAccess)) {
            list.getClass();
            return removeIterMatching(MutableCasts.asMutableIterable(list), valueFunction, predicateResult);
        }
        int lastIndex = Utils.lastIndex(list);
        if (lastIndex >= 0) {
            int writeIndex = 0;
            // Example with predicateResult true: [a, b, c, d] where b and d match. Reads keep a at
            // 0, skip b, copy c to 1, skip d; newSize is 2 and the list is [a, c, c, d] until the
            // trim.
            for (int readIndex = 0; ; readIndex++) {
                Object obj = list.get(readIndex);
                if (((Boolean) valueFunction.invoke(obj)).booleanValue() != predicateResult) {
                    // Writes are skipped while nothing has been removed yet, since the element is
                    // already in place.
                    if (writeIndex != readIndex) {
                        list.set(writeIndex, obj);
                    }
                    writeIndex++;
                }
                // The loop stops at the lastIndex taken before it, as the list size does not
                // change during the scan.
                if (readIndex == lastIndex) {
                    break;
                }
            }
            newSize = writeIndex;
        }
        // Every element was kept, so the list is left untouched and false is returned.
        if (newSize >= list.size()) {
            return false;
        }
        // Removes from the tail down to newSize so each removal hits the current end and no
        // elements shift; in the example, indexes 3 then 2 go.
        int index = Utils.lastIndex(list);
        if (newSize <= index) {
            while (true) {
                list.remove(index);
                if (index == newSize) {
                    break;
                }
                index--;
            }
        }
        return true;
    }

    /**
     * Removes every element for which the predicate returns true, through the iterable's own
     * iterator.
     */
    public static boolean removeAllWhere(Iterable iterable, ValueFunction valueFunction) {
        iterable.getClass();
        valueFunction.getClass();
        return removeIterMatching(iterable, valueFunction, true);
    }

    /**
     * Removes every element for which the predicate returns true, compacting in place when the
     * list is random access.
     */
    public static boolean removeAllWhereList(List list, ValueFunction valueFunction) {
        list.getClass();
        valueFunction.getClass();
        return removeMatchingInPlace(list, valueFunction, true);
    }

    /**
     * Removes and returns the last element; an empty list raises NoSuchElementException with its
     * own message rather than an index error.
     */
    public static Object removeLast(List list) {
        list.getClass();
        if (!list.isEmpty()) {
            return list.remove(Utils.lastIndex(list));
        }
        throw new NoSuchElementException("List is empty.");
    }

    /**
     * Keeps only elements also found in iterable; a non-Collection iterable is first turned into a
     * list so retainAll can query it.
     */
    public static final boolean retainAllFrom(Collection collection, Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        return collection.retainAll(toCollection(iterable));
    }

    public static boolean addAllFrom(Collection collection, Iterable iterable) {
        collection.getClass();
        iterable.getClass();
        // Collections use a bulk addAll; other iterables are added one by one, and the result is
        // true when any single add changed the collection.
        if (iterable instanceof Collection) {
            return collection.addAll((Collection) iterable);
        }
        boolean added = false;
        for (Object element : iterable) {
            if (collection.add(element)) {
                added = true;
            }
        }
        return added;
    }

    public static boolean addAllArray(Collection collection, Object[] elements) {
        collection.getClass();
        elements.getClass();
        return collection.addAll(ArrayLists.asList(elements));
    }

    /**
     * A Collection is returned as is, with no copy; any other iterable goes through
     * IterableUtils.toList.
     */
    public static final Collection toCollection(Iterable iterable) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            return (Collection) iterable;
        }
        return (Collection) IterableUtils.toList(iterable);
    }
}
