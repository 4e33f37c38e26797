package unnamed;

/**
 * Posted by showError to restore the state held before the error.
 */
public class ResetStateTask extends Task2 {
  public final StatusImageView owner;
  public final StatusImageView.State targetState;

  public ResetStateTask(StatusImageView owner, StatusImageView.State targetState) {
    this.targetState = targetState;
    this.owner = owner;
  }

  @Override
  public void act() {
    // Only applies if no newer task has replaced this one
    if (StatusImageView.getPendingTask(this.owner) == this) {
      this.owner.setState(this.targetState);
    }
  }
}
