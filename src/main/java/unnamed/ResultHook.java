package unnamed;

/** A result handler that runs after another one with the same answer. */
public interface ResultHook extends AccountContext.ResultHandler {
}
