package unnamed;

import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.SeekPoint;

/**
 * Wraps an ExtractorOutput so that every seek point's byte position is shifted by offsetUs. Tracks
 * and endTracks go straight to the delegate.
 */
public final class OffsetExtractorOutput implements ExtractorOutput {
    public final long offsetUs;
    public final ExtractorOutput delegate;

    public OffsetExtractorOutput(long offsetUs, ExtractorOutput delegate) {
        this.offsetUs = offsetUs;
        this.delegate = delegate;
    }

    @Override
    public void seekMap(androidx.media3.extractor.h seekMap) {
        this.delegate.seekMap(new androidx.media3.extractor.f(seekMap) {
            @Override
            public androidx.media3.extractor.h.a k(long timeUs) {
                // Only positions move. Times pass through unchanged, so seeking by time still
                // matches the source map. For example, position 1000 with offsetUs 500 becomes
                // 1500.
                androidx.media3.extractor.h.a input = seekMap.k(timeUs);
                // Shift both seek points by the fixed offset
                return new androidx.media3.extractor.h.a(
                    new SeekPoint(input.a.timeUs, input.a.position + OffsetExtractorOutput.this.offsetUs),
                    new SeekPoint(input.b.timeUs, input.b.position + OffsetExtractorOutput.this.offsetUs)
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
