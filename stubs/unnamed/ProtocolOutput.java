// Stand-in for the output that the copied protocol handler is attached to.
package unnamed;

public interface ProtocolOutput {}
