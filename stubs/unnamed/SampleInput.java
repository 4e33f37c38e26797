// Stand-in for the media input that the copied player controls play from.
package unnamed;

public interface SampleInput {}
