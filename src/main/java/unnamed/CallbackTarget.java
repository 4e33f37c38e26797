package unnamed;

/** What a request's answer is for; once it is gone, the answer is dropped. */
public interface CallbackTarget {
  boolean isCallbackTargetAlive();
}
