// Stand-in for the player engine's default load error handling policy under a short name: 3 retries, 6 for progressive media.
package unnamed;

public final class gq1 implements d94 {
  @Override
  public int getMinimumLoadableRetryCount(int dataType) {
    return dataType == 7 ? 6 : 3;
  }
}
