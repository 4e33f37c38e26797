package unnamed;

/** The result of an operation, handed to a ResultCallback2. */
public interface OperationResult {
}
