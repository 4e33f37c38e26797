/*
 * Builds a conjunction of two predicates and its readable description. and() passes both through
 * Checks.checkNotNull and wraps them in AndPredicate, whose toString goes through describe and
 * formatPredicates.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public abstract class PredicateUtils {

  public static String describe(String functionName, Iterable<?> refs) {
    return formatPredicates(functionName, refs);
  }

  public static Predicate and(Predicate first, Predicate second) {
    return new AndPredicate(asList(Checks.checkNotNull(first), Checks.checkNotNull(second)));
  }

  public static List<Predicate> asList(Predicate first, Predicate second) {
    return Arrays.asList(first, second);
  }

  public static String formatPredicates(String functionName, Iterable<?> refs) {
    // Children are joined with commas and no spaces, so children printing as p and q give
    // Predicates.and(p,q).
    StringBuilder builder = new StringBuilder("Predicates.").append(functionName).append('(');
    boolean first = true;
    for (Object child : refs) {
      if (!first) {
        builder.append(',');
      }
      builder.append(child);
      first = false;
    }
    return builder.append(')').toString();
  }

  public static class AndPredicate implements Predicate, Serializable {
    public final List<Predicate> predicates;

    public AndPredicate(List<Predicate> predicates) {
      this.predicates = predicates;
    }

    @Override
    public boolean apply(Object e) {
      // Stops at the first predicate that returns false; an empty list yields true.
      for (int i = 0; i < predicates.size(); i++) {
        if (!predicates.get(i).apply(e)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public boolean equals(Object object) {
      if (object instanceof AndPredicate) {
        AndPredicate that = (AndPredicate) object;
        // Order matters: and(p, q) equals and(q, p) only if the two lists compare equal.
        return predicates.equals(that.predicates);
      }
      return false;
    }

    @Override
    public int hashCode() {
      return predicates.hashCode() + 306654252;
    }

    @Override
    public String toString() {
      return describe("and", predicates);
    }
  }
}
