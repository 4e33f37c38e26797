/*
 * Fluent builder that holds flags and the fixed DEFAULT integer encoding, then passes both to a
 * new ProtoFieldSpecImpl in build().
 */
package unnamed;

public final class ConfigBuilder2 {
  public int flags;
  public final IntegerEncoding policy;

  public ConfigBuilder2() {
    this.policy = IntegerEncoding.DEFAULT;
  }

  public final ConfigBuilder2 setFlags(int flags) {
    this.flags = flags;
    return this;
  }

  public final ProtoFieldSpec build() {
    return new ProtoFieldSpecImpl(this.flags, this.policy);
  }
}
