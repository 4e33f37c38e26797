// Stand-in for the media library's fallback options holder (LoadErrorHandlingPolicy.FallbackOptions).
package unnamed;

public final class LoadStateInfo {
  /**
   * Unlike media3's FallbackOptions, this holder keeps only the four counts and has no
   * isFallbackAvailable method.
   */
  public static final class Counts {
    public final int numberOfLocations;
    public final int numberOfExcludedLocations;
    public final int numberOfTracks;
    public final int numberOfExcludedTracks;

    public Counts(int numberOfLocations, int numberOfExcludedLocations, int numberOfTracks, int numberOfExcludedTracks) {
      this.numberOfLocations = numberOfLocations;
      this.numberOfExcludedLocations = numberOfExcludedLocations;
      this.numberOfTracks = numberOfTracks;
      this.numberOfExcludedTracks = numberOfExcludedTracks;
    }
  }
}
