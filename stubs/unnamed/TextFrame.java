// Stand-in for the media library's ID3 text information frame: description and value.
package unnamed;

import androidx.media3.common.Metadata;

public class TextFrame implements Metadata.Entry {
  public final String description;
  public final String value;

  public TextFrame(String description, String value) {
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
