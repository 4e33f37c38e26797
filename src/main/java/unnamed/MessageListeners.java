package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The listeners that redraw a message when something about it changes. */
public final class MessageListeners {
  /** Told that a message changed. */
  public interface Listener {
    void onMessageChanged(long chatId, long messageId);
  }

  private final List<Listener> listeners = new CopyOnWriteArrayList<>();

  public void addListener(Listener listener) {
    listeners.add(listener);
  }

  public void removeListener(Listener listener) {
    listeners.remove(listener);
  }

  public void notifyMessageChanged(long chatId, long messageId) {
    for (Listener listener : listeners) {
      listener.onMessageChanged(chatId, messageId);
    }
  }
}
