package unnamed;

import android.util.SparseIntArray;

/**
 * The values of a photo's adjustments, by adjustment id: 0..100 for the one-way ones, -100..100
 * for those with an alternative (two-way) mode, and a tint colour id for the two tint pickers (11
 * shadows, 13 highlights; 0 is no tint). Unset values are 0.
 */
public class ColorSettings {
  /** Tint colour ids of the shadows picker; 0 is no tint. */
  public static final int[] COLORS = {0, 375, 376, 377, 378, 379, 380};
  /** Tint colour ids of the highlights picker. */
  public static final int[] ALT_COLORS = COLORS;

  public final SparseIntArray values = new SparseIntArray();

  /** Exposure, contrast, saturation and warmth go both ways from 0. */
  public static boolean hasAltMode(int id) {
    return id >= 1 && id <= 4;
  }

  public int getValue(int id) {
    return values.get(id);
  }

  /** Stores the value and tells whether it differs from the one before. */
  public boolean setValue(int id, int value) {
    if (values.get(id) == value) {
      return false;
    }
    values.put(id, value);
    return true;
  }
}
