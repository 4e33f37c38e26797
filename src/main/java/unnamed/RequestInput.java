package unnamed;

/** The input that a SyncRequestHandler handles. */
public interface RequestInput {
}
