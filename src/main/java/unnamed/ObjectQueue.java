/*
 * Queue contract for untyped objects, plus a callback type that accepts one object.
 */
package unnamed;

public interface ObjectQueue {

    public interface ObjectCallback {
        void accept(Object obj);
    }

    Object poll();

    void offer(Object obj);

    boolean isEmpty();
}
