package unnamed;

/** Stand-in for the futures library's callback: told a future's value or its failure. */
public interface FutureCallback {
  void onSuccess(Object result);

  void onFailure(Throwable t);
}
