/*
 * Keeps per-key view items for one View in four LongSparseArray pools, plus a separate pool of
 * AvatarItem. obtainItem creates items lazily and gives each new one the pool's current active,
 * selected and listener state, so items created later match the earlier ones. start, stop,
 * setSelected, setListener and the clear methods fan out over the four pools, and none of them
 * touches avatarItems. Clearing calls clear on each item but leaves it in its array, so a later
 * obtain returns the same object.
 */
package unnamed;

import android.view.View;

public class ViewItemPool
        implements Destroyable,
        DestroyAware {

    public final View view;
    public final LongSparseArray typeTwoItems;
    public final LongSparseArray actionBinders;
    public final LongSparseArray animationRenderers;
    public final LongSparseArray dualLayers;
    /**
     * Outside the four pools that share start, stop, selection, listener and clear handling.
     */
    public final LongSparseArray avatarItems = new LongSparseArray(10);
    /**
     * Pool state copied into each newly created item; start and stop also push it to existing
     * items.
     */
    public boolean active = true;
    public boolean selected;
    public ItemListener listener;

    public ViewItemPool() {
        this(null);
    }

    /**
     * Calls the view constructor first so the pools exist before the scale listener is attached.
     */
    public ViewItemPool(View view, float scale) {
        this(view);
        setListener(new ViewScaleListener(view, scale));
    }

    public ViewItemPool(View view) {
        this.view = view;
        this.typeTwoItems = new LongSparseArray(10);
        this.actionBinders = new LongSparseArray(10);
        this.animationRenderers = new LongSparseArray(10);
        this.dualLayers = new LongSparseArray(10);
    }

    /**
     * Each item gets its own lambda that captures its key, so the listener learns which entry
     * fired; a null listener detaches every item.
     */
    public static void attachListener(LongSparseArray items, ItemListener listener) {
        if (listener != null) {
            for (int i = 0; i < items.size(); i++) {
                long key = items.keyAt(i);
                ViewItem item = (ViewItem) items.valueAt(i);
                item.setListener(i1 -> listener.onItem(i1, key));
            }
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            ViewItem item = (ViewItem) items.valueAt(i);
            item.setListener(null);
        }
    }

    public void setSelected(boolean selected) {
        // Acts only on a change, then applies the new visibility to each item in the four pools.
        if (this.selected != selected) {
            this.selected = selected;
            forEachPool(item -> ((ViewItem) item).setVisible(selected));
        }
    }

    public ViewItemPool setListener(ItemListener listener) {
        this.listener = listener;
        attachListener(typeTwoItems, listener);
        attachListener(actionBinders, listener);
        attachListener(animationRenderers, listener);
        attachListener(dualLayers, listener);
        return this;
    }

    @Override
    public void invalidate() {
        view.invalidate();
    }

    public static void setAnimationsEnabled(LongSparseArray items, boolean enabled) {
        int size = items.size();
        if (enabled) {
            for (int i = 0; i < size; i++) {
                ViewItem item = (ViewItem) items.valueAt(i);
                // Null values are skipped, both when starting and when stopping.
                if (item != null) {
                    item.start();
                }
            }
        } else {
            for (int i = 0; i < size; i++) {
                ViewItem item = (ViewItem) items.valueAt(i);
                if (item != null) {
                    item.stop();
                }
            }
        }
    }

    public void start() {
        active = true;
        setAnimationsEnabled(typeTwoItems, true);
        setAnimationsEnabled(actionBinders, true);
        setAnimationsEnabled(animationRenderers, true);
        setAnimationsEnabled(dualLayers, true);
    }

    public void stop() {
        active = false;
        setAnimationsEnabled(typeTwoItems, false);
        setAnimationsEnabled(actionBinders, false);
        setAnimationsEnabled(animationRenderers, false);
        setAnimationsEnabled(dualLayers, false);
    }

    /**
     * Clears the item at key if there is one; the entry itself stays in the array.
     */
    public static void clearAt(LongSparseArray items, long key) {
        ViewItem item = (ViewItem) items.get(key);
        if (item != null) {
            item.clear();
        }
    }

    public void clearItemAt(long key) {
        clearAt(typeTwoItems, key);
        clearAt(actionBinders, key);
        clearAt(animationRenderers, key);
        clearAt(dualLayers, key);
    }

    public ActionBinder obtainActionBinder(long key) {
        return (ActionBinder) obtainItem(actionBinders, view, listener, active, selected, key, 4);
    }

    public AnimationRenderer obtainAnimationRenderer(long key) {
        return (AnimationRenderer) obtainItem(animationRenderers, view, listener, active, selected, key, 3);
    }

    public ItemTypeTwo obtainTypeTwoItem(long key) {
        return (ItemTypeTwo) obtainItem(typeTwoItems, view, listener, active, selected, key, 2);
    }

    /** The avatar receiver of a sender (by id), created on first request. */
    public AvatarItem obtainAvatarItem(long key) {
        AvatarItem item = (AvatarItem) avatarItems.get(key);
        if (item == null) {
            // Avatar items get only the view; no active, selected or listener state is applied to
            // them.
            item = new AvatarItem(view);
            avatarItems.put(key, item);
        }
        return item;
    }

    public DualLayer obtainDualLayer(long key) {
        return (DualLayer) obtainItem(dualLayers, view, listener, active, selected, key, 1);
    }

    /**
     * A null filter clears every item; otherwise an item is cleared only when the filter rejects
     * it.
     */
    public static void clearUnmatched(LongSparseArray items, int type, ItemFilter filter) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ViewItem item = (ViewItem) items.valueAt(i);
            if (filter == null || !filter.matches(type, item, items.keyAt(i))) {
                item.clear();
            }
        }
    }

    public void clearAllExcept(ItemFilter filter) {
        // The pool ids passed to the filter here are 1, 2, 0 and 3, which differ from obtainItem's
        // type codes.
        clearUnmatched(typeTwoItems, 1, filter);
        clearUnmatched(animationRenderers, 2, filter);
        clearUnmatched(dualLayers, 0, filter);
        clearUnmatched(actionBinders, 3, filter);
    }

    /**
     * Returns at the first key at or past toExclusive, so it relies on keys being visited in
     * ascending order: keys 1, 5 and 9 with the range 3 to 9 clear only 5.
     */
    public static void clearRange(LongSparseArray items, long fromInclusive, long toExclusive) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            long key = items.keyAt(i);
            if (key >= fromInclusive) {
                if (key >= toExclusive) {
                    return;
                }
                ((ViewItem) items.valueAt(i)).clear();
            }
        }
    }

    public void clearItemsBetween(long fromInclusive, long toExclusive) {
        clearRange(typeTwoItems, fromInclusive, toExclusive);
        clearRange(actionBinders, fromInclusive, toExclusive);
        clearRange(animationRenderers, fromInclusive, toExclusive);
        clearRange(dualLayers, fromInclusive, toExclusive);
    }

    /**
     * Checks every entry, so the order of the keys does not matter here.
     */
    public static void clearFrom(LongSparseArray items, long fromInclusive) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            if (items.keyAt(i) >= fromInclusive) {
                ((ViewItem) items.valueAt(i)).clear();
            }
        }
    }

    public void clearItemsFrom(long fromInclusive) {
        clearFrom(typeTwoItems, fromInclusive);
        clearFrom(actionBinders, fromInclusive);
        clearFrom(animationRenderers, fromInclusive);
        clearFrom(dualLayers, fromInclusive);
    }

    public void clearAll() {
        clearAllExcept(null);
    }

    /**
     * Destroying clears the items but keeps them in the pools.
     */
    @Override
    public void performDestroy() {
        clearAll();
    }

    /**
     * An existing item for key is returned unchanged. Otherwise type picks the class (1 DualLayer,
     * 2 ItemTypeTwo, 3 AnimationRenderer, 4 ActionBinder); any other value is logged and yields
     * null, and nothing is stored.
     */
    public static ViewItem obtainItem(LongSparseArray items, View view, ItemListener listener, boolean active, boolean selected, long key, int type) {
        int index = items.indexOfKey(key);
        if (index >= 0) {
            return (ViewItem) items.valueAt(index);
        }
        ViewItem item;
        if (type != 1) {
            if (type != 2) {
                if (type != 3) {
                    if (type != 4) {
                        AssertionLog.log("type == ", type);
                        return null;
                    }
                    item = new ActionBinder(view);
                } else {
                    item = new AnimationRenderer(view);
                }
            } else {
                item = new ItemTypeTwo(view, 0);
            }
        } else {
            item = new DualLayer(view, 0);
        }
        // Brings the new item in line with the pool: stopped when inactive, made visible when
        // selected, and wired to the listener together with its key.
        if (!active) {
            item.stop();
        }
        if (selected) {
            item.setVisible(selected);
        }
        if (listener != null) {
            item.setListener(i1 -> listener.onItem(i1, key));
        }
        // Stored only after setup, so the pool never holds an item that is not yet configured.
        items.put(key, item);
        return item;
    }

    public static void forEachItem(LongSparseArray items, DataCallback handler) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            handler.handle((ViewItem) items.valueAt(i));
        }
    }

    public final void forEachPool(DataCallback handler) {
        forEachItem(typeTwoItems, handler);
        forEachItem(actionBinders, handler);
        forEachItem(animationRenderers, handler);
        forEachItem(dualLayers, handler);
    }

    public interface ItemFilter {

        boolean matches(int poolId, ViewItem item, long key);
    }

    /**
     * Animated and still items live in separate pools, so both can exist side by side under the
     * same key.
     */
    public ViewItem obtainForMode(long key, boolean isAnimated) {
        if (isAnimated) {
            return obtainAnimationRenderer(key);
        }
        return obtainTypeTwoItem(key);
    }

    /** Its view is on a window again: the items run. */
    public void attach() {
        start();
    }

    /** Its view left the window: the items pause. */
    public void detach() {
        stop();
    }

    /** The receiver of the still frame at key. */
    public ItemTypeTwo getFrozenFrameReceiver(long key) {
        return obtainTypeTwoItem(key);
    }

    /** The receiver of the animation at key. */
    public AnimationRenderer getImageReceiver(long key) {
        return obtainAnimationRenderer(key);
    }
}
