package unnamed;

/** Stand-in for the encoders library's proto property builder, under the names that some copied encoders use; hands on to ConfigBuilder2. */
public class FormatBuilder {
  public final ConfigBuilder2 config = new ConfigBuilder2();

  public FormatBuilder tag(int tag) {
    config.setFlags(tag);
    return this;
  }

  public FormatBuilder setTag(int tag) {
    return tag(tag);
  }

  public FormatBuilder setFlags(int tag) {
    return tag(tag);
  }

  public ProtoFieldSpec build() {
    return config.build();
  }
}
