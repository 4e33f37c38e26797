package unnamed;

/**
 * {@link ShadowParams} whose color is resolved through a {@link ContentOwner}.
 */
public final class ContentMetrics implements ShadowParams {
  public final ContentOwner owner;

  public ContentMetrics(ContentOwner owner) {
    this.owner = owner;
  }

  @Override
  public final int getShadowColor() {
    return ContentOwner.resolveColor(owner);
  }
}
