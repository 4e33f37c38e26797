package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

/**
 * Stand-in for the play-services get-service request that ClientSettingsCreator writes and reads;
 * the fields follow its ids 1-8 and 10-15.
 */
public final class ClientSettings2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ClientSettings2> CREATOR = new ClientSettingsCreator();
    public static final Scope[] DEFAULT_SCOPES = new Scope[0];
    public static final ClientFeature[] DEFAULT_FEATURES = new ClientFeature[0];

    public final int versionCode;
    public final int minVersion;
    public final int maxVersion;
    public String clientToken;
    public IBinder callbackBinder;
    public Scope[] scopes;
    public Bundle extras;
    public Account account;
    public ClientFeature[] requiredFeatures;
    public ClientFeature[] optionalFeatures;
    public final boolean requiresAccount;
    public final int callingUid;
    public boolean allowHostPackage;
    public final String extraString;

    public ClientSettings2(int versionCode, int minVersion, int maxVersion, String clientToken, IBinder callbackBinder, Scope[] scopes, Bundle extras, Account account, ClientFeature[] requiredFeatures, ClientFeature[] optionalFeatures, boolean requiresAccount, int callingUid, boolean allowHostPackage, String extraString) {
        this.versionCode = versionCode;
        this.minVersion = minVersion;
        this.maxVersion = maxVersion;
        this.clientToken = clientToken;
        this.callbackBinder = callbackBinder;
        this.scopes = scopes == null ? DEFAULT_SCOPES : scopes;
        this.extras = extras == null ? new Bundle() : extras;
        this.account = account;
        this.requiredFeatures = requiredFeatures == null ? DEFAULT_FEATURES : requiredFeatures;
        this.optionalFeatures = optionalFeatures == null ? DEFAULT_FEATURES : optionalFeatures;
        this.requiresAccount = requiresAccount;
        this.callingUid = callingUid;
        this.allowHostPackage = allowHostPackage;
        this.extraString = extraString;
    }

    public String getExtraString() {
        return extraString;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ClientSettingsCreator.writeToParcel(this, parcel, flags);
    }
}
