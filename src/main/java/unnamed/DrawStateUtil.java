/*
 * Builds a Token describing every track group a TrackMapper.TrackSummary knows, and counts
 * LoadTracker entries that are loading. buildTrackGroups wraps each renderer's single selection in
 * a list and hands off to buildTrackSelection. That method records, per group, its
 * adaptive-support flag, per-track support values and whether any of that renderer's selections
 * covers each track. Unmapped groups are appended last, marked unsupported and unselected.
 */
package unnamed;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.List;

public abstract class DrawStateUtil {
    public static Token buildTrackGroups(TrackMapper.TrackSummary trackSummary, TrackSelection[] trackSelections) {
        List[] lists = new List[trackSelections.length];
        for (int i = 0; i < trackSelections.length; i++) {
            TrackSelection trackSelection = trackSelections[i];
            // A null selection becomes an empty list, so every renderer has a list that
            // buildTrackSelection can iterate.
            lists[i] = trackSelection != null ? StringUtil.singletonList(trackSelection) : StringUtil.emptyList();
        }
        return buildTrackSelection(trackSummary, lists);
    }

    /**
     * selectionOverrideList needs an entry for each renderer index below getRendererCount(), and
     * each entry must be non-null, because every list is iterated.
     */
    public static Token buildTrackSelection(TrackMapper.TrackSummary trackSummary, List<TrackSelection>[] selectionOverrideList) {
        StringUtil.Builder builder = new StringUtil.Builder();
        for (int i = 0; i < trackSummary.getRendererCount(); i++) {
            TrackGroupArray trackGroups = trackSummary.getTrackGroups(i);
            List<TrackSelection> list = selectionOverrideList[i];
            for (int groupIndex = 0; groupIndex < trackGroups.length; groupIndex++) {
                TrackGroup trackGroup = trackGroups.getTrackGroup(groupIndex);
                // Any nonzero adaptive-support value counts as supported.
                boolean adaptiveSupported = trackSummary.getAdaptiveSupport(i, groupIndex, false) != 0;
                int[] trackSupport = new int[trackGroup.length];
                boolean[] trackSelected = new boolean[trackGroup.length];
                for (int trackIndex = 0; trackIndex < trackGroup.length; trackIndex++) {
                    trackSupport[trackIndex] = trackSummary.getTrackSupport(i, groupIndex, trackIndex);
                    boolean selected = false;
                    for (int selectionIndex = 0; selectionIndex < list.size(); selectionIndex++) {
                        TrackSelection trackSelection = (TrackSelection) list.get(selectionIndex);
                        // A track is selected when a selection targets an equal group and contains
                        // this track's index. A selection holding indices 0 and 2 marks tracks 0
                        // and 2 and leaves track 1 unselected.
                        if (trackSelection.getTrackGroup().equals(trackGroup) && trackSelection.indexOf(trackIndex) != -1) {
                            selected = true;
                            break;
                        }
                    }
                    trackSelected[trackIndex] = selected;
                }
                builder.add(new Token.Entry(trackGroup, adaptiveSupported, trackSupport, trackSelected));
            }
        }
        // Unmapped groups are added after all renderer groups, so the Token lists renderer entries
        // first and in renderer order.
        TrackGroupArray unmappedTrackGroups = trackSummary.getUnmappedTrackGroups();
        for (int i = 0; i < unmappedTrackGroups.length; i++) {
            TrackGroup trackGroup = unmappedTrackGroups.getTrackGroup(i);
            int[] trackSupport = new int[trackGroup.length];
            Arrays.fill(trackSupport, 0);
            builder.add(new Token.Entry(trackGroup, false, trackSupport, new boolean[trackGroup.length]));
        }
        return new Token(builder.build());
    }

    /**
     * Every entry is checked against one elapsedRealtime timestamp, so all of them are judged at
     * the same instant.
     */
    public static LoadStateInfo.Counts createLoadState(LoadTracker loadControlEventPublisher) {
        long nowMs = SystemClock.elapsedRealtime();
        int length = loadControlEventPublisher.length();
        int count = 0;
        for (int i = 0; i < length; i++) {
            if (loadControlEventPublisher.isLoading(i, nowMs)) {
                count++;
            }
        }
        // The first two arguments are the constants 1 and 0, then the totals: 4 entries with 3
        // loading give Counts(1, 0, 4, 3).
        return new LoadStateInfo.Counts(1, 0, length, count);
    }
}
