/*
 * Lazily creates one shared InstanceProvider; the synchronized getter stops concurrent first calls
 * from creating two.
 */
package unnamed;

public final class InstanceProvider {

    public static InstanceProvider instance;

    public static synchronized InstanceProvider getInstance() {
        if (instance == null) {
            instance = new InstanceProvider();
        }
        return instance;
    }
}
