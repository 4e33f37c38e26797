// Stand-in for the media library's exclusion list as the copied helper reads it: entries and whether each is excluded at a time.
package unnamed;

public interface LoadTracker {
  int length();

  boolean isLoading(int index, long nowMs);
}
