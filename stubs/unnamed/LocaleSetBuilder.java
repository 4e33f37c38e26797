package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the library's immutable list builder, for {@link LocaleSet}. */
public final class LocaleSetBuilder {
  public final List<String> tags = new ArrayList<>();

  public LocaleSetBuilder add(String tag) {
    tags.add(NullChecks.checkNotNull(tag));
    return this;
  }

  public LocaleSet build() {
    return new LocaleSet(tags);
  }
}
