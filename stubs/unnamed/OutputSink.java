// Stand-in for the output that the copied table writer writes records to.
package unnamed;

public interface OutputSink {}
