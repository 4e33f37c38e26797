package unnamed;

import java.util.Arrays;

/** Stand-in for the data transport's internal event: a transport name and the encoded payload, equal by value. */
public final class Event {
  public final String transportName;
  public final byte[] payload;

  public Event(String transportName, byte[] payload) {
    this.transportName = transportName;
    this.payload = payload;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Event && transportName.equals(((Event) other).transportName)
        && Arrays.equals(payload, ((Event) other).payload);
  }

  @Override
  public int hashCode() {
    return transportName.hashCode() * 31 + Arrays.hashCode(payload);
  }

  @Override
  public String toString() {
    return "Event(" + transportName + ", " + payload.length + " bytes)";
  }
}
