package unnamed;

/** Stand-in for the context that {@link ComponentModule} builds its component from. */
public interface ModuleContext {
}
