package unnamed;

/** The privacy settings that PrivacySettingsHelper applies new values to. */
public class SettingsHolder {
}
