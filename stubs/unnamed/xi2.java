package unnamed;

/**
 * Stand-in for the event library's listener type under its short name: what ListenerRegistry
 * registers per event class. Its callers call no member of it.
 */
public interface xi2 {
}
