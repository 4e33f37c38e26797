package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the play-services safe-parcelable of three strings that ParcelableTripleCreator
 * reads: token as field 1, url as field 2, uri as field 5.
 */
public final class StringTriple extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StringTriple> CREATOR = new ParcelableTripleCreator();

    public final String uri;
    public final String token;
    public final String url;

    public StringTriple(String uri, String token, String url) {
        this.uri = uri;
        this.token = token;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeString(parcel, 1, token, false);
        ParcelWriter2.writeString(parcel, 2, url, false);
        ParcelWriter2.writeString(parcel, 5, uri, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
