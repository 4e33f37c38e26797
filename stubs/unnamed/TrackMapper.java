// Stand-in for the media library's mapping track selector: its mapped track info, per renderer.
package unnamed;

public final class TrackMapper {
  public interface TrackSummary {
    int getRendererCount();

    TrackGroupArray getTrackGroups(int rendererIndex);

    int getAdaptiveSupport(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks);

    int getTrackSupport(int rendererIndex, int groupIndex, int trackIndex);

    TrackGroupArray getUnmappedTrackGroups();
  }
}
