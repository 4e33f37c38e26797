/*
 * Defines a collection of media tracks looked up by ByteSource2 type, with static helpers in
 * TrackSetHelper that turn common questions into calls on the interface. The audio and video
 * helpers fix the type argument, and counting or iterating treats the results of getTracks and
 * getStates as one sequence built by Utils.concat.
 */
package unnamed;

import java.util.Iterator;

public interface TrackSet extends Iterable, CollectionsMarker {
    abstract class TrackSetHelper {
        public static boolean hasVideo (TrackSet set) {
            return set.hasType(ByteSource2.VIDEO);
        }

        public static boolean hasAudio (TrackSet set) {
            return set.hasType(ByteSource2.AUDIO);
        }

        public static Object getAudioOrNull (TrackSet set) {
            return set.getTrackOrNull(ByteSource2.AUDIO);
        }

        /**
         * getAudio goes through getTrackForType rather than getTrackOrNull, so it gets whatever
         * that method does for a missing type.
         */
        public static Object getAudio (TrackSet set) {
            return set.getTrackForType(ByteSource2.AUDIO);
        }

        /**
         * Returns null for an absent type instead of calling getTrackOrNull with it.
         */
        public static Object getTrackIfPresent (TrackSet set, ByteSource2 type) {
            return set.hasType(type) ? set.getTrackOrNull(type) : null;
        }

        public static Object getVideoOrNull (TrackSet set) {
            return set.getTrackOrNull(ByteSource2.VIDEO);
        }

        public static Object getVideo (TrackSet set) {
            return set.getTrackForType(ByteSource2.VIDEO);
        }

        /**
         * The count is the size of the same concatenation that iterateTracks walks over.
         */
        public static int countTracks (TrackSet set) {
            Object tracks = set.getTracks();
            Object states = set.getStates();
            return Utils.concat(tracks, states).size();
        }

        public static Iterator iterateTracks (TrackSet tracks) {
            return Utils.concat(tracks.getTracks(), tracks.getStates()).iterator();
        }
    }

    int getSize ();

    boolean isEmpty ();

    Object getTracks ();
    boolean hasType (ByteSource2 type);
    Object getTrackForType (ByteSource2 type);
    Object getTrackOrNull (ByteSource2 type);
    Object getDefaultTrack ();
    Object getVideoTrack ();
    Object getStates ();
    boolean isLive ();
}
