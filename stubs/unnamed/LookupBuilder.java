package unnamed;

/** Stand-in for the builder whose key and version a LookupKey takes. */
public final class LookupBuilder {
    public final KeyData key;
    public final Integer version;

    public LookupBuilder(KeyData key, Integer version) {
        this.key = key;
        this.version = version;
    }

    public static KeyData getKey(LookupBuilder builder) {
        return builder.key;
    }

    public static Integer getVersion(LookupBuilder builder) {
        return builder.version;
    }
}
