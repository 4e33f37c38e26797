/*
 * Holds a single LocaleSet, read from a KeyHolderBuilder at construction, and bases both equality
 * and hashing on that value alone through ObjectHelpers.
 */
package unnamed;

public final class KeyHolder {
    public final LocaleSet value;
    public KeyHolder(KeyHolderBuilder keyValue, BuilderAccessTag tag) {
        this.value = KeyHolderBuilder.getValue(keyValue);
    }
    public final LocaleSet getValue() {
        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof KeyHolder)) {
            return false;
        }
        KeyHolder otherSingleKeyValue = (KeyHolder) other;
        return ObjectHelpers.equal(this.value, otherSingleKeyValue.value);
    }

    @Override
    public final int hashCode() {
        return ObjectHelpers.hashOf(value);
    }
}
