package unnamed;

import android.accounts.Account;

/** Stand-in for the play-services client settings handed to each API client: the account it acts for. */
public final class ClientSettings {
    public final Account account;

    public ClientSettings(Account account) {
        this.account = account;
    }
}
