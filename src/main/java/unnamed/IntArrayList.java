/*
 * Growable int list built on PrimitiveIntList, adding varargs bulk add and array access. The array
 * constructor presizes to the input length, then appends the values in order.
 */
package unnamed;

public class IntArrayList extends PrimitiveIntList {

    public IntArrayList() {
    }

    public IntArrayList(int initialCapacity) {
        super(initialCapacity);
    }

    public IntArrayList(int[] array) {
        super(array.length);
        addAll(array);
    }

    public void addAll(int... array) {
        for (int i : array) {
            add(i);
        }
    }

    public int[] toArray() {
        return getArray();
    }
}
