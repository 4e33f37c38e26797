// Stand-in for the camera library's top encoder profiles provider of video capabilities; hands
// every query on.
package unnamed;

public class RootPipeline extends SourcePipeline {
  public RootPipeline (FilterSource delegate, VideoSettings settings, Scheduler scheduler) {
    super(delegate);
  }
}
