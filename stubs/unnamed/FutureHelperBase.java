package unnamed;

/** Stand-in for the futures library's empty base of its static helpers. */
public abstract class FutureHelperBase {
}
