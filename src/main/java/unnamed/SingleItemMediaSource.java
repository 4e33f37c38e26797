/*
 * Media source that exposes one item over a single fixed-duration timeline. The constructor turns
 * the request info into an fm4 media item, an rw2 format and an fj1 data spec, and every period
 * reuses all three. z stores the transfer listener and publishes the timeline, and c builds a jh7
 * period from the stored pieces, so the listener reaches periods only after z has run. o releases
 * a period through u. Builder requires a non-null data source factory and fills in defaults for
 * the remaining settings.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.util.Assertions;

/**
 * Media source for a single item described by a {@link fm4.k}.
 */
public final class SingleItemMediaSource extends v00 {
  public final fm4 mediaItem;
  public final fj1 dataSpec;
  public final ti1.a dataSourceFactory;
  public final rw2 format;
  public final long durationUs;
  public final d94 loadErrorHandlingPolicy;
  public final boolean treatAsLive;
  public final us9 timeline;
  public cx9 transferListener;

  public SingleItemMediaSource (
    String id,
    fm4.k requestInfo,
    ti1.a dataSourceFactory,
    long durationUs,
    d94 loadErrorHandlingPolicy,
    boolean treatAsLive,
    Object tag) {
    this.dataSourceFactory = dataSourceFactory;
    this.durationUs = durationUs;
    this.loadErrorHandlingPolicy = loadErrorHandlingPolicy;
    this.treatAsLive = treatAsLive;
    this.mediaItem =
        new fm4.c()
            .g(Uri.EMPTY)
            .d(requestInfo.a_4.toString())
            .e(xs3.X(requestInfo))
            .f(tag)
            .a();

    rw2.b formatBuilder =
        new rw2.b()
            .i0(ud5.a(requestInfo.b, "text/x-unknown"))
            .Z(requestInfo.c)
            .k0(requestInfo.d)
            .g0(requestInfo.e)
            .Y(requestInfo.f);
    // The value passed to W is requestInfo.h when it is not null, otherwise the id given to the
    // constructor.
    this.format = formatBuilder.W(requestInfo.h != null ? requestInfo.h : id).H();

    this.dataSpec =
        new fj1.b()
            .i(requestInfo.a_4)
            .b(1)
            .a();
    // The timeline uses durationUs and the same media item that i returns.
    this.timeline = new hh7(durationUs, true, false, false, null, mediaItem);
  }

  @Override
  public fm4 i () {
    return mediaItem;
  }

  @Override
  public void k () {
  }

  @Override
  public ro4 c (cp4.b id, p3 allocator, long startPositionUs) {
    // Periods see the transfer listener stored by z, or null if z has not run.
    return new jh7(dataSpec, dataSourceFactory, transferListener, format,
        durationUs, loadErrorHandlingPolicy, u(id), treatAsLive);
  }

  @Override
  public void o (ro4 mediaPeriod) {
    ((jh7) mediaPeriod).u();
  }

  @Override
  public void z (cx9 transferListener) {
    this.transferListener = transferListener;
    A(timeline);
  }

  @Override
  public void B () {}

  /** Builder for {@link SingleItemMediaSource}. */
  public static final class Builder {
    public final ti1.a dataSourceFactory;
    public d94 loadErrorHandlingPolicy;
    public boolean treatAsLive;
    public Object tag;
    public String id;

    public Builder (ti1.a dataSourceFactory) {
      this.dataSourceFactory = Assertions.checkNotNull(dataSourceFactory);
      // Defaults are a gq1 policy and treatAsLive true, while id and tag start null.
      loadErrorHandlingPolicy = new gq1();
      treatAsLive = true;
    }

    public Builder setLoadErrorHandlingPolicy (d94 loadErrorHandlingPolicy) {
      // Passing null restores the default gq1 policy instead of storing null.
      this.loadErrorHandlingPolicy = loadErrorHandlingPolicy != null ? loadErrorHandlingPolicy : new gq1();
      return this;
    }

    public SingleItemMediaSource build (fm4.k requestInfo, long durationUs) {
      return new SingleItemMediaSource(id, requestInfo, dataSourceFactory, durationUs,
          loadErrorHandlingPolicy, treatAsLive, tag);
    }
  }
}
