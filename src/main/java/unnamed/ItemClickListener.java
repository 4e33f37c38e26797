package unnamed;

import android.view.View;

/**
 * Routes view clicks to OptionsScreen.onOptionClick on owner. isReady and getItemAt fall back to
 * SelectionDefaults.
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
        return SelectionDefaults.isReady(this);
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
        return SelectionDefaults.getItemAt(this, i);
    }
}
