package unnamed;

import java.util.List;

/** Stand-in for the encoders library's field descriptor, under the name that some copied encoders build. */
public final class FieldSpec extends FieldDescriptor {
  public FieldSpec(String name, List<Object> properties) {
    super(name, properties);
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public static Builder of(String name) {
    return new Builder(name);
  }

  public static final class Builder extends FieldDescriptor.Builder {
    public Builder(String name) {
      super(name);
    }

    @Override
    public Builder withProperty(Object property) {
      super.withProperty(property);
      return this;
    }

    @Override
    public FieldSpec build() {
      return new FieldSpec(name, properties);
    }
  }
}
