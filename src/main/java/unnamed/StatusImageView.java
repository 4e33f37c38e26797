/*
 * Image view that shows an OFF, ON or ERROR state. It swaps in a drawable chosen by StateDrawables
 * from the old and new state, and starts it when it is animatable. showError switches to ERROR
 * and, unless sync is set, posts a ResetStateTask that restores the previous state a second later
 * if it is still the pending task.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class StatusImageView extends ImageView {
  public enum State {
    OFF, ON, ERROR;
    public static State[] allStates () { return new State[] { OFF, ON, ERROR }; }
  }
  public Task2 pendingTask;
  public State state = State.OFF;
  public StatusImageView (Context context) {
    super(context);
  }
  public State getState () {
    return state;
  }
  public final void turnOn () {
    if (state == State.OFF) {
      setState(State.ON);
    }
  }
  public void turnOnDelayed (int delay) {
    if (state == State.OFF) {
      if (delay > 0) {
        // turnOn rechecks the state when it runs, so the delayed switch is skipped if the state
        // moved away from OFF in the meantime.
        ErrorHelper.post(this::turnOn, delay);
      } else {
        setState(State.ON);
      }
    }
  }
  public void setState (State state) {
    applyState(state, true);
  }
  public void applyState (State newState, boolean animated) {
    // Setting the current state again does nothing, so the drawable is not restarted.
    if (newState != state) {
      if (pendingTask != null) {
        removeCallbacks(pendingTask);
      }
      int drawableRes = StateDrawables.getDrawableRes(state, newState, animated);
      if (drawableRes == 0) {
        setImageDrawable(null);
      } else {
        Drawable drawable = DrawableCombiner.getDrawable(getResources(), drawableRes);
        setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
          ((Animatable) drawable).start();
        }
      }
      state = newState;
    }
  }
  public void showError (boolean sync) {
    if (state != State.ERROR) {
      // Cancels any earlier reset so that only the newest error restores a state.
      if (pendingTask != null) {
        pendingTask.cancel();
        pendingTask = null;
      }
      State prevState = state;
      setState(State.ERROR);
      if (!sync) {
        // Return to the previous state after a second
        pendingTask = new ResetStateTask(this, prevState);
        pendingTask.setHandler(ErrorHelper.getHandler());
        ErrorHelper.post(pendingTask, 1000l);
      }
    }
  }
  public static Task2 getPendingTask(StatusImageView imageView) {
    return imageView.pendingTask;
  }
}
