/*
 * Serializes and rebuilds ClientSettings2 as a tagged parcel: each field is written under a
 * numeric id inside a header, and reading loops over ids until the header's end. Field order
 * therefore does not matter, and unknown ids are skipped. Ids run 1 to 8 and 10 to 15; 9 is never
 * written and falls to the default skip on read. Fields absent from the parcel keep the defaults
 * set before the loop.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

public final class ClientSettingsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Typed as ClientSettings2[] so the Parcelable framework gets an array of the right class
        // when it rebuilds arrays of these settings.
        return new ClientSettings2[size];
    }

    /**
     * The position returned by beginHeader must be passed to endHeader after the last field,
     * closing the block that createFromParcel later bounds with validateHeader and validateEnd.
     * Field 15 comes from getExtraString() rather than from a field.
     */
    public static void writeToParcel(ClientSettings2 account, Parcel dest, int flags) {
        int beginParcel = ParcelWriter2.beginHeader(dest);
        ParcelWriter2.writeInt(dest, 1, account.versionCode);
        ParcelWriter2.writeInt(dest, 2, account.minVersion);
        ParcelWriter2.writeInt(dest, 3, account.maxVersion);
        ParcelWriter2.writeString(dest, 4, account.clientToken, false);
        ParcelWriter2.writeBinder(dest, 5, account.callbackBinder, false);
        ParcelWriter2.writeTypedArray(dest, 6, account.scopes, flags, false);
        ParcelWriter2.writeBundle(dest, 7, account.extras, false);
        ParcelWriter2.writeParcelable(dest, 8, account.account, flags, false);
        ParcelWriter2.writeTypedArray(dest, 10, account.requiredFeatures, flags, false);
        ParcelWriter2.writeTypedArray(dest, 11, account.optionalFeatures, flags, false);
        ParcelWriter2.writeBoolean(dest, 12, account.requiresAccount);
        ParcelWriter2.writeInt(dest, 13, account.callingUid);
        ParcelWriter2.writeBoolean(dest, 14, account.allowHostPackage);
        ParcelWriter2.writeString(dest, 15, account.getExtraString(), false);
        ParcelWriter2.endHeader(dest, beginParcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Holds the end position of the block; the loop reads fields while the parcel position
        // stays below it.
        int validateHeader = ParcelReader.validateHeader(parcel);
        // Scopes, extras and both feature arrays start at defaults rather than null, so a parcel
        // missing ids 6, 7, 10 or 11 still yields non-null values; ints start at 0 and booleans at
        // false.
        Scope[] scopeArr = ClientSettings2.DEFAULT_SCOPES;
        Bundle bundle = new Bundle();
        ClientFeature[] clientFeatureArr = ClientSettings2.DEFAULT_FEATURES;
        ClientFeature[] clientFeatureArr2 = clientFeatureArr;
        Scope[] scopeArr2 = scopeArr;
        IBinder iBinder = null;
        Bundle bundle2 = bundle;
        Account account = null;
        String str = null;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        boolean z = false;
        int i4 = 0;
        boolean z2 = false;
        while (parcel.dataPosition() < validateHeader) {
            int readHeader = ParcelReader.readHeader(parcel);
            // Dispatches on the id packed in each header. The default case sits among the others,
            // but Java picks cases by value, so its position has no effect. A repeated id
            // overwrites the earlier value.
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    i = ParcelReader.readInt(parcel, readHeader);
                    continue;
                case 2:
                    i2 = ParcelReader.readInt(parcel, readHeader);
                    continue;
                case 3:
                    i3 = ParcelReader.readInt(parcel, readHeader);
                    continue;
                case 4:
                    str = ParcelReader.readString(parcel, readHeader);
                    continue;
                case 5:
                    iBinder = ParcelReader.readBinder(parcel, readHeader);
                    continue;
                case 6:
                    scopeArr2 = (Scope[]) ParcelReader.readTypedArray(parcel, readHeader, Scope.CREATOR);
                    continue;
                case 7:
                    bundle2 = ParcelReader.readBundle(parcel, readHeader);
                    continue;
                case 8:
                    account = (Account) ParcelReader.readParcelable(parcel, readHeader, Account.CREATOR);
                    continue;
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    continue;
                case 10:
                    clientFeatureArr = (ClientFeature[]) ParcelReader.readTypedArray(parcel, readHeader, ClientFeature.CREATOR);
                    continue;
                case 11:
                    clientFeatureArr2 = (ClientFeature[]) ParcelReader.readTypedArray(parcel, readHeader, ClientFeature.CREATOR);
                    continue;
                case 12:
                    z = ParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 13:
                    i4 = ParcelReader.readInt(parcel, readHeader);
                    continue;
                case 14:
                    z2 = ParcelReader.readBoolean(parcel, readHeader);
                    continue;
                case 15:
                    str2 = ParcelReader.readString(parcel, readHeader);
                    continue;
            }
        }
        // Called with the recorded end after the loop, once every field up to that position has
        // been consumed.
        ParcelReader.validateEnd(parcel, validateHeader);
        // Arguments follow the id order 1 to 8, then 10 to 15, mirroring writeToParcel.
        return new ClientSettings2(i, i2, i3, str, iBinder, scopeArr2, bundle2, account, clientFeatureArr, clientFeatureArr2, z, i4, z2, str2);
    }
}
