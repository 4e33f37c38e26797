package unnamed;

/** Told when its animation is cancelled (ForwardingListener3 tells it). */
public interface AnimationOwner {
  void onChanged(Animator2 animation);

  static void handleAnimationCancel(AnimationOwner owner, Animator2 animation) {
    owner.onChanged(animation);
  }
}
