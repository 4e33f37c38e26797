/*
 * Builds Component objects around ComponentImpl in two ways. createComponent creates the instance
 * right away from two fixed strings. createKeyedComponent declares a Context dependency and defers
 * creation to a factory, which derives the second string from that Context through a KeyExtractor.
 */
package unnamed;

import android.content.Context;

public abstract class ComponentFactory {
    public static Component createComponent(String cacheKey, String supportKey) {
        return Component.ofInstance(ComponentImpl.create(cacheKey, supportKey), ComponentImpl.class);
    }

    public static Component createKeyedComponent(String cacheKey, KeyExtractor keyExtractor) {
        return Component.builder(ComponentImpl.class)
                .add(Dependency.of(Context.class))
                .factory(container -> {
                    String key = keyExtractor.extractKey(container.get(Context.class));
                    return ComponentImpl.create(cacheKey, key);
                })
                .build();
    }

    public interface KeyExtractor {
        String extractKey(Object context);
    }
}
