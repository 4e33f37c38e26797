/*
 * Stores up to ten integer settings by id, with a bitmask in flags recording which ids have been
 * set; getters return a stored value only when its bit is set and otherwise fall back to a
 * default. set ignores ids outside 0..9, and merge copies only the set entries of another instance
 * over this one.
 */
package unnamed;

public final class Settings2 {
    public static final int PORT_HEADER_TABLE_SIZE = 1;

    public static final int PORT_MAX_CONCURRENT_STREAMS = 4;
    public static final int PORT_INITIAL_WINDOW_SIZE = 7;
    public static final int DEFAULT_INITIAL_WINDOW_SIZE = 65535;

    public static final int PORT_MAX_FRAME_SIZE = 5;

    public static final int COUNT = 10;

    /** Bitfield of which settings in {@link #values} are populated. */
    public int flags;
    /**
     * Indexed by setting id; a slot's content counts only while its bit in flags is set.
     */
    public final int[] values = new int[COUNT];

    public int valueAt(int i) {
        return values[i];
    }

    public int getHeaderTableSize() {
        if (isSet(PORT_HEADER_TABLE_SIZE)) {
            return values[PORT_HEADER_TABLE_SIZE];
        } else {
            return -1;
        }
    }

    public int getMaxConcurrentStreams() {
        if (isSet(PORT_MAX_CONCURRENT_STREAMS)) {
            return values[PORT_MAX_CONCURRENT_STREAMS];
        } else {
            return Integer.MAX_VALUE;
        }
    }

    public int getInitialWindowSize() {
        if (isSet(PORT_INITIAL_WINDOW_SIZE)) {
            return values[PORT_INITIAL_WINDOW_SIZE];
        } else {
            return DEFAULT_INITIAL_WINDOW_SIZE;
        }
    }

    public int getMaxFrameSize(int defaultValue) {
        return isSet(PORT_MAX_FRAME_SIZE)
                ? values[PORT_MAX_FRAME_SIZE]
                : defaultValue;
    }

    public boolean isSet(int id) {
        // Example: id 7 tests bit 128. Ids of 32 or more wrap because int shifts use only the low
        // five bits, though set never stores such ids.
        int bit = 1 << id;
        return (flags & bit) != 0;
    }

    public Settings2 set(int id, int value) {
        if (id < 0 || id >= values.length) {
            return this; // Discard unknown settings.
        }

        int bit = 1 << id;
        flags |= bit;
        values[id] = value;

        return this;
    }

    public int size() {
        // Counts set bits, so setting the same id twice still counts once.
        return Integer.bitCount(flags);
    }

    /** Overwrites existing values with values from {@code other}. */
    public void merge(Settings2 other) {
        for (int i = 0; i < COUNT; i++) {
            if (!other.isSet(i)) continue;
            set(i, other.valueAt(i));
        }
    }

    public static final Companion Companion = new Companion();


    public static final class Companion {
        public Companion () {

        }
    }
}
