/*
 * Result callback: on receiving a result it passes the object to Preconditions3.check, then calls
 * TdFunctions.updateVerificationState with the captured verification update and null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class GroupCallVerificationHandler implements ResultHandler {
    public final TdApi.UpdateGroupCallVerificationState verificationState;

    public GroupCallVerificationHandler(TdApi.UpdateGroupCallVerificationState verificationState) {
        this.verificationState = verificationState;
    }

    @Override
    public final void accept(Object object) {
        TdApi.UpdateGroupCallVerificationState verificationState = this.verificationState;

        Preconditions3.check(object);
        TdFunctions.updateVerificationState(verificationState, null);
    }
}
