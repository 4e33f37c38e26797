package unnamed;

/** Fades a {@link FullscreenWebView}'s progress view as its loading controller moves. */
public final class ProgressAlphaListener implements ValueAnimator2.AnimationListener {
  public final FullscreenWebView owner;

  public ProgressAlphaListener(FullscreenWebView owner) {
    this.owner = owner;
  }

  @Override
  public void onAnimationUpdate(int id, float factor, float fraction, ValueAnimator2 callee) {
    FullscreenWebView.accessUpdateProgressAlpha(owner, id, factor, fraction, callee);
  }
}
