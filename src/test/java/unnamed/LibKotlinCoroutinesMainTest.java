/*
 * Checks the Android main dispatcher from DispatcherRegistry under Robolectric. Its dispatch only
 * posts work to the main looper, the work runs when that looper is idled, and its immediate
 * variant skips dispatching. The tests also cover its names and its limitedParallelism rules.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LibKotlinCoroutinesMainTest {

    @Test
    public void mainDispatcherRunsBlocksOnTheMainLooperAndNamesItself() {
        MainDispatcher main = DispatcherRegistry.getMain();
        boolean[] ran = {false};
        // ran[0] records whether the block ran on the main looper's thread.
        main.dispatch(EmptyCoroutineContext.INSTANCE, () -> ran[0] = Looper.myLooper() == Looper.getMainLooper());
        // Dispatch only posts, so nothing has run yet.
        assertFalse(ran[0]);
        // Idling the shadow main looper runs the posted block.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ran[0]);

        assertEquals("Dispatchers.Main", main.toString());
        assertEquals("Dispatchers.Main.immediate", main.getImmediate().toString());
        assertTrue(main.isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
        // The immediate variant reports that no dispatch is needed when asked from this test
        // thread.
        assertFalse(main.getImmediate().isDispatchNeeded(EmptyCoroutineContext.INSTANCE));
    }

    @Test
    public void mainDispatcherNamingAndParallelismRules() {
        MainDispatcher main = DispatcherRegistry.getMain();
        // Parallelism 1 with no name returns the dispatcher itself, a named limit wraps it under
        // that name, and 0 is rejected.
        assertSame(main, main.limitedParallelism(1, null));
        assertEquals("ui", main.limitedParallelism(4, "ui").toString());
        assertThrows(IllegalArgumentException.class, () -> main.limitedParallelism(0, null));
        HandlerDispatcher other = new HandlerDispatcher(new Handler(Looper.getMainLooper()), false);
        // A dispatcher built directly on a main-looper Handler has no name.
        assertEquals(null, other.nameOf());
        assertNotSame("Dispatchers.Main", other.toString());
    }
}
