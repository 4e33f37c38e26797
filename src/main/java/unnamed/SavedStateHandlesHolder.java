/*
 * Holds the bundle fetched from the saved-state registry under the SavedStateHandlesProvider key
 * and serves child bundles from it by key. restoreIfNeeded fetches that bundle at most once while
 * restored stays true. consumeRestoredState removes each child it returns and drops the parent
 * once it is empty. a() merges the unconsumed restored entries with every non-empty bundle from
 * the handles provider's map, then clears restored.
 */
package unnamed;

import android.os.Bundle;

import androidx.lifecycle.k;

import java.util.Iterator;
import java.util.Map;

public final class SavedStateHandlesHolder implements androidx.savedstate.a.c {
    public boolean restored;
    public Bundle restoredState;
    public final androidx.savedstate.a savedStateRegistry;
    public final x44 handlesProviderLazy;

    public SavedStateHandlesHolder(androidx.savedstate.a registry, qba owner) {
        savedStateRegistry = registry;
        handlesProviderLazy = b54.a(() -> k.e(owner));
    }

    public final oq6 getHandlesProvider() {
        return (oq6) handlesProviderLazy.getValue();
    }

    public final void restoreIfNeeded() {
        if (restored) {
            return;
        }

        restoredState = savedStateRegistry.b("androidx.lifecycle.internal.SavedStateHandlesProvider");
        restored = true;
        getHandlesProvider();
    }

    public final Bundle consumeRestoredState(String key) {
        restoreIfNeeded();
        Bundle output = restoredState;
        // A second call for the same key returns null, because the child is removed just below.
        Bundle restoredChild =
                output != null
                        ? output.getBundle(key)
                        : null;
        output = restoredState;


        if (output != null) {
            output.remove(key);
        }


        output = restoredState;
        if ((output != null) && output.isEmpty()) {
            restoredState = null;
        }


        return restoredChild;
    }

    @Override
    public Bundle a() {
        Bundle result = new Bundle();
        Bundle previous = restoredState;
        if (previous != null) {
            result.putAll(previous);
        }

        Iterator<Map.Entry<String, androidx.lifecycle.j>> iterator = getHandlesProvider().f().entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, androidx.lifecycle.j> next = iterator.next();
            String s = next.getKey();
            Bundle b = next.getValue().c().a();
            if (!xx3.a(b, Bundle.EMPTY)) {
                result.putBundle(s, b);
            }
        }
        // With the flag cleared, the next consumeRestoredState call reads the registry again.
        restored = false;
        return result;
    }
}
