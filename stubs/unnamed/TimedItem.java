// Stand-in for the media library's timed item that the copied time helper takes (and never reads).
package unnamed;

public interface TimedItem {}
