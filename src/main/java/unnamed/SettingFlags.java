package unnamed;

/** Flags of the app's local settings (SettingsProvider). */
public final class SettingFlags {
  private SettingFlags() { }

  /** The archive shows in the chat list. */
  public static final long SHOW_ARCHIVED_CHATS = 1L << 12;
}
