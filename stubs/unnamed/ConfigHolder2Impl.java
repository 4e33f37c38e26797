/*
 * Neither the builder nor the constructor checks for null or missing values, and no equals or
 * hashCode is defined, so holders compare by identity, unlike AutoValue's generated class.
 */
package unnamed;

/** Stand-in for the generated value class of {@link ConfigHolder2} and its builder. */
public final class ConfigHolder2Impl extends ConfigHolder2 {
  public final TokenResult settings;
  public final String url;
  public final String name;
  public final Status status;
  public final String message;

  public ConfigHolder2Impl(TokenResult settings, String url, String name, Status status, String message) {
    this.settings = settings;
    this.url = url;
    this.name = name;
    this.status = status;
    this.message = message;
  }

  @Override
  public TokenResult getSettings() {
    return settings;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Status status() {
    return status;
  }

  @Override
  public String getMessage() {
    return message;
  }

  public static final class AutoValueBuilder extends ConfigHolder2.Builder {
    public TokenResult settings;
    public String url;
    public String name;
    public Status status;
    public String message;

    @Override
    public ConfigHolder2 build() {
      return new ConfigHolder2Impl(settings, url, name, status, message);
    }

    @Override
    public Builder setSettings(TokenResult settings) {
      this.settings = settings;
      return this;
    }

    @Override
    public Builder setUrl(String url) {
      this.url = url;
      return this;
    }

    @Override
    public Builder setName(String name) {
      this.name = name;
      return this;
    }

    @Override
    public Builder setStatus(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public Builder setMessage(String message) {
      this.message = message;
      return this;
    }
  }
}
