/*
 * Tests ViewItemPool, which keeps one item per long key for a host view, and ViewKeyRegistry,
 * which gives each ViewKey one id and tracks the objects registered under it. The first test takes
 * a pool through stop, item creation, transform changes reported to its listener, start and range
 * clearing. The key helper builds ViewKey stubs whose attach sets a transform on the pool's item
 * for the id, so a registry item turns non-empty whenever a key is attached.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewItemPoolTest {
  @Test
  public void itemsAreKeptPerKeyTakeThePoolsStateAndClearByRange() {
    ViewItemPool pool = new ViewItemPool(new View(RuntimeEnvironment.getApplication()));
    List<Long> changed = new ArrayList<>();
    pool.setListener((item, key) -> changed.add(key));
    // The pool is stopped before any item exists, so new items come out not running until start is
    // called.
    pool.stop();

    ItemTypeTwo five = pool.obtainTypeTwoItem(5);
    // The same key returns the same item, and a different key returns a different one.
    assertSame(five, pool.obtainTypeTwoItem(5));
    assertNotSame(five, pool.obtainTypeTwoItem(6));
    assertFalse(five.isRunning());
    assertTrue(pool.obtainForMode(6, true) instanceof AnimationRenderer);

    // Each setTransform reports its key to the listener once, so keys 5, 6 and 7 arrive in that
    // order.
    for (long key = 5; key <= 7; key++) {
      pool.obtainTypeTwoItem(key).setTransform(new Transform(null, null));
    }
    assertEquals(List.of(5L, 6L, 7L), changed);

    pool.start();
    assertTrue(five.isRunning());
    // Items 5 and 6 are emptied but item 7 keeps its transform, so the upper bound of the range is
    // exclusive.
    pool.clearItemsBetween(5, 7);
    assertTrue(five.isEmpty());
    assertTrue(pool.obtainTypeTwoItem(6).isEmpty());
    assertFalse(pool.obtainTypeTwoItem(7).isEmpty());
  }

  @Test
  public void scaledPoolRedrawsItsView() {
    View view = new View(RuntimeEnvironment.getApplication());
    // The pool built with a scale factor of 2 passes invalidate on to its host view.
    new ViewItemPool(view, 2f).invalidate();
    assertTrue(shadowOf(view).wasInvalidated());
  }

  private static ViewKey key(String name, boolean secondary) {
    return new ViewKey() {
      @Override public String name() { return name; }
      @Override public boolean isSecondary() { return secondary; }
      @Override public void attach(ViewItemPool pool, long id) {
        pool.obtainTypeTwoItem(id).setTransform(new Transform(null, null));
      }
    };
  }

  @Test
  public void registryGivesOneIdPerNameAndClearsItsItemWithTheLastObject() {
    ViewKeyRegistry registry = new ViewKeyRegistry(new View(RuntimeEnvironment.getApplication()));
    ViewKey a = key("a", false), b = key("b", true);
    long idA = registry.register(a, "x");
    // Registering a second object under the same key returns the same id, while a different key
    // gets a new id.
    assertEquals(idA, registry.register(a, "y"));
    long idB = registry.register(b, "z");
    assertNotEquals(idA, idB);
    // Keys are sorted into the primary or secondary list by isSecondary, and each list holds the
    // registered objects in order.
    assertEquals(List.of("x", "y"), registry.getPrimaryIds());
    assertEquals(List.of("z"), registry.getSecondaryIds());

    // The item stays filled while "y" is still registered, and it is emptied only when the last
    // object under the key leaves.
    registry.unregister(a, "x", idA);
    assertFalse(registry.observer.obtainTypeTwoItem(idA).isEmpty());
    registry.unregister(a, "y", idA);
    assertTrue(registry.observer.obtainTypeTwoItem(idA).isEmpty());
    assertEquals(0, registry.size(a));
    // Registering again after the key emptied returns the same id as before and attaches the item
    // again.
    assertEquals(idA, registry.register(a, "x"));
    assertFalse(registry.observer.obtainTypeTwoItem(idA).isEmpty());
  }
}
