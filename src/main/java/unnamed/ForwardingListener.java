/*
 * Source listener that passes each event, with its stored controller, to
 * NavigationController.handleSourceEvent, and leaves resets to EventSourceListenerDefaults.
 */
package unnamed;

public final class ForwardingListener implements EventSource.Listener {
  public final NavigationController controller;

  public ForwardingListener(NavigationController controller) {
    this.controller = controller;
  }

  @Override
  public void onSourceReset(EventSource source) {
    EventSourceListenerDefaults.onSourceReset(this, source);
  }

  @Override
  public final void onSourceEvent(EventSource source) {
    NavigationController.handleSourceEvent(this.controller, source);
  }
}
