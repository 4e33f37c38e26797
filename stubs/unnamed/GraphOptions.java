// Stand-in for the media library's debug view provider that the copied video graph hands to its frame processor.
package unnamed;

public interface GraphOptions {}
