package unnamed;

import android.view.View;

/**
 * Routes view clicks to OptionsScreen.onOptionClick on owner. isReady and getItemAt fall back to
 * ViewCallbacksDefaults.
 */
public final class ItemClickListener implements ItemStateProvider {
    public final OptionsScreen owner;

    public ItemClickListener(OptionsScreen owner) {
        this.owner = owner;
    }

    /**
     * @see ItemStateProvider#isReady()
     */
    @Override
    public boolean isReady() {
        return ViewCallbacksDefaults.isReady(this);
    }

    /**
     * @see ItemStateProvider#canHandleView(View, int)
     */
    @Override
    public final boolean canHandleView(View view, int i) {
        return OptionsScreen.onOptionClick(owner, view, i);
    }

    /**
     * @see ItemStateProvider#getItemAt(int)
     */
    @Override
    public Object getItemAt(int i) {
        return ViewCallbacksDefaults.getItemAt(this, i);
    }
}
