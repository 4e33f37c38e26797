/*
 * A BaseConfig built from ConfigKeys.DEFAULT_SETTINGS and 21, adding nothing else.
 */
package unnamed;

public class DefaultSettings extends BaseConfig {
    public DefaultSettings() {
        super(ConfigKeys.DEFAULT_SETTINGS, 21);
    }
}
