package unnamed;

/** Base of the request handlers. */
public abstract class RequestHandlerBase {
}
