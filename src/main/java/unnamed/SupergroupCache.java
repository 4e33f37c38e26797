/*
 * Keeps, for each supergroup id, the listeners that want its changes. Subscribing adds to a list
 * created on first use, and unsubscribing removes from that list. Listener methods do nothing by
 * default, so an implementer overrides only the changes it needs.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Who follows which supergroup's changes. */
public final class SupergroupCache {
  public interface Listener {
    default void onSupergroupUpdated(TdApi.Supergroup supergroup) { }
    default void onSupergroupFullInfoChanged(long supergroupId, TdApi.SupergroupFullInfo fullInfo) { }
  }

  private final Map<Long, List<Listener>> listeners = new HashMap<>();

  public void subscribeToSupergroupUpdates(long supergroupId, Listener listener) {
    // Nothing stops a duplicate, so a listener subscribed twice is stored twice.
    listeners.computeIfAbsent(supergroupId, k -> new ArrayList<>()).add(listener);
  }

  public void unsubscribeFromSupergroupUpdates(long supergroupId, Listener listener) {
    List<Listener> list = listeners.get(supergroupId);
    if (list != null) {
      // List.remove drops only the first occurrence, and a list left empty stays in the map.
      list.remove(listener);
    }
  }
}
