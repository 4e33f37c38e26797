package unnamed;

/** A frame that a FrameHost.Delegate makes for its host. */
public interface FrameData {
}
