package unnamed;

/** Stand-in for the configuration base that {@link DefaultSettings} extends: a key and an int value. */
public class BaseConfig {
  public final String key;
  public final int value;

  public BaseConfig(String key, int value) {
    this.key = key;
    this.value = value;
  }
}
