package unnamed;

/** Stand-in for the sunrise/sunset library's zenith under this name; hands on to that library. */
public class Zenith extends com.luckycatlabs.sunrisesunset.Zenith {
  public Zenith(double degrees) {
    super(degrees);
  }
}
