/*
 * Wraps another ExtractorOutput and passes track creation and endTracks straight through, changing
 * only the seek map. Every SeekMap handed to seekMap reaches the delegate inside a
 * ForwardingSeekMap whose seek points keep their times but have offsetUs added to their byte
 * positions.
 */
package unnamed;

import androidx.media3.extractor.ForwardingSeekMap;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.SeekPoint;

public final class OffsetExtractorOutput implements ExtractorOutput {
    /**
     * Despite the name, this value is added to seek point byte positions, not to their times.
     */
    public final long offsetUs;
    public final ExtractorOutput delegate;

    public OffsetExtractorOutput(long offsetUs, ExtractorOutput delegate) {
        this.offsetUs = offsetUs;
        this.delegate = delegate;
    }

    @Override
    public void seekMap(SeekMap seekMap) {
        this.delegate.seekMap(new ForwardingSeekMap(seekMap) {
            @Override
            public SeekMap.SeekPoints getSeekPoints(long timeUs) {
                // Example: a lookup that returns a point at position 1000 with offsetUs 500 yields
                // position 1500; timeUs is passed through unchanged.
                SeekMap.SeekPoints input = seekMap.getSeekPoints(timeUs);
                // Shift both seek points by the fixed offset
                return new SeekMap.SeekPoints(
                    new SeekPoint(input.first.timeUs, input.first.position + OffsetExtractorOutput.this.offsetUs),
                    new SeekPoint(input.second.timeUs, input.second.position + OffsetExtractorOutput.this.offsetUs)
                );
            }
        });
    }

    @Override
    public void endTracks() {
        delegate.endTracks();
    }

    @Override
    public TrackOutput track(int id, int type) {
        return delegate.track(id, type);
    }
}
