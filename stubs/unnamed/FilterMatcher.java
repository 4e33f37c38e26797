// Stand-in for the camera library's check whether a video profile is of a dynamic range.
package unnamed;

public final class FilterMatcher {
  private FilterMatcher () { }

  public static boolean matches (FilterInfo.Entry entry, RequestOptions filter) {
    return OptionMatcher.covers(filter, entry.getKey(), entry.getValue());
  }
}
