package unnamed;

import java.util.TimeZone;

/** Stand-in for the sunrise/sunset library's calculator under this name; hands on to that library. */
public class SolarEventCalculator extends com.luckycatlabs.sunrisesunset.calculator.SolarEventCalculator {
  public SolarEventCalculator(Location location, TimeZone timeZone) {
    super(location, timeZone);
  }
}
