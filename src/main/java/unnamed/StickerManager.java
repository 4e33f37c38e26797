package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.drinkless.tdlib.TdApi;

/**
 * Finds an account's sticker sets by name for a chat. Answers are kept by kind and name, so the
 * same search again is answered at once; searches still on their way gather their listeners.
 */
public class StickerManager {
  /** Hears the sets found for a search, or its error. */
  public interface Listener {
    void onStickerSetsFound(ChatInfo chat, String name, TdApi.StickerSets sets, TdApi.Error error);
  }

  private final AccountContext client;
  private final Map<String, TdApi.StickerSets> found = new HashMap<>();
  private final Map<String, List<Listener>> pending = new HashMap<>();

  public StickerManager(AccountContext client) {
    this.client = client;
  }

  private static String key(TdApi.StickerType stickerType, String name) {
    return stickerType.getClass().getSimpleName() + ':' + name;
  }

  /** Searches the sets of stickerType whose title or name holds stickerSetName (trimmed). */
  public void searchStickerSets(ChatInfo chat, TdApi.StickerType stickerType, String stickerSetName, Listener listener) {
    String name = stickerSetName.trim();
    String key = key(stickerType, name);
    TdApi.StickerSets known = found.get(key);
    if (known != null) {
      listener.onStickerSetsFound(chat, name, known, null);
      return;
    }
    List<Listener> waiting = pending.get(key);
    if (waiting != null) {
      waiting.add(listener);
      return;
    }
    waiting = new ArrayList<>();
    waiting.add(listener);
    pending.put(key, waiting);
    client.send(new TdApi.SearchStickerSets(stickerType, name, 20), new StickerSetCallback(this, chat, stickerType, name));
  }

  /** Keeps a found answer and tells each listener of the search. */
  public static void onStickerSetsLoaded(StickerManager owner, ChatInfo chat, TdApi.StickerType stickerType, String stickerSetName, TdApi.StickerSets sets, TdApi.Error error) {
    String key = key(stickerType, stickerSetName);
    if (error == null) {
      owner.found.put(key, sets);
    }
    List<Listener> waiting = owner.pending.remove(key);
    if (waiting != null) {
      for (Listener listener : waiting) {
        listener.onStickerSetsFound(chat, stickerSetName, sets, error);
      }
    }
  }
}
