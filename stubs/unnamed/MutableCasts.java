package unnamed;

/** Stand-in for the kotlin stdlib's mutable-iterable cast, which keeps the object as it is. */
public final class MutableCasts {
    private MutableCasts() {
    }

    public static Iterable asMutableIterable(Object iterable) {
        return (Iterable) iterable;
    }
}
