/*
 * Opens an MP4 source and turns each track box in its movie box into a track. It picks an
 * encrypted track type when the sample entry's protection scheme is cenc or cbc1, and a plain one
 * otherwise. It then copies the movie header matrix onto the returned list.
 */
package unnamed;

import com.coremedia.iso.boxes.SchemeTypeBox;
import com.coremedia.iso.boxes.TrackBox;

import java.io.File;
import java.io.IOException;

public abstract class Mp4TrackLoader {

    public static TrackList loadTracks(DataSource mediaFile) throws IOException {
        IsoFileContainer mp4 = new IsoFileContainer(mediaFile);
        TrackList tracks = new TrackList();
        for (TrackBox trackBox : mp4.getMovieBox().getBoxes(TrackBox.class)) {
            SchemeTypeBox schm = (SchemeTypeBox) BoxUtil.findBox(trackBox, "mdia[0]/minf[0]/stbl[0]/stsd[0]/enc.[0]/sinf[0]/schm[0]");
            if (schm != null && (schm.getSchemeType().equals("cenc") || schm.getSchemeType().equals("cbc1"))) {
                // Names append the track id in brackets to the source's string form, so track 2
                // gets the suffix [2].
                tracks.add(new EncryptedTrack(mediaFile.toString() + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
            } else {
                tracks.add(new PlainTrack(mediaFile.toString() + "[" + trackBox.getTrackHeaderBox().getTrackId() + "]", trackBox));
            }
        }
        tracks.setMatrix(mp4.getMovieBox().getMovieHeaderBox().getMatrix());
        return tracks;
    }

    public static TrackList loadTracksFromPath(String path) throws IOException {
        return loadTracks(new FileDataSource2(new File(path)));
    }

}
