// Stand-in for the camera library's quirk settings holder: an observable QuirksInfo whose
// observers get the current value on registering and each new value after.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class QuirksRegistry {
  public interface Observer {
    void onValue (Object value);
  }

  private static final QuirksRegistry INSTANCE = new QuirksRegistry();

  private final List<Object[]> observers = new ArrayList<>();
  private QuirksInfo value = QuirksInfo.DEFAULT;

  public static QuirksRegistry getInstance () {
    return INSTANCE;
  }

  public synchronized void register (Executor executor, Observer observer) {
    observers.add(new Object[] {executor, observer});
    final QuirksInfo current = value;
    executor.execute(() -> observer.onValue(current));
  }

  public synchronized void set (QuirksInfo info) {
    value = info;
    for (Object[] o : observers) {
      ((Executor) o[0]).execute(() -> ((Observer) o[1]).onValue(info));
    }
  }
}
