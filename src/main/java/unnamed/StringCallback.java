/*
 * Receives a single string message through onMessage.
 */
package unnamed;

public interface StringCallback {
    void onMessage(String message);
}
