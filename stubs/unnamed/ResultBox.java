package unnamed;

/** Stand-in for the kotlin stdlib's Result boxing, which keeps the raw value or Result.Failure as it is. */
public final class ResultBox {
    private ResultBox() {
    }

    public static Object unwrap(Object value) {
        return value;
    }
}
