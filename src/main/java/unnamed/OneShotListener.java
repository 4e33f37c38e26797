/*
 * Forwards the first status update to the wrapped ResultListener, then drops its reference so the
 * listener can be released.
 */
package unnamed;

public final class OneShotListener extends StatusListenerStub {
    public ResultListener listener;

    public OneShotListener(ResultListener listener) {
      Preconditions2.checkArgument(listener != null, "listener can't be null.");
      this.listener = listener;
    }

    @Override
    public final void onUpdate(UpdateMessage update) {
      listener.onResult(update);
      listener = null;
    }
  }
