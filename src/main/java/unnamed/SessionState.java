/*
 * Holds one pending request and its callback; reset clears both together.
 */
package unnamed;

public final class SessionState {
    public SessionRequest pendingRequest;
    public SessionCallback pendingCallback;

    public void reset() {
        this.pendingRequest = null;
        this.pendingCallback = null;
    }
}
