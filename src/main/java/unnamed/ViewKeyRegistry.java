/*
 * Tracks which objects are bound under each ViewKey name for one view, and gives each name a
 * stable id from a counter. register creates the entry if needed and records the object once, both
 * in the entry and in the primary or secondary list. On the first use, or after the entry was
 * emptied, it also attaches the key to the shared ViewItemPool. unregister reverses these steps
 * and clears the pool slot once the entry holds no objects. The pool reports changes by id, which
 * notifyEntry resolves through idCache before passing the entry's objects to the IdsListener.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewKeyRegistry implements Destroyable {
    public interface IdsListener {
        void onIdsChanged(List<Object> boundObjects, long id);
    }

    public static class Entry implements ValueHolder {
        public final String key;
        public final List<Object> objects = new ArrayList<>();
        public final long id;
        /**
         * Whether the key is attached to the pool; it is reset when the last object leaves, so the
         * next register attaches again under the same id.
         */
        public boolean attached;

        public Entry(String key, long id) {
            this.key = key;
            this.id = id;
        }

        @Override
        public List<Object> getValue() {
            return objects;
        }
    }

    public final View view;
    public final ViewItemPool observer;
    public final Map<String, Entry> keysByName = new HashMap<>();
    public final List<Object> primaryIds = new ArrayList<>();
    public final List<Object> secondaryIds = new ArrayList<>();
    public final LongKeyMap idCache = new LongKeyMap();
    /**
     * The last id handed out, so the first entry gets 1; entries stay in both maps after emptying,
     * so their ids are reused for the same name.
     */
    public long nextId;

    public ViewKeyRegistry(View view) {
        this.view = view;
        this.observer = new ViewItemPool(view);
    }

    public long register(ViewKey viewKey, Object obj) {
        String name = viewKey.name();
        Entry entry = keysByName.get(name);
        if (entry == null) {
            long id = this.nextId + 1;
            this.nextId = id;
            entry = new Entry(name, id);
            this.keysByName.put(name, entry);
            this.idCache.put(entry.id, entry);
        }
        // Duplicate registrations of the same object under one name are ignored, but the entry is
        // still attached if needed.
        if (!entry.objects.contains(obj)) {
            entry.objects.add(obj);
            if (viewKey.isSecondary()) {
                this.secondaryIds.add(obj);
            } else {
                this.primaryIds.add(obj);
            }
        }
        if (!entry.attached) {
            viewKey.attach(this.observer, entry.id);
            entry.attached = true;
        }
        return entry.id;
    }

    public List getPrimaryIds() {
        return this.primaryIds;
    }

    public List getSecondaryIds() {
        return this.secondaryIds;
    }

    public void unregister(ViewKey viewKey, Object obj, long id) {
        String name = viewKey.name();
        Entry entry = this.keysByName.get(name);
        if (entry != null) {
            // A mismatched id is treated as a failure and removes nothing.
            if (entry.id != id) {
                Assertions3.fail();
                return;
            }
            if (entry.objects.remove(obj)) {
                if (viewKey.isSecondary()) {
                    this.secondaryIds.remove(obj);
                } else {
                    this.primaryIds.remove(obj);
                }
                if (entry.objects.isEmpty()) {
                    this.observer.clearItemAt(entry.id);
                    entry.attached = false;
                }
            }
        }
    }

    public int size(ViewKey viewKey) {
        Entry get = this.keysByName.get(viewKey.name());
        if (get != null) {
            return get.objects.size();
        }
        return 0;
    }

    public final void notifyEntry(IdsListener idsListener, ViewItem observerHost, long id) {
        Entry entry = (Entry) this.idCache.get(id);
        if (entry != null) {
            idsListener.onIdsChanged(entry.objects, entry.id);
        }
    }

    public void setIdsListener(final IdsListener idsListener) {
        if (idsListener != null) {
            this.observer.setListener(
                    (state, id) -> notifyEntry(idsListener, state, id));
        } else {
            this.observer.setListener(null);
        }
    }

    @Override
    public void performDestroy() {
        this.observer.performDestroy();
        // Entries and their ids survive destruction; only the bound objects and the attachment
        // flags are reset.
        for (Map.Entry<String, Entry> entry : this.keysByName.entrySet()) {
            entry.getValue().attached = false;
            entry.getValue().objects.clear();
        }
        this.secondaryIds.clear();
        this.primaryIds.clear();
    }
}
