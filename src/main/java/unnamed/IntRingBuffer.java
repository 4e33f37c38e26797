/*
 * Growable first-in first-out queue of ints held in a power-of-two array. head is the slot poll
 * reads next and tail the slot add writes next; both wrap by masking with length minus one, and
 * head equal to tail means empty. When a write makes tail meet head, add calls grow at once, so a
 * full state never persists. grow doubles the array and unrolls the contents to start at index
 * zero.
 */
package unnamed;

public final class IntRingBuffer {
    public int[] elements;
    public int head;
    public int mask;
    public int tail;

    public IntRingBuffer() {
        this(0, 1, null);
    }

    // Default-argument constructor: bit 0 of defaultsMask selects the default capacity of 8.
    public IntRingBuffer(int capacity, int defaultsMask, ConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? 8 : capacity);
    }

    public IntRingBuffer(int capacity) {
        if (!(capacity >= 1)) {
            ArgumentErrors.report("capacity must be >= 1");
        }
        if (!(capacity <= 1073741824)) {
            ArgumentErrors.report("capacity must be <= 2^30");
        }
        // Round up to a power of two so indices can wrap with a mask.
        if (Integer.bitCount(capacity) != 1) {
            // Example: capacity 5 has two set bits, highestOneBit(4) is 4, and shifting it once
            // gives 8.
            capacity = Integer.highestOneBit(capacity - 1) << 1;
        }
        this.mask = capacity - 1;
        this.elements = new int[capacity];
    }

    public final void add(int value) {
        int[] buffer = this.elements;
        int index = this.tail;
        buffer[index] = value;
        int next = this.mask & (index + 1);
        this.tail = next;
        if (next == this.head) {
            grow();
        }
    }

    public final void clear() {
        this.tail = this.head;
    }

    public final void grow() {
        int[] oldElements = this.elements;
        int length = oldElements.length;
        int start = this.head;
        // Example: length 8 with head 3 moves slots 3..7 to 0..4 and slots 0..2 to 5..7, leaving
        // head 0, tail 8 and mask 15.
        int firstPartLength = length - start;
        int newLength = length << 1;
        // Doubling the largest allowed capacity, 2^30, overflows to a negative int, which this
        // check catches.
        if (newLength >= 0) {
            int[] newElements = new int[newLength];
            ArrayCopy.copyInto(oldElements, newElements, 0, start, length);
            ArrayCopy.copyInto(this.elements, newElements, firstPartLength, 0, this.head);
            this.elements = newElements;
            this.head = 0;
            this.tail = length;
            this.mask = newLength - 1;
            return;
        }
        StateErrors.report("Max array capacity exceeded");
    }

    public final boolean isEmpty() {
        return this.head == this.tail;
    }

    public final int poll() {
        int index = this.head;
        if (index != this.tail) {
            int value = this.elements[index];
            this.head = this.mask & (index + 1);
            return value;
        }
        NoValue noValue = NoValue.INSTANCE;
        // Polling an empty queue throws instead of returning a sentinel value.
        throw new ArrayIndexOutOfBoundsException();
    }
}
