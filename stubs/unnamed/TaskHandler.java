package unnamed;

/** Stand-in for the play-services handler that a result payload is forwarded to. */
public interface TaskHandler {
    void handle(Object payload);
}
