package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the library's immutable list of language tags that the telemetry records carry. */
public final class LocaleSet extends AbstractList<String> {
  public final List<String> tags;

  public LocaleSet(List<String> tags) {
    this.tags = new ArrayList<>(tags);
  }

  @Override
  public String get(int index) {
    return tags.get(index);
  }

  @Override
  public int size() {
    return tags.size();
  }
}
