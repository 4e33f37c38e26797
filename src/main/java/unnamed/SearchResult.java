package unnamed;

/** A message search's result; the search that gives it (SearchHelper) has none yet. */
public class SearchResult {
}
