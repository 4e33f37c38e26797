// Stand-in for the camera library's quality fallback strategy: a Rule is a fallback quality and
// how to fall back from it.
package unnamed;

public final class FallbackPolicy {
  private FallbackPolicy () { }

  public abstract static class Rule {
    public abstract Dimensions getFallbackQuality ();

    public abstract int getFallbackRule ();
  }
}
