package unnamed;

/**
 * Stand-in for the Kotlin runtime's default-constructor marker: a type that is only ever passed
 * as null to tell a synthetic constructor overload apart.
 */
public final class ConstructorMarker {
  private ConstructorMarker() {}
}
