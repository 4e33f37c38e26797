// Stand-in for the failure of a track type that has no encoder (kotlin's NoWhenBranchMatchedException).
package unnamed;

public final class UnknownTrackException extends RuntimeException {
  public UnknownTrackException() {
    super();
  }
}
