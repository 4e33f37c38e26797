// Stand-in for the byte buffer that the copied table writer consumes.
package unnamed;

public interface DataBuffer {}
