package unnamed;

import java.util.List;

/** Stand-in for the encoders library's field descriptor under its short obfuscated name: a(name) is builder, b adds a property, a() builds. */
public final class up2 extends FieldDescriptor {
  public up2(String name, List<Object> properties) {
    super(name, properties);
  }

  public static b a(String name) {
    return new b(name);
  }

  public static final class b extends FieldDescriptor.Builder {
    public b(String name) {
      super(name);
    }

    public b b(Object property) {
      withProperty(property);
      return this;
    }

    public up2 a() {
      return new up2(name, properties);
    }
  }
}
