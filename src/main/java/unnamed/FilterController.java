package unnamed;

import java.util.Set;

/** Decides which entries a filter lets through. */
public final class FilterController {
  private FilterController() { }

  /** Whether the filter's chosen set holds entry. */
  public static boolean isIncluded(Set<?> chosen, FilterEntry entry) {
    return chosen.contains(entry);
  }
}
