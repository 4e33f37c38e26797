// Stand-in for the media library's device fields (androidx.media3.common.util.Util.MANUFACTURER and MODEL).
package unnamed;

public final class DeviceInfo {
  public static final String MANUFACTURER = androidx.media3.common.util.Util.MANUFACTURER;
  public static final String MODEL = androidx.media3.common.util.Util.MODEL;
}
