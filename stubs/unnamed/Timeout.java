package unnamed;

/** Stand-in for the HTTP client's I/O timeout (okio's Timeout); no member of it is called. */
public class Timeout {
}
