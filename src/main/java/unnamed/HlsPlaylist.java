/*
 * Immutable model of an HLS multivariant playlist. The constructor stores each rendition list, the
 * metadata and the tags as unmodifiable collections, and derives uris, the distinct media URIs in
 * variant-then-rendition order. EMPTY holds nothing, and fromUri turns a single URI into a
 * one-variant playlist. copy builds a new playlist that keeps only the video, subtitle and
 * closed-caption renditions chosen by stream keys. uniqueUris and addUris cast entries to
 * HlsVariant for video and to HlsUrl for the other rendition lists, so those lists must hold those
 * types.
 */
package unnamed;

import android.net.Uri;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class HlsPlaylist extends PlaylistBase {
  public static final HlsPlaylist EMPTY =
      new HlsPlaylist(
          /* baseUri= */ "",
          /* tags= */ Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          Collections.emptyList(),
          null,
          Collections.emptyList(),
          /* hasIndependentSegments= */ false,
          Collections.emptyMap(),
          Collections.emptyList());

  /**
   * The URI string is parsed with Uri.parse into one HlsVariant. Unlike EMPTY, muxedCaptionFormats
   * is null here rather than an empty list.
   */
  public static HlsPlaylist fromUri(String uri){
    return new HlsPlaylist(
        /* baseUri= */ "",
        Collections.emptyList(),
        Collections.singletonList(HlsVariant.create(Uri.parse(uri))),
        Collections.emptyList(),
        Collections.emptyList(),
        Collections.emptyList(),
        Collections.emptyList(),
        /* format= */ null,
        /* muxedCaptionFormats= */ null,
        /* hasIndependentSegments= */ false,
        Collections.emptyMap(),
          Collections.emptyList());
  }

    /**
     * Describes one video variant: its URI plus an optional Format and descriptive fields that may
     * be null.
     */
    public static final class HlsVariant {
        public final Uri uri;
        public final String name;
        public final String groupId;
        public final Format format;
        public final String language;
        public final String label;


        public HlsVariant(Uri uri, Format format, String groupId, String name, String language, String label) {
            this.uri = uri;
            this.format = format;
            this.groupId = groupId;
            this.name = name;
            this.language = language;
            this.label = label;
        }

        public static HlsVariant create(Uri uri) {
            // Only an id and the HLS playlist MIME type are set. groupId, name, language and label
            // stay null.
            Format format =  new Format.Builder().setId("0").setMimeType("application/x-mpegURL").build();


            return new HlsVariant(uri, format, /* groupId= */ null, /* name= */ null, /* language= */ null, null);
        }

        /**
         * Returns a new variant with only the format replaced; this instance is left as it is.
         */
        public HlsVariant withFormat(Format format) {
            return new HlsVariant(uri, format, groupId, name, language, label);
        }
    }

    /**
     * Describes a non-video rendition. Its uri may be null, and addUris skips such entries.
     */
    public static final class HlsUrl {

        public final Uri uri;
        public final Format format;
        public final String groupId;
        public final String name;

        public HlsUrl(Uri uri, Format format, String groupId, String name) {
            this.uri = uri;
            this.format = format;
            this.groupId = groupId;
            this.name = name;
        }
    }

    public final List videoRenditions; // listat av HlsVariant
    public final List audioRenditions; // listat av HlsUrl
    public final List subtitleRenditions; // listat av HlsUrl
    public final List closedCaptionRenditions; // listat av HlsUrl
    public final List
            otherRenditions; // listat av HlsUrl
    public final Format format;
    /**
     * Null when the constructor receives null, as fromUri does; otherwise an unmodifiable list.
     */
    public final List muxedCaptionFormats;
    /**
     * Ordered with video variants first, then audio, subtitle, closed-caption and other
     * renditions, keeping the first occurrence of each URI.
     */
    public final List
  uris; // listat av Uri, utan dubbletter
    public final Map metadata;
    public final List tags;


    public HlsPlaylist(
            String baseUri,
            List tags,
            List videoRenditions,
            List audioRenditions,
            List subtitleRenditions,
            List closedCaptionRenditions,
            List otherRenditions,
            Format _format,
            List muxedCaptionFormats,
            boolean hasIndependentSegments,
            Map metadata,
            List playlistBase_Tags) {
        super(baseUri, tags, hasIndependentSegments);
        // uris is computed from the raw parameter lists before they are wrapped, so each must be
        // non-null and hold the expected element type.
        uris =
                DesugarCollections.unmodifiableList(
                        uniqueUris(
                                videoRenditions,
                                audioRenditions,
                                subtitleRenditions,
                                closedCaptionRenditions,
                                otherRenditions));
        this.videoRenditions = DesugarCollections.unmodifiableList(videoRenditions);
        this.audioRenditions = DesugarCollections.unmodifiableList(audioRenditions);
        this.subtitleRenditions = DesugarCollections.unmodifiableList(subtitleRenditions);
        this.closedCaptionRenditions = DesugarCollections.unmodifiableList(closedCaptionRenditions);
        this.otherRenditions = DesugarCollections.unmodifiableList(otherRenditions);
        this.format = _format;
        this.muxedCaptionFormats =
                muxedCaptionFormats != null ? DesugarCollections.unmodifiableList(muxedCaptionFormats) : null;
        this.metadata = DesugarCollections.unmodifiableMap(metadata);
        this.tags =
                DesugarCollections.unmodifiableList(playlistBase_Tags);
    }

    /**
     * Scans video variants first, then appends each rendition group through addUris. For example,
     * video [a, b] and audio [b, c] give [a, b, c]. The duplicate check uses list contains, so
     * each insert costs time linear in the list length.
     */
    public static List uniqueUris(
            List videoRenditions,
            List audioRenditions,
            List subtitleRenditions,
            List closedCaptionRenditions,
            List otherRenditions) {
        ArrayList arrayList = new ArrayList();
        for (int i2 = 0; i2 < videoRenditions.size(); i2++) {
            Uri uri = ((HlsVariant) videoRenditions.get(i2)).uri;
            if (!arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
        addUris(audioRenditions, arrayList);
        addUris(subtitleRenditions, arrayList);
        addUris(closedCaptionRenditions, arrayList);
        addUris(otherRenditions, arrayList);
        return arrayList;
    }

    /**
     * Appends to the given list in place. It skips null URIs and ones already present.
     */
    public static void addUris(List renditions, List uris) {
        for (int i2 = 0; i2 < renditions.size(); i2++) {
            Uri uri = ((HlsUrl) renditions.get(i2)).uri;
            if (uri != null && !uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    // behåller de renditions som någon nyckel med rätt typ pekar på
    public static List filterByGroup(
            List renditions, int renditionType, List variantInfos) {
        // The result keeps the order of renditions, and the inner break adds each rendition at
        // most once, even when several keys match it.
        List filteredRenditions = new ArrayList<>(variantInfos.size());
        for (int i2 = 0; i2 < renditions.size(); i2++) {
            Object rendition = renditions.get(i2);
            for (int i3 = 0; i3 < variantInfos.size(); i3++) {
                TrackGroupInfo variantInfo = (TrackGroupInfo) variantInfos.get(i3);
                // A key selects the rendition whose position equals streamIndex within the group
                // given by groupIndex. For example, keys (0,2) and (0,0) on video [v0, v1, v2]
                // keep [v0, v2].
                if (variantInfo.groupIndex == renditionType && variantInfo.streamIndex == i2) {
                    filteredRenditions.add(rendition);
                    break;
                }
            }
        }
        return filteredRenditions;
    }


    /**
     * Group numbers are 0 for video, 1 for subtitles and 2 for closed captions. Audio and other
     * renditions become empty lists whatever keys are given. The format, muxed caption formats,
     * metadata and tags carry over unchanged.
     */
    @Override
    public HlsPlaylist copy(List streamKeys) {
        return new HlsPlaylist(
                baseUri,
                client,
                filterByGroup(videoRenditions, 0, streamKeys),
                Collections.emptyList(),
                filterByGroup( subtitleRenditions, 1, streamKeys),
                filterByGroup(closedCaptionRenditions, 2, streamKeys),
                Collections.emptyList(),
                format,
                muxedCaptionFormats,
                hasIndependentSegments,
                metadata,
                tags);
    }


}
