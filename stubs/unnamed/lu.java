package unnamed;

/** Stand-in for the library's plain result holding a value, as Result.of makes it. */
public final class lu extends Result {
    public final Object value;

    public lu(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
