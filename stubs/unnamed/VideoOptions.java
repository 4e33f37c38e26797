// Stand-in for the media library's presentation settings that the copied video graph keeps.
package unnamed;

public interface VideoOptions {}
