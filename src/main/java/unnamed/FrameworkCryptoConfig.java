/*
 * Holds the scheme UUID, the data bytes and the secure flag for a media3 CryptoConfig. A static
 * flag is computed once, when the class loads, from the device maker and model.
 */
package unnamed;

import androidx.media3.decoder.CryptoConfig;

import java.util.UUID;

public final class FrameworkCryptoConfig implements CryptoConfig {
  /** True on the Amazon models "AFTM" and "AFTB". */
  public static final boolean IS_AFFECTED_AMAZON_DEVICE;
  public final UUID uuid;
  public final byte[] data;
  public final boolean secure;

  static {
    boolean affected;
    // Writing the constant first keeps a null MANUFACTURER or MODEL from throwing; such a device
    // is treated as not affected.
    if ("Amazon".equals(DeviceInfo.MANUFACTURER)) {
      String model = DeviceInfo.MODEL;
      affected = "AFTM".equals(model) || "AFTB".equals(model);
    } else {
      affected = false;
    }
    IS_AFFECTED_AMAZON_DEVICE = affected;
  }

  public FrameworkCryptoConfig(UUID uuid, byte[] data, boolean secure) {
    this.uuid = uuid;
    // The array is stored as given, so later changes by the caller show through this field.
    this.data = data;
    this.secure = secure;
  }
}
