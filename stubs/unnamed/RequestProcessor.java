// Stand-in for the camera library's processing node: takes its input from the pipeline settings
// that it is connected to, and runs on the given executor.
package unnamed;

import java.util.concurrent.Executor;

public class RequestProcessor {
  public final Executor executor;
  public final Object imageProcessor;
  public ImagePipeline.PipelineSettings input;

  public RequestProcessor (Executor executor, Object imageProcessor) {
    this.executor = executor;
    this.imageProcessor = imageProcessor;
  }

  public void connect (ImagePipeline.PipelineSettings input) {
    this.input = input;
  }

  public void release () {
    input = null;
  }
}
