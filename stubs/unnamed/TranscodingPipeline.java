// Stand-in for the camera library's encoder profiles provider that backs up missing HLG profiles;
// the stand-in backs up nothing and hands every query on.
package unnamed;

public class TranscodingPipeline extends SourcePipeline {
  public TranscodingPipeline (FilterSource delegate, Reporter reporter) {
    super(delegate);
  }
}
