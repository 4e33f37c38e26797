// Stand-in for the camera library's encoder profiles provider decorators (the base of those that
// VideoCapabilitiesResolver stacks): each hands every query on to the provider below it.
package unnamed;

public class SourcePipeline implements FilterSource {
  public final FilterSource delegate;

  public SourcePipeline (FilterSource delegate) {
    this.delegate = delegate;
  }

  public SourcePipeline (FilterSource delegate, Scheduler scheduler, VideoSettings settings, Reporter reporter) {
    this(delegate);
  }

  @Override
  public boolean contains (int id) {
    return delegate.contains(id);
  }

  @Override
  public FilterInfo get (int id) {
    return delegate.get(id);
  }
}
