// Stand-in for the GL frame pipeline's component base that the copied frame processor extends.
package unnamed;

public interface FrameComponent {}
