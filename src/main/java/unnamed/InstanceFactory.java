package unnamed;

/**
 * Factory that returns a given instance.
 *
 * @param <T> the type of objects to be returned.
 */
public final class InstanceFactory<T> implements Supplier3<T> {

    @SuppressWarnings("unchecked")
    public static <T> Supplier3<T> of(T instance) {
        return (Supplier3<T>) new InstanceFactory<>(ObjectChecks.getOrLogMissing(instance, "instance cannot be null"));
    }

    /**
     * get() on EMPTY returns null.
     */
    public static final InstanceFactory<Object> EMPTY = new InstanceFactory<>(null);

    public final T instance;

    public InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Returns the same object on every call; nothing is created.
     */
    @Override
    public T get() {
        return instance;
    }
}
