package unnamed;

/** Stand-in for the listener that {@link HandlerFactory} takes. */
public interface HandlerListener {
}
