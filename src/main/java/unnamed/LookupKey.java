/*
 * Immutable value key built from a LookupBuilder's key and version. Limit and enabled are always
 * null here, so equality and hashing, which cover all four fields, depend in effect on key and
 * version alone.
 */
package unnamed;

public final class LookupKey {
  public final KeyData key;
  public final Integer version;
  public final Integer limit;
  public final Boolean enabled;

  public LookupKey(LookupBuilder builder, LookupOptions options) {
    this.key = LookupBuilder.getKey(builder);
    this.version = LookupBuilder.getVersion(builder);
    this.limit = null;
    this.enabled = null;
    }

  public final KeyData getKey() {
    return key;
  }

  public final Integer getVersion() {
    return version;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof LookupKey)) {
      return false;
    }
    LookupKey that = (LookupKey) other;
    return ObjectEquality.equal(key, that.key) && ObjectEquality.equal(version, that.version) && ObjectEquality.equal(limit, that.limit) && ObjectEquality.equal(enabled, that.enabled);
  }

  @Override
  public final int hashCode() {
    return ObjectEquality.hash(key, version, limit, enabled);
  }
}
