/*
 * Immutable record pairing an event with a numeric id and a client handle. The constructor rejects
 * null references, so equals, hashCode and toString use them without guards.
 */
package unnamed;

public final class PersistedEvent extends EventRecord {

  public final long id;
  public final ClientHandle transportContext;
  public final Event event;

  public PersistedEvent(long id, ClientHandle transportContext, Event event) {
    this.id = id;
    if (transportContext == null) {
      NullChecks.fail("Null transportContext");
      // If NullChecks.fail returns, throwing null still raises a NullPointerException, so
      // construction never completes with a null field.
      throw null;
    }
    this.transportContext = transportContext;
    if (event == null) {
      NullChecks.fail("Null event");
      throw null;
    }
    this.event = event;
  }

  @Override
  public Event getEvent() {
    return event;
  }

  @Override
  public long getId() {
    return id;
  }

  @Override
  public ClientHandle getTransportContext() {
    return transportContext;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any EventRecord through its getters, not only another PersistedEvent.
    if (o instanceof EventRecord) {
      EventRecord that = (EventRecord) o;
      return this.id == that.getId() && this.transportContext.equals(that.getTransportContext())
          && this.event.equals(that.getEvent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The id's high and low halves are folded together by XOR, and the running value is multiplied
    // by 1000003 between fields, so field order affects the hash.
    int h = 1000003;
    h ^= (int) (id ^ (id >>> 32));
    h *= 1000003;
    h ^= transportContext.hashCode();
    h *= 1000003;
    h ^= event.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "PersistedEvent{"
        + "id=" + id + ", "
        + "transportContext=" + transportContext + ", "
        + "event=" + event
        + "}";
  }

}
