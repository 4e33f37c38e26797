package unnamed;

/** Stand-in for the kotlin compiler's default-constructor marker (DefaultConstructorMarker); never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {
    }
}
