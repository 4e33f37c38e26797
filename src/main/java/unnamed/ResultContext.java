package unnamed;

/** What a result handler is bound to: once it is destroyed, the handler's results are dropped. */
public interface ResultContext extends HandlerOwner {
}
