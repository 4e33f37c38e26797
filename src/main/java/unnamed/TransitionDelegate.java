/*
 * Implements TransitionProvider.Delegate for a TransitionHost. createTransition forwards to
 * TransitionMixin with this delegate, and createTransitionForInfo forwards to the static
 * TransitionHost method with the stored host. No state besides the host is kept.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TransitionDelegate implements TransitionProvider.Delegate {
    public final TransitionHost host;

    public TransitionDelegate(TransitionHost host) {
        this.host = host;
    }

    @Override
    public TransitionSet.Result createTransition(View view, TransitionSet.Request request, ArrayList list, DrawableTintCallback drawableTintCallback) {
        return TransitionMixin.createTransition(this, view, request, list, drawableTintCallback);
    }

    @Override
    public final TransitionSet.Result createTransitionForInfo(View view, TransitionSet.Request request, ViewHolderInfo oldInfo, ViewHolderInfo newInfo, TransitionValues values, DrawableTintCallback drawableTintCallback) {
        return TransitionHost.createTransitionForInfo(host, view, request, oldInfo, newInfo, values, drawableTintCallback);
    }
}
