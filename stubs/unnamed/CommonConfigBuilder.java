package unnamed;

/** Stand-in for the generated value builder of {@link CommonConfig}: name, enabled and level. */
public final class CommonConfigBuilder {
  public String name;
  public Boolean enabled;
  public Integer level;

  public CommonConfigBuilder setName(String name) {
    this.name = name;
    return this;
  }

  public CommonConfigBuilder setEnabled(boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  public CommonConfigBuilder setLevel(int level) {
    this.level = level;
    return this;
  }

  public CommonConfig build() {
    // The message always names all three properties, whichever of them are missing, where
    // AutoValue's builder lists only the missing ones.
    if (name == null || enabled == null || level == null) {
      throw new IllegalStateException("Missing required properties: name, enabled and level");
    }
    final String name = this.name;
    final boolean enabled = this.enabled;
    final int level = this.level;
    return new CommonConfig() {
      @Override
      public int getLevel() {
        return level;
      }

      @Override
      public String getName() {
        return name;
      }

      @Override
      public boolean isEnabled() {
        return enabled;
      }

      @Override
      public boolean equals(Object other) {
        return other instanceof CommonConfig && name.equals(((CommonConfig) other).getName())
            && enabled == ((CommonConfig) other).isEnabled() && level == ((CommonConfig) other).getLevel();
      }

      @Override
      public int hashCode() {
        return (name.hashCode() * 31 + (enabled ? 1231 : 1237)) * 31 + level;
      }
    };
  }
}
