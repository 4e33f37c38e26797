// Stand-in for the transcoder listener that the copied main-thread callback posts to.
package unnamed;

public interface Callback {
  void onFinished();

  void onError(Throwable throwable);

  void onValue(double value);

  void onProgress(int index);
}
