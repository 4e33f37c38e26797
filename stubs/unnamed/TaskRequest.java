package unnamed;

/** Stand-in for the data transport's backend request that a backend sends; the files call none of its members. */
public interface TaskRequest {
}
