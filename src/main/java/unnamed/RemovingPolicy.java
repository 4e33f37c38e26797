package unnamed;

import android.media.MediaFormat;

import java.util.List;

/**
 * Policy that always removes the track.
 */
public class RemovingPolicy implements TrackRemovalPolicy {

	@Override
	public TrackAction decideAction(List streams, MediaFormat format) {
		// Both arguments are ignored, so the answer never varies.
		return TrackAction.REMOVING;
	}
}
