// Stand-in for the media library's media item under a short name (androidx.media3.common.MediaItem): URI, id,
// subtitle configurations (k) and tag, built with c.
package unnamed;

import android.net.Uri;
import androidx.media3.common.util.Assertions;
import java.util.Collections;
import java.util.List;

public final class fm4 {
  public final Uri uri;
  public final String mediaId;
  public final List<k> subtitleConfigurations;
  public final Object tag;

  public fm4(Uri uri, String mediaId, List<k> subtitleConfigurations, Object tag) {
    this.uri = uri;
    this.mediaId = mediaId;
    this.subtitleConfigurations = subtitleConfigurations;
    this.tag = tag;
  }

  /** The builder: g sets the URI, d the id, e the subtitle configurations, f the tag, a builds. */
  public static final class c {
    private Uri uri;
    private String mediaId = "";
    private List<k> subtitleConfigurations = Collections.emptyList();
    private Object tag;

    public c g(Uri uri) {
      this.uri = uri;
      return this;
    }

    public c d(String mediaId) {
      this.mediaId = Assertions.checkNotNull(mediaId);
      return this;
    }

    public c e(List<k> subtitleConfigurations) {
      this.subtitleConfigurations = subtitleConfigurations;
      return this;
    }

    public c f(Object tag) {
      this.tag = tag;
      return this;
    }

    public fm4 a() {
      return new fm4(uri, mediaId, subtitleConfigurations, tag);
    }
  }

  /** A subtitle configuration: a_4 the URI, b the MIME type, c the language, d selection and e role flags, f the label, h the id. */
  public static final class k {
    public final Uri a_4;
    public final String b;
    public final String c;
    public final int d;
    public final int e;
    public final String f;
    public final String h;

    public k(Uri uri, String mimeType, String language, int selectionFlags, int roleFlags, String label, String id) {
      this.a_4 = uri;
      this.b = mimeType;
      this.c = language;
      this.d = selectionFlags;
      this.e = roleFlags;
      this.f = label;
      this.h = id;
    }
  }
}
