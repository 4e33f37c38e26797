package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for the components library's component: the type that it provides, its dependencies and the factory that makes it. */
public final class Component {
  public final Class<?> type;
  public final List<Dependency> dependencies;
  public final Factory factory;

  public Component(Class<?> type, List<Dependency> dependencies, Factory factory) {
    this.type = type;
    this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
    this.factory = factory;
  }

  public static Component ofInstance(Object instance, Class<?> type) {
    return builder(type).factory(container -> instance).build();
  }

  public static Builder builder(Class<?> type) {
    return new Builder(type);
  }

  /** Makes the component's value from the container that holds its dependencies. */
  public Object create(Container container) {
    return factory.create(container);
  }

  public interface Container {
    Object get(Class<?> type);
  }

  public interface Factory {
    Object create(Container container);
  }

  public static final class Builder {
    public final Class<?> type;
    public final List<Dependency> dependencies = new ArrayList<>();
    public Factory factory;

    public Builder(Class<?> type) {
      this.type = type;
    }

    /**
     * Adds with no checks; the components library rejects a null dependency and one on the type
     * the component itself provides.
     */
    public Builder add(Dependency dependency) {
      dependencies.add(dependency);
      return this;
    }

    public Builder factory(Factory factory) {
      this.factory = factory;
      return this;
    }

    public Component build() {
      if (factory == null) {
        throw new IllegalStateException("Missing required property: factory.");
      }
      return new Component(type, dependencies, factory);
    }
  }
}
