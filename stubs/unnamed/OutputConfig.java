// Stand-in for the camera library's image capture output options: the output format key.
package unnamed;

public final class OutputConfig {
  public static final BaseListener.Target<Integer> OPTION_OUTPUT_FORMAT = BaseListener.Target.create("camerax.core.imageCapture.outputFormat", Integer.class);

  private OutputConfig () { }
}
