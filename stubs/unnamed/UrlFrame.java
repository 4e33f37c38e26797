// Stand-in for the media library's ID3 URL-like frame: id, description and value.
package unnamed;

import androidx.media3.common.Metadata;

public class UrlFrame implements Metadata.Entry {
  public final String id;
  public final String description;
  public final String value;

  public UrlFrame(String id, String description, String value) {
    this.id = id;
    this.description = description;
    this.value = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {}
}
