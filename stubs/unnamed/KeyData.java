package unnamed;

/** Stand-in for the key part of a LookupKey: a name. */
public final class KeyData {
    public final String name;

    public KeyData(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyData && ((KeyData) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
