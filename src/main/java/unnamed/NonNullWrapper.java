package unnamed;

/** Wrapper which stores a non null instance. */
public final class NonNullWrapper {
    /**
     * Final, so the value checked in the constructor cannot be replaced later.
     */
    public final IconBinder value;

    public NonNullWrapper( IconBinder value) {
        this.value = Preconditions2.checkNotNull(value);
    }

    public final IconBinder getValue() {
        return value;
    }
}
