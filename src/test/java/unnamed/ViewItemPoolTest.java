package unnamed;

import static org.junit.Assert.*;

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
    pool.stop();

    ItemTypeTwo five = pool.obtainTypeTwoItem(5);
    assertSame(five, pool.obtainTypeTwoItem(5));
    assertNotSame(five, pool.obtainTypeTwoItem(6));
    assertFalse(five.isRunning());
    assertTrue(pool.obtainForMode(6, true) instanceof AnimationRenderer);

    for (long key = 5; key <= 7; key++) {
      pool.obtainTypeTwoItem(key).setTransform(new Transform(null, null));
    }
    assertEquals(List.of(5L, 6L, 7L), changed);

    pool.start();
    assertTrue(five.isRunning());
    pool.clearItemsBetween(5, 7);
    assertTrue(five.isEmpty());
    assertTrue(pool.obtainTypeTwoItem(6).isEmpty());
    assertFalse(pool.obtainTypeTwoItem(7).isEmpty());
  }
}
