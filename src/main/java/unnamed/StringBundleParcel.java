/*
 * Holds seven strings and writes them to a Parcel in the safe-parcelable layout, as field ids 2
 * through 8 inside one object header; CREATOR supplies the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringBundleParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringBundleParcel> CREATOR = new StringBundleParcelCreator();
    public String name;
    public String type;
    public String value;
    public String title;
    public String subtitle;
    public String url;
    public String description;

    public StringBundleParcel( String name,  String type,  String value,  String title,  String subtitle,  String url,  String description) {
        this.name = name;
        this.type = type;
        this.value = value;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.description = description;
    }

    @Override
    public final void writeToParcel( Parcel dest, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(dest);
      // Ids start at 2 and follow declaration order: name 2, type 3, value 4, title 5, subtitle 6,
      // url 7, description 8; the reader must use the same ids.
      ParcelWriter.writeString(dest, 2, this.name, false);
      ParcelWriter.writeString(dest, 3, this.type, false);
      ParcelWriter.writeString(dest, 4, this.value, false);
      ParcelWriter.writeString(dest, 5, this.title, false);
      ParcelWriter.writeString(dest, 6, this.subtitle, false);
      ParcelWriter.writeString(dest, 7, this.url, false);
      ParcelWriter.writeString(dest, 8, this.description, false);
      // Closes the header with the position it returned, so every field write must come before
      // this call.
      ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
