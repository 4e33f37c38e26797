// Stand-in for the camera library's quality-exploring encoder profiles provider; the stand-in
// explores nothing and hands every query on.
package unnamed;

import java.util.List;
import java.util.Set;

public class ScaledPipeline extends SourcePipeline {
  public ScaledPipeline (FilterSource delegate, List<Dimensions> qualities, Set<RequestOptions> options, List sizes, Reporter reporter) {
    super(delegate);
  }
}
