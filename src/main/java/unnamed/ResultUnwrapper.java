/*
 * Returns the delegate of a ForwardingWrapper request. Any other request, including null, yields
 * null, because instanceof is false for null.
 */
package unnamed;

public abstract class ResultUnwrapper {

    public static Result2 unwrap(Request request) {
        if (request instanceof ForwardingWrapper) {
            return ((ForwardingWrapper) request).getDelegate();
        }
        return null;
    }
}
