// Plain stand-in for the player engine's base media source under a short name (androidx.media3.exoplayer.source.
// BaseMediaSource, media3-exoplayer not served): prepare hands the transfer listener to z, A publishes the source's
// timeline, u makes the event dispatcher that a period reports through.
package unnamed;

public abstract class v00 implements cp4 {
  public us9 timeline;
  public boolean prepared;

  /** getMediaItem. */
  public abstract fm4 i();

  /** maybeThrowSourceInfoRefreshError. */
  public abstract void k();

  /** createPeriod. */
  public abstract ro4 c(cp4.b id, p3 allocator, long startPositionUs);

  /** releasePeriod. */
  public abstract void o(ro4 mediaPeriod);

  /** prepareSourceInternal. */
  public abstract void z(cx9 transferListener);

  /** releaseSourceInternal. */
  public abstract void B();

  public final void prepareSource(cx9 transferListener) {
    prepared = true;
    z(transferListener);
  }

  public final void releaseSource() {
    prepared = false;
    timeline = null;
    B();
  }

  /** refreshSourceInfo. */
  public final void A(us9 timeline) {
    this.timeline = timeline;
  }

  /** createEventDispatcher for a period. */
  public final Events u(cp4.b id) {
    return new Events(id);
  }

  /** The event dispatcher of one period: the period it reports for. */
  public static final class Events {
    public final cp4.b periodId;

    public Events(cp4.b periodId) {
      this.periodId = periodId;
    }
  }
}
