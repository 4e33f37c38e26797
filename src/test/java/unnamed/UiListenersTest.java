/*
 * Checks that two listener adapters redraw their view on each animation step. jump builds a
 * ValueAnimator2 with id 7 and a 180 ms duration, switches animation off and animates to 1, so the
 * listener's step happens inside animateTo without any looper idling. Each test counts invalidate
 * calls and expects exactly one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.drinkless.tdlib.TdApi;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UiListenersTest {
  private final Context context = RuntimeEnvironment.getApplication();

  private static ValueAnimator2 jump(ValueAnimator2.AnimationListener listener) {
    ValueAnimator2 animator = new ValueAnimator2(7, listener, null, 180L);
    animator.setNoAnimation(true);
    animator.animateTo(1f);
    return animator;
  }

  @Test
  public void animationStepRedrawsTheHostView() {
    int[] redraws = {0};
    View view = new View(context) {
      @Override
      public void invalidate() {
        redraws[0]++;
      }
    };
    // The count is reset after the view is set up so that only the invalidation caused by the jump
    // is counted.
    redraws[0] = 0;
    jump(new ForwardingListener2(new AnimationHost(view)));
    assertEquals(1, redraws[0]);
  }

  @Test
  public void animationStepRedrawsTheMessageView() {
    int[] redraws = {0};
    UiContext message = new UiContext(new TdApi.Message());
    message.setView(new ItemView(context) {
      @Override
      public void invalidate() {
        redraws[0]++;
      }
    });
    redraws[0] = 0;
    jump(new ScrollListenerAdapter(message));
    assertEquals(1, redraws[0]);
  }
}
