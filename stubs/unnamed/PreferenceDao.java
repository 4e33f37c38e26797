package unnamed;

/**
 * Stand-in for the work library's preference DAO interface, in the form that the copied
 * PreferenceStore implements.
 */
public interface PreferenceDao {
  void insert(PreferenceEntity pref);

  Long getLongValue(String key);
}
