// Stand-in for the timed value that the copied table writer writes.
package unnamed;

public interface TimedValue {}
