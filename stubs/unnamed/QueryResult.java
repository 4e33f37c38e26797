package unnamed;

/** Stand-in for the result type that IQueryCallback delivers; no member of it is used. */
public final class QueryResult {
}
