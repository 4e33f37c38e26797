/*
 * Holds a status code, a payload and metadata, and writes them to an Android Parcel as a
 * header-framed record with field ids 1, 2 and 3; reading back goes through the CREATOR set up in
 * the static block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ApiResult extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ApiResult> CREATOR;

  public final int statusCode;
  public final Payload payload;
  public final Metadata metadata;

  public ApiResult(final int statusCode, final Payload payload, final Metadata metadata) {
    this.statusCode = statusCode;
    this.payload = payload;
    this.metadata = metadata;
  }

  public final Payload getPayload() {
    return this.payload;
  }

  public final Metadata getMetadata() {
    return this.metadata;
  }

  @Override
  public final void writeToParcel(final Parcel parcel, final int n) {
    // The position returned by beginHeader is handed to finishHeader, so every field write has to
    // happen between those two calls.
    final int beginHeader = ParcelWriter2.beginHeader(parcel);
    ParcelWriter2.writeInt(parcel, 1, this.statusCode);
    ParcelWriter2.writeParcelable(parcel, 2, this.payload, n, false);
    ParcelWriter2.writeParcelable(parcel, 3, this.metadata, n, false);
    ParcelWriter2.finishHeader(parcel, beginHeader);
  }

  static {
    CREATOR = new ApiResultCreator();
  }
}
