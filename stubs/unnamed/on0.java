// Stand-in for the camera library's capture config under its short name in CaptureConfigTask: a
// capture config whose options may give the target width and height.
package unnamed;

public class on0 extends CaptureConfig {
  public static final BaseListener.Target<Integer> OPTION_TARGET_WIDTH = BaseListener.Target.create("camerax.core.captureConfig.targetWidth", Integer.class);
  public static final BaseListener.Target<Integer> OPTION_TARGET_HEIGHT = BaseListener.Target.create("camerax.core.captureConfig.targetHeight", Integer.class);

  public on0 (Builder builder) {
    super(builder);
  }

  public OptionSet getOptions () {
    return implementationOptions;
  }
}
