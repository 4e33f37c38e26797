/*
 * Settings carrying a Pipeline; withSettings yields settings with the given pipeline.
 */
package unnamed;

public interface ConfigurableSettings extends ValueProvider2, Cloneable {
    Pipeline getSettings();
    ConfigurableSettings withSettings(Pipeline settings);
}
