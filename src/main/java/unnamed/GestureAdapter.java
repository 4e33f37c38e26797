/*
 * Forwards gesture detector callbacks for a GestureController: start, end, state change, scale and
 * cancel go to GestureDefaults handlers along with this adapter, while drag is passed to
 * GestureController.handleDrag with the owner.
 */
package unnamed;

public final class GestureAdapter implements GestureDetector.GestureListener {
  /**
   * Read only by onDrag; the other callbacks pass the adapter itself.
   */
  public final GestureController owner;

  public GestureAdapter(GestureController owner) {
    this.owner = owner;
  }

  @Override
  public boolean onStart(GestureDetector detector) {
    return GestureDefaults.onStart(this, detector);
  }

  @Override
  public void onEnd(GestureDetector detector) {
    GestureDefaults.onEnd(this, detector);
  }

  @Override
  public void onStateChanged(GestureDetector detector, boolean active) {
    GestureDefaults.onStateChanged(this, detector, active);
  }

  @Override
  public boolean onScale(GestureDetector detector, float distance) {
    return GestureDefaults.onScale(this, detector, distance);
  }

  @Override
  public void onCancel(GestureDetector detector) {
    GestureDefaults.onCancel(this, detector);
  }

  @Override
  public final void onDrag(GestureDetector detector) {
    GestureController.handleDrag(owner, detector);
  }
}
