// Stand-in for the player engine's load error handling policy under a short name: the minimum retry count for a data type.
package unnamed;

public interface d94 {
  int getMinimumLoadableRetryCount(int dataType);
}
