package unnamed;

/**
 * Operations performed on a message at runtime, such as initialization checks,
 * equality, merging, hashing, writing, size computation and making it immutable.
 */
public interface MessageOperations {
    /**
     * Every operation takes the message as an Object, so an implementation must accept the
     * concrete type it handles.
     */
    boolean isInitialized(Object message);

    boolean isEqual(Object message, Object other);

    void mergeFrom(Object message, Object other);
    int hashCodeOf(Object message);
    void writeTo(Object message, CodedStream coder);
    int computeSize(Object message);

    void makeImmutable(Object message);
}
