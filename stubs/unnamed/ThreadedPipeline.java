// Stand-in for the camera library's encoder profiles provider that runs on a scheduler; the
// stand-in answers on the calling thread.
package unnamed;

public class ThreadedPipeline extends SourcePipeline {
  public ThreadedPipeline (FilterSource delegate, Scheduler scheduler) {
    super(delegate);
  }
}
