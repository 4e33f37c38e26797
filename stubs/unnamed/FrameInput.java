// Stand-in for the input frame that the copied video graph queues to its frame processor.
package unnamed;

public interface FrameInput {}
