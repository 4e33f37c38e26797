package unnamed;

/** Stand-in for the installations library's auth token result that an installation response carries; the files call none of its members. */
public abstract class TokenResult {
}
