package unnamed;

/** Stand-in for the coroutines library's job as a parent of new jobs; declares nothing here. */
public interface Lifecycle {
}
