/*
 * Holds shared string resource ids as constants, so several screens can name a common error text
 * and the setting labels through one class rather than through R.string directly. Each constant is
 * the matching R.string id, and the class cannot be instantiated.
 */
package unnamed;

/** Texts that several places show. */
public final class StringIds {
  private StringIds() { }

  public static final int ERROR_GENERIC = R.string.ErrorGeneric;

  public static final int settingLabel0 = R.string.settingLabel0;
  public static final int settingLabel1 = R.string.settingLabel1;
  public static final int settingLabel2 = R.string.settingLabel2;
  public static final int settingLabel3 = R.string.settingLabel3;
  public static final int settingLabel4 = R.string.settingLabel4;
  public static final int settingLabel5 = R.string.settingLabel5;
  public static final int settingLabel6 = R.string.settingLabel6;
  public static final int settingLabel7 = R.string.settingLabel7;
  public static final int settingLabel8 = R.string.settingLabel8;
  public static final int settingLabel11 = R.string.settingLabel11;
  public static final int settingLabel13 = R.string.settingLabel13;
}
