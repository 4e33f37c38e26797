/*
 * Rebuilds a ResolveAccountData from a Parcel by reading tagged fields up to the end position
 * taken from the object header: field 1 is the status code, 2 the Account, 3 the choose-account
 * request code and 4 the GoogleSignInAccount. Unknown ids are skipped, and fields absent from the
 * parcel keep their defaults of 0 or null.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(final Parcel parcel) {
    final int header = ParcelReader.validateObjectHeader(parcel);

    int statusCode = 0;
    Account account = null;
    int chooseAccountRequestCode = 0;
    GoogleSignInAccount signInAccount = null;
    int field;
    // Each pass reads one tag and hands it to the matching read or skip call, which moves the
    // position forward until it reaches the header's end.
    while (parcel.dataPosition() < header) {
      field = ParcelReader.readTag(parcel);
      switch (ParcelReader.getFieldId(field)) {
        case 1:
          statusCode = ParcelReader.readInt(parcel, field);
          break;
        case 2:
          account = (Account) ParcelReader.readParcelable(
                  parcel, field, Account.CREATOR);
          break;
        case 3:
          chooseAccountRequestCode
                  = ParcelReader.readInt(parcel, field);
          break;
        case 4:
          signInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(
                  parcel, field, GoogleSignInAccount.CREATOR);
          break;
        default:
          ParcelReader.skipField(parcel, field);
      }
    }
    ParcelReader.finishHeader(parcel, header);
    return new ResolveAccountData(statusCode,
                                  account,
                                  chooseAccountRequestCode,
                                  signInAccount);
  }

  @Override
  public final Object[] newArray(final int size) {
    return new ResolveAccountData[size];
  }
}
