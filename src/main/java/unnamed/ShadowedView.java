package unnamed;

/** A view with a shadow below it, which backgrounds drawn behind the view extend to cover. */
public interface ShadowedView {
  int getShadowTop();
}
