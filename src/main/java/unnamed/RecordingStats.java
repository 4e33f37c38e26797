/*
 * Immutable recording snapshot of elapsed nanoseconds, bytes recorded and audio statistics. The
 * constructor rejects a null audioStats, so equals, hashCode and toString dereference it without
 * checks. equals accepts any RecordingSnapshot and compares through its getters, so it can match
 * another implementation that holds the same values.
 */
package unnamed;

public final class RecordingStats extends RecordingSnapshot {
    public final long recordedDurationNanos;
    public final long numBytesRecorded;

    public final AudioStats audioStats;


    public RecordingStats(
        long recordedDurationNanos,
        long numBytesRecorded,
        AudioStats audioStats) {

        this.recordedDurationNanos = recordedDurationNanos;
        this.numBytesRecorded = numBytesRecorded;

        if (audioStats == null) {
            ErrorReporter2.report("Null audioStats");
            // After reporting, throw null raises a NullPointerException; the two long fields are
            // already assigned, but construction fails.
            throw null;
        } else {
            this.audioStats = audioStats;
        }
    }


    @Override
    public AudioStats getAudioStats() {
        return audioStats;
    }


    @Override
    public long getNumBytesRecorded() {
        return numBytesRecorded;
    }


    @Override
    public long getRecordedDurationNanos() {
        return recordedDurationNanos;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (object instanceof RecordingSnapshot) {
            RecordingSnapshot recordingSnapshot = (RecordingSnapshot) object;
            return
                this.recordedDurationNanos == recordingSnapshot.getRecordedDurationNanos()
                && this.numBytesRecorded == recordingSnapshot.getNumBytesRecorded()
                && this.audioStats.equals(recordingSnapshot.getAudioStats());
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        long durationNanos = this.recordedDurationNanos;
        long bytesRecorded = this.numBytesRecorded;
        // Each long is folded by XORing its high and low halves, and the fields are combined with
        // the multiplier 1000003 in a fixed order: duration, bytes, audio.
        return (((((((int) (durationNanos >>> 32)) ^ ((int) durationNanos)) ^ 1000003) * 1000003)
            ^ ((int) (bytesRecorded ^ (bytesRecorded >>> 32)))) * 1000003)
            ^ this.audioStats.hashCode();
    }

    @Override
    public String toString() {
        long durationNanos = this.recordedDurationNanos;
        long bytesRecorded = this.numBytesRecorded;
        String audioStatsString = String.valueOf(this.audioStats);
        // Presizes for 70 fixed characters plus 44 for the two numbers; StringBuilder grows if
        // more is needed.
        StringBuilder sb = new StringBuilder(audioStatsString.length() + 114);
        sb.append("RecordingStats{recordedDurationNanos=");
        sb.append(durationNanos);
        sb.append(", numBytesRecorded=");
        sb.append(bytesRecorded);
        sb.append(", audioStats=");
        sb.append(audioStatsString);
        sb.append("}");
        return sb.toString();
    }
}
