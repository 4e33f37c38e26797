package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Something that changes and tells its listeners: each change is an event; a reset starts it over. */
public class EventSource {
  public interface Listener {
    void onSourceEvent(EventSource source);

    default void onSourceReset(EventSource source) {
      EventSourceListenerDefaults.onSourceReset(this, source);
    }
  }

  private final List<Listener> listeners = new ArrayList<>();

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  public void notifyEvent() {
    for (int i = listeners.size() - 1; i >= 0; i--) {
      listeners.get(i).onSourceEvent(this);
    }
  }

  public void notifyReset() {
    for (int i = listeners.size() - 1; i >= 0; i--) {
      listeners.get(i).onSourceReset(this);
    }
  }
}
