/*
 * Declares a value type holding a TokenResult of settings, a URL, a name, a Status and a message,
 * filled in through a Builder whose concrete type is ConfigHolder2Impl.AutoValueBuilder.
 */
package unnamed;

public abstract class ConfigHolder2 {
    public static Builder builder() {
        // Each call makes a new builder, so values set on one builder never show up in another.
        return new ConfigHolder2Impl.AutoValueBuilder();
    }

    public abstract TokenResult getSettings();

    public abstract String getUrl();

    public abstract String getName();

    public abstract Status status();

    public abstract String getMessage();

    public abstract static class Builder {
        public abstract ConfigHolder2 build();

        public abstract Builder setSettings(TokenResult settings);

        public abstract Builder setUrl(String url);

        public abstract Builder setName(String name);

        public abstract Builder setStatus(Status status);

        public abstract Builder setMessage(String message);
    }

    public static enum Status {
        OK,
        BAD_CONFIG;
    }
}
