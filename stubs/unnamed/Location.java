package unnamed;

/** Stand-in for the sunrise/sunset library's location under this name; hands on to that library. */
public class Location extends com.luckycatlabs.sunrisesunset.dto.Location {
  public Location(double latitude, double longitude) {
    super(latitude, longitude);
  }
}
