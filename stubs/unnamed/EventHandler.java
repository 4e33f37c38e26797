package unnamed;

/** Stand-in for the handler type that {@link HandlerFactory} would make. */
public interface EventHandler {
}
