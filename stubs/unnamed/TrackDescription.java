// Stand-in for the track format that the copied player controls play.
package unnamed;

public interface TrackDescription {}
