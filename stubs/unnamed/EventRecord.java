package unnamed;

/** Stand-in for the data transport's stored event type: an id, its transport context and the event. */
public abstract class EventRecord {
  public abstract Event getEvent();

  public abstract long getId();

  public abstract ClientHandle getTransportContext();
}
