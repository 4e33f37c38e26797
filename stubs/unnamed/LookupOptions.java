package unnamed;

/** Stand-in for the options that a LookupKey is built with; LookupKey reads none of them. */
public final class LookupOptions {
}
