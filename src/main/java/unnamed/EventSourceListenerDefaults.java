package unnamed;

/** What an EventSource.Listener does unless it says otherwise: nothing on a reset. */
public final class EventSourceListenerDefaults {
  private EventSourceListenerDefaults() { }

  public static void onSourceReset(EventSource.Listener listener, EventSource source) { }
}
