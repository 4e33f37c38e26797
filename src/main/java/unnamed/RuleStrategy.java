/*
 * Value object pairing a fallback quality with a rule number; equals, hashCode and toString all
 * use both fields.
 */
package unnamed;

public final class RuleStrategy extends FallbackPolicy.Rule {
  public final Dimensions fallbackQuality;
  public final int fallbackRule;

  public RuleStrategy(Dimensions quality, int rule) {
    if (quality != null) {
      this.fallbackQuality = quality;
      this.fallbackRule = rule;
    } else {
      // A null quality is reported and then rejected with a thrown NullPointerException, so the
      // field is never null afterwards.
      ErrorReporter2.reportNull("Null fallbackQuality");
      throw null;
    }
  }

  @Override
  public Dimensions getFallbackQuality() {
    return this.fallbackQuality;
  }

  @Override
  public int getFallbackRule() {
    return this.fallbackRule;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Accepts any Rule implementation and compares through its getters rather than its fields.
    if (obj instanceof FallbackPolicy.Rule) {
      FallbackPolicy.Rule rule = (FallbackPolicy.Rule) obj;
      if (this.fallbackQuality.equals(rule.getFallbackQuality()) && this.fallbackRule == rule.getFallbackRule()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Equal quality and rule always yield equal hashes, which matches equals.
    return ((this.fallbackQuality.hashCode() ^ 1000003) * 1000003) ^ this.fallbackRule;
  }

  @Override
  public String toString() {
    return "RuleStrategy{fallbackQuality=" + this.fallbackQuality + ", fallbackRule=" + this.fallbackRule + "}";
  }
}
