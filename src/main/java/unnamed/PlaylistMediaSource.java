/*
 * Wraps a child PlayableSource so periods can be handed out before the child has reported a
 * timeline. Until then a placeholder timeline with one window and one period stands in.
 * createPeriod returns MaskedPeriods, and the first one becomes the active period. When the
 * child's first timeline arrives, onChildTimelineChanged carries that period's position into the
 * new timeline and creates its real child period. WrappedTimeline keeps ids stable throughout: it
 * shows the replaced window and period uids as SINGLE_WINDOW_UID and placeholderId, and
 * toInternalId and fromInternalId translate between the two forms.
 */
package unnamed;

import android.util.Pair;

public final class PlaylistMediaSource extends WrappingSource {
    /**
     * True only when lazy preparation was asked for and the child supports it; in that case the
     * child is prepared on the first createPeriod rather than in prepareSourceInternal.
     */
    public final boolean lazyPrepare;
    public final MediaTimeline.WindowInfo window;
    public final MediaTimeline.PeriodInfo period;
    /**
     * Always a WrappedTimeline: a placeholder until the child reports a timeline, and afterwards
     * the child's timeline with the first uids still masked.
     */
    public WrappedTimeline timeline;
    /**
     * The period that is waiting for the child's timeline; its prepare position is adjusted once
     * that timeline arrives.
     */
    public MaskedPeriod activePeriod;
    public boolean prepareCalled;
    /**
     * Once true, later timelines are wrapped with withTimeline, which keeps the window and period
     * uids recorded from the first one.
     */
    public boolean timelineReceived;
    /**
     * Set after any child timeline; from then on createPeriod creates the child period at once
     * instead of deferring it.
     */
    public boolean resetPending;

    public PlaylistMediaSource(PlayableSource mediaSource, boolean shouldLazyPrepare) {
        super(mediaSource);
        lazyPrepare = shouldLazyPrepare && mediaSource.canPrepareLazily();
        window = new MediaTimeline.WindowInfo();
        period = new MediaTimeline.PeriodInfo();
        // A timeline already known at construction is wrapped without any uid replacement, since
        // no placeholder ids have been handed out yet.
        final MediaTimeline realTimeline = mediaSource.getInitialTimeline();
        if (realTimeline != null) {
            timeline = WrappedTimeline.create(realTimeline, null, null);
            timelineReceived = true;
        } else {
            timeline = WrappedTimeline.createPlaceholder(mediaSource.getMediaEntry());
        }
    }

    @Override
    public void prepareSourceInternal() {
        // With lazy preparation this is deferred to the first createPeriod.
        if (!lazyPrepare) {
            prepareCalled = true;
            prepareChildSource();
        }
    }

    @Override
    public MaskedPeriod createPeriod(PlayableSource.PeriodId id, BufferAllocator allocator, long startPositionUs) {
        final MaskedPeriod mediaPeriod = new MaskedPeriod(id, allocator, startPositionUs);
        mediaPeriod.setSource(childSource);
        // The incoming id may carry placeholderId, so it is turned back into the real period uid
        // before the child sees it.
        if (resetPending) {
            final PlayableSource.PeriodId unwrappedId = id.withPeriodUid(fromInternalId(id.periodUid));
            mediaPeriod.createPeriod(unwrappedId);
        } else {
            // Without a timeline the period cannot be created on the child yet; it is remembered
            // so onChildTimelineChanged can finish it.
            activePeriod = mediaPeriod;
            if (!prepareCalled) {
                prepareCalled = true;
                prepareChildSource();
            }
        }
        return mediaPeriod;
    }

    @Override
    public PlayableSource.PeriodId mapPeriodId(PlayableSource.PeriodId id) {
        // Child ids whose uid equals the replaced period uid are reported as placeholderId, so
        // they match the ids handed out before the timeline arrived.
        return id.withPeriodUid(toInternalId(id.periodUid));
    }

    @Override
    public void onChildTimelineChanged(MediaTimeline newTimeline) {
        PlayableSource.PeriodId replaceMediaPeriodId = null;
        // After the first timeline, only the active period's prepare position is clamped against
        // the new durations.
        if (resetPending) {
            timeline = timeline.withTimeline(newTimeline);
            if (activePeriod != null) {
                seekActivePeriod(activePeriod.getPreparePositionOverride());
            }
        } else if (newTimeline.isEmpty()) {
            // For an empty first timeline there is no real period to map, so placeholderId itself
            // is recorded as the replaced uid.
            timeline = timelineReceived
                    ? timeline.withTimeline(newTimeline)
                    : WrappedTimeline.create(newTimeline, MediaTimeline.WindowInfo.SINGLE_WINDOW_UID, WrappedTimeline.placeholderId);
        } else {
            // The first timeline carries the active period's prepare position over. Its offset in
            // the old window is added, and a position at the old window's default position maps to
            // the new window's default position.
            newTimeline.getWindow(0, window);
            final long windowDefaultPositionUs = window.getDefaultPositionUs();
            final Object windowUid = window.uid;
            long contentPositionMs;
            if (activePeriod != null) {
                final long activePeriodOldContentPositionMs = activePeriod.getPreparePosition();
                timeline.getPeriodByUid(activePeriod.id.periodUid, period);
                contentPositionMs = activePeriodOldContentPositionMs + period.getPositionInWindowUs();
                if (contentPositionMs == timeline.getWindow(0, window).getDefaultPositionUs()) {
                    contentPositionMs = windowDefaultPositionUs;
                }
            } else {
                contentPositionMs = windowDefaultPositionUs;
            }
            // Resolves the chosen position in window 0 to the uid of the period it falls in and
            // the position within that period.
            final Pair<Object, Long> periodPositionUs = newTimeline.getPeriodPosition(
                    window, period, 0, contentPositionMs);
            final Object periodUid = periodPositionUs.first;
            final long contentPositionUs = periodPositionUs.second;
            // On the first timeline the window uid and the resolved period uid are recorded, so
            // they read as SINGLE_WINDOW_UID and placeholderId and match the ids given out
            // earlier.
            timeline = timelineReceived
                    ? timeline.withTimeline(newTimeline)
                    : WrappedTimeline.create(newTimeline, windowUid, periodUid);
            if (activePeriod != null) {
                seekActivePeriod(contentPositionUs);
                final PlayableSource.PeriodId idInTimeline = activePeriod.id;
                // The real child id for the active period, taken after the seek so the period is
                // created at the carried-over position.
                replaceMediaPeriodId = idInTimeline.withPeriodUid(fromInternalId(idInTimeline.periodUid));
            }
        }
        timelineReceived = true;
        resetPending = true;
        // The new timeline is published before the active period is created on the child with the
        // unwrapped id.
        refreshSourceInfo(timeline);
        if (replaceMediaPeriodId != null) {
            ((MaskedPeriod) Assertions.checkNotNull(activePeriod)).createPeriod(replaceMediaPeriodId);
        }
    }

    @Override
    public void maybeThrowSourceError() { }

    @Override
    public void updateMediaEntry(MediaEntry mediaItem) {
        // Once a real timeline exists, the new entry is placed inside it and the masked uids stay
        // the same; before that, a fresh placeholder carries the entry.
        if (timelineReceived) {
            timeline = timeline.withTimeline(new EntryUpdatedTimeline(timeline.timeline, mediaItem));
        } else {
            timeline = WrappedTimeline.createPlaceholder(mediaItem);
        }
        childSource.updateMediaEntry(mediaItem);
    }

    @Override
    public void releaseSourceInternal() {
        // Clearing both flags makes a later prepare start over in deferred mode, so the next
        // timeline again goes through the masking path.
        resetPending = false;
        prepareCalled = false;
        super.releaseSourceInternal();
    }

    @Override
    public void releasePeriod(PlayablePeriod mediaPeriod) {
        ((MaskedPeriod) mediaPeriod).release();
        // Only releasing the tracked period clears it; other periods leave activePeriod as it is.
        if (mediaPeriod == activePeriod) {
            activePeriod = null;
        }
    }

    public MediaTimeline getTimeline() {
        return timeline;
    }

    /**
     * Example: if the first timeline's period uid was P, then P maps to placeholderId and any
     * other uid passes through unchanged.
     */
    public final Object toInternalId(Object externalId) {
        if (timeline.periodUid != null && timeline.periodUid.equals(externalId)) {
            return WrappedTimeline.placeholderId;
        }
        return externalId;
    }

    /**
     * The reverse of toInternalId: placeholderId maps back to P once a replaced uid is known, and
     * anything else passes through unchanged.
     */
    public final Object fromInternalId(Object internalId) {
        if (timeline.periodUid != null && internalId.equals(WrappedTimeline.placeholderId)) {
            return timeline.periodUid;
        }
        return internalId;
    }

    /**
     * Clamps a start position into the active period. Example: with a duration of 5000000 and a
     * request of 6000000, it prepares at 4999999. When the duration equals -9223372036854775807L,
     * no clamping is done. If the period is not in the timeline, nothing changes.
     */
    public final void seekActivePeriod(long newStartPositionUs) {
        final int periodIndex = timeline.getIndexOfPeriod(activePeriod.id.periodUid);
        if (periodIndex == -1) {
            return;
        }
        final long periodDurationUs = timeline.getPeriod(periodIndex, period).durationUs;
        activePeriod.overridePreparePosition(
                periodDurationUs != -9223372036854775807L && newStartPositionUs >= periodDurationUs
                        ? Math.max(0L, periodDurationUs - 1L) : newStartPositionUs);
    }

    /**
     * Delegates to a real timeline but rewrites its replaced window and period uids into
     * SINGLE_WINDOW_UID and placeholderId, so ids issued against the placeholder stay valid.
     */
    public static final class WrappedTimeline extends DelegatingTimeline {
        /**
         * A plain Object that is equal only to itself, so no real uid can collide with it.
         */
        public static final Object placeholderId = new Object();
        public final Object periodUid;
        public final Object windowUid;

        public WrappedTimeline(MediaTimeline timeline, Object windowUid, Object periodUid) {
            super(timeline);
            this.windowUid = windowUid;
            this.periodUid = periodUid;
        }

        public static WrappedTimeline create(
                MediaTimeline timeline, Object windowUid, Object periodUid) {
            return new WrappedTimeline(timeline, windowUid, periodUid);
        }

        public static Object getReplacedId(WrappedTimeline wrappedTimeline) {
            return wrappedTimeline.periodUid;
        }

        public static WrappedTimeline createPlaceholder(MediaEntry mediaItem) {
            return new WrappedTimeline(new PlaceholderTimeline(mediaItem), MediaTimeline.WindowInfo.SINGLE_WINDOW_UID, placeholderId);
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Lookups by placeholderId are redirected to the replaced uid, which is the one the
            // real timeline knows.
            Object oldUid = placeholderId.equals(uid) && periodUid != null ? periodUid : uid;
            return timeline.getIndexOfPeriod(oldUid);
        }

        @Override
        public MediaTimeline.PeriodInfo fillPeriod(int periodIndex, MediaTimeline.PeriodInfo period, boolean setIds) {
            timeline.fillPeriod(periodIndex, period, setIds);
            // The uid is rewritten only when ids were asked for.
            if (Util.areEqual(period.uid, periodUid) && setIds) {
                period.uid = placeholderId;
            }
            return period;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            Object uid = timeline.getUidOfPeriod(periodIndex);
            return Util.areEqual(uid, periodUid) ? placeholderId : uid;
        }

        @Override
        public MediaTimeline.WindowInfo fillWindow(int windowIndex, MediaTimeline.WindowInfo window, long defaultPositionProjectionUs) {
            timeline.fillWindow(windowIndex, window, defaultPositionProjectionUs);
            if (Util.areEqual(window.uid, windowUid)) {
                window.uid = MediaTimeline.WindowInfo.SINGLE_WINDOW_UID;
            }
            return window;
        }

        public WrappedTimeline withTimeline(MediaTimeline timeline) {
            return new WrappedTimeline(timeline, windowUid, periodUid);
        }
    }

    /**
     * Stands in while no child timeline exists: one window and one period, positions set to
     * -9223372036854775807L, and the window marked as a placeholder.
     */
    public static final class PlaceholderTimeline extends MediaTimeline {
        public final MediaEntry mediaItem;

        public PlaceholderTimeline(MediaEntry mediaItem) {
            this.mediaItem = mediaItem;
        }

        @Override
        public int getIndexOfPeriod(Object uid) {
            // Reference comparison: only placeholderId itself is found, at index 0.
            return uid == WrappedTimeline.placeholderId ? 0 : -1;
        }

        @Override
        public MediaTimeline.PeriodInfo fillPeriod(int periodIndex, MediaTimeline.PeriodInfo period, boolean setIds) {
            period.set(
                    setIds ? 0 : null,
                    setIds ? WrappedTimeline.placeholderId : null,
                    0,
                    -9223372036854775807L,
                    0,
                    AdSchedule.NONE,
                    true);
            return period;
        }

        @Override
        public int getPeriodCount() {
            return 1;
        }

        @Override
        public Object getUidOfPeriod(int periodIndex) {
            return WrappedTimeline.placeholderId;
        }

        @Override
        public MediaTimeline.WindowInfo fillWindow(
                int windowIndex, MediaTimeline.WindowInfo window, long defaultPositionProjectionUs) {
            window.set(
                    MediaTimeline.WindowInfo.SINGLE_WINDOW_UID,
                    mediaItem,
                    null,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    -9223372036854775807L,
                    false,
                    true,
                    null,
                    0,
                    -9223372036854775807L,
                    0,
                    0,
                    0);
            window.isPlaceholder = true;
            return window;
        }

        @Override
        public int getWindowCount() {
            return 1;
        }
    }
}
