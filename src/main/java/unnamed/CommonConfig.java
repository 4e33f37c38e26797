/*
 * Read-only config exposing a name, an enabled flag and a level. The static factory returns a
 * builder preset to name "common", enabled, level 1.
 */
package unnamed;

public abstract class CommonConfig {

    public static CommonConfigBuilder createCommonConfig(String str) {
        CommonConfigBuilder builder = new CommonConfigBuilder();
        builder.setName("common");
        builder.setEnabled(true);
        builder.setLevel(1);
        return builder;
    }

    public abstract int getLevel();

    public abstract String getName();

    public abstract boolean isEnabled();
}
