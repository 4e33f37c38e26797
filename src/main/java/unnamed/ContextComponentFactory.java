/*
 * Shared provider that builds a ContextComponent from the Android Context held by the service
 * locator.
 */
package unnamed;

import android.content.Context;

public final class ContextComponentFactory implements ComponentProvider {
    public static final ComponentProvider instance;

    @Override
    public final Object create(final ServiceLocator3 serviceLocator) {
        return new ContextComponent((Context)serviceLocator.getComponent((Class)Context.class));
    }

    static {
        instance = new ContextComponentFactory();
    }
}
