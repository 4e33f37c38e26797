/*
 * Wraps another track source and forwards every call unchanged except isDrained, which also
 * consults a value provider. It lets a caller end reading early by making the source appear
 * drained without touching the wrapped source.
 */
package unnamed;

import android.media.MediaFormat;

public final class DelegatingTrack implements TrackSource {
  public DelegatingTrack (final TrackSource delegate, final ValueProvider policy) {
    super();
    this.delegate = delegate;
    this.policy = policy;
  }

  public final TrackSource delegate;

  /**
   * Read on each isDrained call and cast to Boolean, so it must yield a non-null Boolean.
   */
  public final ValueProvider policy;

  @Override
  public boolean isInitialized() {
    return this.delegate.isInitialized();
  }

  @Override
  public void initialize() {
    this.delegate.initialize();
  }

  @Override
  public long seekTo(final long timeUs) {
    return this.delegate.seekTo(timeUs);
  }

  @Override
  public long getDurationUs() {
    return this.delegate.getDurationUs();
  }

  @Override
  public long getPositionUs() {
    return this.delegate.getPositionUs();
  }

  @Override
  public boolean canReadTrack(final TrackType trackType) {
    return this.delegate.canReadTrack(trackType);
  }

  @Override
  public void readTrack(final Listener responseListener) {
    this.delegate.readTrack(responseListener);
  }

  @Override
  public void selectTrack(final TrackType trackType) {
    this.delegate.selectTrack(trackType);
  }

  @Override
  public int getOrientation() {
    return this.delegate.getOrientation();
  }

  /**
   * The policy is checked first; when it yields true, the delegate's isDrained is not called at
   * all.
   */
  @Override
  public boolean isDrained() {
    // The policy can force the source to report itself as drained
    return ((Boolean)this.policy.get()).booleanValue() || this.delegate.isDrained();
  }

  @Override
  public MediaFormat getTrackFormat(final TrackType trackType) {
    return this.delegate.getTrackFormat(trackType);
  }

  @Override
  public void deinitialize() {
    this.delegate.deinitialize();
  }

  @Override
  public double[] getLocation() {
    return this.delegate.getLocation();
  }

  @Override
  public void releaseTrack(TrackType trackType) {
    this.delegate.releaseTrack(trackType);
  }
}
