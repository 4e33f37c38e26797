/*
 * Transition factory bound to a helper and a target. createTransition forwards both stored values
 * with its own arguments to TransitionHelper.createTransition, while createDefaultTransition
 * passes itself and its arguments to TransitionMixin.createDefaultTransition.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class TransitionCallbackAdapter implements TransitionProvider.Factory {
  public final TransitionHelper helper;
  public final TransitionTarget data;

  public TransitionCallbackAdapter(TransitionHelper helper, TransitionTarget data) {
    this.helper = helper;
    this.data = data;
  }

  @Override
  public TransitionSet.Entry createDefaultTransition(View view, TransitionSet.Origin fromSplit, ArrayList views, DrawableTintCallback callback) {
    return TransitionMixin.createDefaultTransition(this, view, fromSplit, views, callback);
  }

  @Override
  public final TransitionSet.Entry createTransition(View v, TransitionSet.Origin origin, ViewHolderInfo viewHolder, ViewHolderInfo viewHolder2, TransitionValues tv, DrawableTintCallback callback) {
    return TransitionHelper.createTransition(helper, data, v, origin, viewHolder, viewHolder2, tv, callback);
  }
}
