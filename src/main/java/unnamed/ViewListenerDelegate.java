/*
 * Adapts a TransitionHost to ItemStateProvider. canHandleView forwards to TransitionHost's static
 * check with the stored owner, while isReady and getItemAt pass this delegate to
 * SelectionDefaults.
 */
package unnamed;

import android.view.View;

public final class ViewListenerDelegate implements ItemStateProvider {
   /**
    * The host is passed on every canHandleView call and is never replaced after construction.
    */
   public final TransitionHost owner;

   public ViewListenerDelegate(TransitionHost owner) {
      this.owner = owner;
   }

   @Override
   public boolean isReady() {
      return SelectionDefaults.isReady(this);
   }

   @Override
   public final boolean canHandleView(View view, int i) {
      return TransitionHost.canHandleView(this.owner, view, i);
   }

   @Override
   public Object getItemAt(int position) {
      return SelectionDefaults.getItemAt(this, position);
   }
}
