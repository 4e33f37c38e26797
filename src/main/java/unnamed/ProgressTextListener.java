/*
 * Animation listener tied to one TextView. On each animation update it hands the view, its style
 * spec, the progress calculator, both states, the factor and the flag to ProgressTextBinder, which
 * updates the text. State changes go to the shared default handler.
 */
package unnamed;

import android.widget.TextView;

public final class ProgressTextListener implements AnimationListener
{
    public final ProgressStyle calculator;
    public final TextStyleSpec owner;
    public final TextView textView;
    
    public ProgressTextListener(final TextView textView, final TextStyleSpec owner, final ProgressStyle calculator) {
        super();
        this.textView = textView;
        this.owner = owner;
        this.calculator = calculator;
    }
    
    @Override
    public void onStateChanged(final Animator.AnimationState animationState, final boolean flag) {
        AnimationListenerDefaults.onStateChanged(this, animationState, flag);
    }
    
    @Override
    public final void onAnimationUpdate(final Animator.AnimationState animationState, final float factor, final boolean flag, final Animator.AnimationState animationState2) {
        ProgressTextBinder.INSTANCE.updateProgressText(this.textView, this.owner, this.calculator, animationState, factor, flag, animationState2);
    }
}
