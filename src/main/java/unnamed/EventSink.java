/*
 * Extends BaseListener with two callbacks, each taking a Target and an Object.
 */
package unnamed;

public interface EventSink extends BaseListener {
    void onDispatch(final Target p0, final Sink p1, final Object p2);

    void onNotify(final Target p0, final Object p1);
}
