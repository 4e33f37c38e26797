package unnamed;

/** The owner of an account's calls, to which CallUpdateHandlers hands call and group call updates. */
public interface CallHost {
}
