/*
 * Supplies a shadow colour by reading it from the wrapped ViewPagerHelper through its static
 * accessor.
 */
package unnamed;

public final class PositionAdapter implements ShadowParams {
  public final ViewPagerHelper source;

  public PositionAdapter(ViewPagerHelper source) {
    this.source = source;
  }

  @Override
  public final int getShadowColor() {
    return ViewPagerHelper.getShadowColor(source);
  }
}
