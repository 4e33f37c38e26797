/*
 * Copies a config value, a callback and a request id out of a ConfigBuilder at construction into
 * final fields, which the getters then expose.
 */
package unnamed;

public final class ConfigHolder {

    public final ConfigValue config;

    public final ConfigCallback callback;

    /**
     * Boxed Integer, so it can hold null.
     */
    public final Integer requestId;

    public ConfigHolder(ConfigBuilder builder, ConfigParams params) {
        this.config = ConfigBuilder.accessConfig(builder);
        this.requestId = ConfigBuilder.accessRequestId(builder);
        this.callback = ConfigBuilder.accessCallback(builder);
    }

    public final ConfigValue getConfig() {
        return this.config;
    }

    public final ConfigCallback getCallback() {
        return this.callback;
    }

    public final Integer getRequestId() {
        return this.requestId;
    }
}
