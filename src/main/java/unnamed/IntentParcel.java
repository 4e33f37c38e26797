/*
 * Carries one Intent across a Parcel in the safe-parcelable layout: writeToParcel opens an object
 * header, writes the intent as field id 1 and closes the header, while CREATOR supplies the
 * reading side.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable wrapper for an {@link Intent}. */
public final class IntentParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntentParcel> CREATOR = new IntentParcelCreator();

    public Intent intent;

    public IntentParcel( Intent intent) {
        this.intent = intent;
    }

    public final Intent getIntent() {
        return intent;
    }

    @Override
    public final void writeToParcel( Parcel dest, int flags) {
        // The returned position must reach finishObjectHeader after the last field is written.
        int headerStart = ParcelWriter.beginObjectHeader(dest);
      ParcelWriter.writeParcelable(dest, 1, this.intent, flags, false);
      ParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
