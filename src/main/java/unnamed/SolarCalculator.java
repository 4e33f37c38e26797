/*
 * Computes sunrise or sunset for a coordinate, a time zone and a given calendar. Each method
 * builds a Location and a SolarEventCalculator, then asks for the event time as a Calendar. The
 * zenith handed over is 90 minus horizonZenithDegrees, so an input of 6 gives 84.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class SolarCalculator {
  public static Calendar computeSunrise (double latitude, double longitude, TimeZone timeZone, Calendar calendar, double horizonZenithDegrees) {
    Location location = new Location(latitude, longitude);
    SolarEventCalculator calculator = new SolarEventCalculator(location, timeZone);
    Zenith zenithRef = new Zenith(90.0 - horizonZenithDegrees);
    return calculator.computeSunriseCalendar(zenithRef, calendar);
  }
  public static Calendar computeSunset (double latitude, double longitude, TimeZone timeZone, Calendar calendar, double horizonZenithDegrees) {
    Location location = new Location(latitude, longitude);
    SolarEventCalculator calculator = new SolarEventCalculator(location, timeZone);
    Zenith zenithRef = new Zenith(90.0 - horizonZenithDegrees);
    return calculator.computeSunsetCalendar(zenithRef, calendar);
  }
}
