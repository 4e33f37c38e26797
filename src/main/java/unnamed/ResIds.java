package unnamed;

public abstract class ResIds {
  /**
   * Mutable static field. Readers see whatever value was assigned last.
   */
  public static int resourceId = 2131696224;
}
