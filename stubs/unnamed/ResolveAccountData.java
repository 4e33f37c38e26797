package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

/**
 * Plain stand-in (sign-in is not rebuilt) for the play-services account-resolution result that
 * SignInResultCreator reads: ids 1 to 4 in constructor order.
 */
public final class ResolveAccountData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountData> CREATOR = new SignInResultCreator();

    public final int statusCode;
    public final Account account;
    public final int requestCode;
    public final GoogleSignInAccount signInAccount;

    public ResolveAccountData(int statusCode, Account account, int requestCode, GoogleSignInAccount signInAccount) {
        this.statusCode = statusCode;
        this.account = account;
        this.requestCode = requestCode;
        this.signInAccount = signInAccount;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter2.beginObjectHeader(parcel);
        ParcelWriter2.writeInt(parcel, 1, statusCode);
        ParcelWriter2.writeParcelable(parcel, 2, account, flags, false);
        ParcelWriter2.writeInt(parcel, 3, requestCode);
        ParcelWriter2.writeParcelable(parcel, 4, signInAccount, flags, false);
        ParcelWriter2.finishObjectHeader(parcel, start);
    }
}
