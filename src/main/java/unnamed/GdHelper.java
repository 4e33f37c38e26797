/*
 * Static helpers that forward each ValueStore operation to the store returned by ctx.getParent().
 * Keys, values and listeners pass through, and that store's result comes back unchanged.
 */
package unnamed;

import java.util.Set;

public abstract class GdHelper {
    /**
     * getParent is called afresh on every use, and a null parent fails with NullPointerException.
     */
    public static void putValue(ValueStore ctx, String key, BaseListener.Handler value) {
        ctx.getParent().putValue(key, value);
    }

    public static Object getWithCallback(ValueStore ctx, BaseListener.Target key, BaseListener.Sink listener) {
        return ctx.getParent().getWithCallback(key, listener);
    }

    public static Object getValue(ValueStore ctx, BaseListener.Target key) {
        return ctx.getParent().getValue(key);
    }

    public static Object replaceValue(ValueStore ctx, BaseListener.Target key, Object newValue) {
        return ctx.getParent().replaceValue(key, newValue);
    }

    public static BaseListener.Sink getState(ValueStore ctx, BaseListener.Target key) {
        return ctx.getParent().getState(key);
    }

    public static Set getKeysFor(ValueStore ctx, BaseListener.Target key) {
        return ctx.getParent().getKeysFor(key);
    }

    public static Set getAllKeys(ValueStore ctx) {
        return ctx.getParent().getAllKeys();
    }

    public static boolean containsKey(ValueStore ctx, BaseListener.Target key) {
        return ctx.getParent().containsKey(key);
    }
}
