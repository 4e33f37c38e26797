/*
 * Immutable value object around a non-null name. Two instances are equal exactly when their names
 * are equal, compared case-sensitively.
 */
package unnamed;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // A null name is first reported to ErrorReporter2, and then throw null raises a
        // NullPointerException, so no instance ever holds null.
        if (name == null) {
            ErrorReporter2.reportNull("name is null");
            throw null;
        } else {
            this.name = name;
        }
    }

    public static Encoding forName(String name) {
        return new Encoding(name);
    }

    public String getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof Encoding)) {
            return false;
        }

        Encoding other = (Encoding) o;
        return this.name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // XOR with a fixed constant leaves the hash determined by the name alone, which keeps it
        // consistent with equals.
        int h = 0xf4243;
        h ^= this.name.hashCode();

        return h;
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + this.name + "\"}";
    }

}
