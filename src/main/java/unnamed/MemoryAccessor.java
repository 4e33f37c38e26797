/*
 * Abstract base for clearing a field or storing a reference at a raw offset inside a target
 * object. Two shared implementations are created once in static fields and handed out by the
 * getters.
 */
package unnamed;

public abstract class MemoryAccessor
{
    public static final MemoryAccessor unsafeAccessor = new UnsafeMemoryAccessor(null);
    public static final MemoryAccessor safeAccessor = new SafeMemoryAccessor(null);

    public MemoryAccessor() {
    }

    public static MemoryAccessor getUnsafeAccessor() {
        return unsafeAccessor;
    }

    public static MemoryAccessor getSafeAccessor() {
        return safeAccessor;
    }

    /**
     * The token is ignored; this only delegates to the no-argument constructor.
     */
    public MemoryAccessor(final AccessorToken token) {
        this();
    }

    public abstract void clearField(Object target, long offset);

    public abstract void putReference(Object target, Object value, long offset);
}
