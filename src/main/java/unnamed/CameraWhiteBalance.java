/*
 * The white balance modes a camera can report; getAllValues returns a new array of all ten
 * constants, in declaration order, on each call.
 */
package unnamed;

/**
 * <p>
 * Camera white balance
 * </p>
 */
public enum CameraWhiteBalance {
  UNKNOWN,
  OFF,
  AUTO,
  INCANDESCENT,
  FLUORESCENT,
  WARM_FLUORESCENT,
  DAYLIGHT,
  CLOUDY_DAYLIGHT,
  TWILIGHT,
  SHADE;

  public static CameraWhiteBalance[] getAllValues() {
    return new CameraWhiteBalance[] {UNKNOWN, OFF, AUTO, INCANDESCENT, FLUORESCENT, WARM_FLUORESCENT, DAYLIGHT, CLOUDY_DAYLIGHT, TWILIGHT, SHADE};
  }

}
