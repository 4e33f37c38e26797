package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the encoders library's field descriptor: a field name and its properties (such as the proto tag). */
public class FieldDescriptor {
  public final String name;
  public final List<Object> properties;

  public FieldDescriptor(String name, List<Object> properties) {
    this.name = name;
    this.properties = Collections.unmodifiableList(new ArrayList<>(properties));
  }

  public static Builder builder(String name) {
    return new Builder(name);
  }

  public String getName() {
    return name;
  }

  /**
   * Gives the first property that is an instance of type; the library keys properties by
   * annotation type, so a later one of that type wins.
   */
  public <T> T getProperty(Class<T> type) {
    for (Object property : properties) {
      if (type.isInstance(property)) {
        return type.cast(property);
      }
    }
    return null;
  }

  @Override
  public String toString() {
    return "FieldDescriptor{name=" + name + ", properties=" + properties + "}";
  }

  public static class Builder {
    public final String name;
    public final List<Object> properties = new ArrayList<>();

    public Builder(String name) {
      this.name = name;
    }

    public Builder withProperty(Object property) {
      properties.add(property);
      return this;
    }

    public Builder withConfig(Object property) {
      return withProperty(property);
    }

    public Builder annotate(Object property) {
      return withProperty(property);
    }

    public FieldDescriptor build() {
      return new FieldDescriptor(name, properties);
    }
  }
}
