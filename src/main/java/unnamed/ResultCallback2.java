package unnamed;

/** Interface for consuming a result. */
public interface ResultCallback2 {

  void onResult(OperationResult result);
}
