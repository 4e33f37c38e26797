/*
 * Maps a status view's state to a drawable resource; the choice rests on newState alone.
 */
package unnamed;

/** The icon a StatusImageView shows for its state. */
public final class StateDrawables {
  private StateDrawables() { }

  public static int getDrawableRes(StatusImageView.State oldState, StatusImageView.State newState, boolean animated) {
    switch (newState) {
      case ON:
        return R.drawable.status_on;
      case ERROR:
        return R.drawable.status_error;
      // Any state other than ON or ERROR gets the off icon.
      default:
        return R.drawable.status_off;
    }
  }
}
