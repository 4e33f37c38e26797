// Stand-in for the transcoder's per-track-type settings (a value per type) that the copied codec registry compares with.
package unnamed;

public interface EncoderSettings extends TrackSet {}
