package unnamed;

/**
 * Stand-in for the work library's Preference row (a key and a long value, either may be null).
 */
public class PreferenceEntity {
  public final String key;
  public final Long longValue;

  public PreferenceEntity(String key, Long longValue) {
    this.key = key;
    this.longValue = longValue;
  }

  public String getKey() {
    return key;
  }

  public Long getLongValue() {
    return longValue;
  }
}
