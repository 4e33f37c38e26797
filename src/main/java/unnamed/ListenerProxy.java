/*
 * Forwards gesture callbacks to GestureDefaults, except completion, which goes to
 * GestureHost.onGestureComplete with the owner.
 */
package unnamed;

/**
 * Gesture listener implementation using a {@link GestureHost}.
 */
public final class ListenerProxy implements GestureDetector.GestureListener {

  public final GestureHost owner;

  public ListenerProxy(GestureHost owner){
    this.owner = owner;
  }

  @Override public boolean onAccept(GestureDetector detector) { return GestureDefaults.onAccept(this,  detector);}

  @Override public void onCancel(GestureDetector detector) {GestureDefaults.onCancel(this,  detector);}

  @Override public void onChange(GestureDetector detector, boolean lt) {GestureDefaults.onChange(this,  detector, lt);}

  @Override public boolean onProgress(GestureDetector detector, float progress) { return GestureDefaults.onProgress(this,  detector, progress);}

  @Override public void onFinish(GestureDetector detector) {GestureDefaults.onFinish(this,  detector);}

  @Override
  public final void onComplete(GestureDetector detector) {
    // This is the only callback that reaches the owner; every other callback here receives this
    // proxy instead.
    GestureHost.onGestureComplete(owner,detector);
  }

}
