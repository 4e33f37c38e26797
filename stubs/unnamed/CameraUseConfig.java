// Stand-in for the camera library's use-case config: the options of one use case, among them its
// default capture config and the unpacker that turns it into a capture config builder.
package unnamed;

public class CameraUseConfig extends BaseListeners {
  public static final Target<CaptureConfig> OPTION_DEFAULT_CAPTURE_CONFIG = Target.create("camerax.core.useCase.defaultCaptureConfig", CaptureConfig.class);
  public static final Target<CaptureConfig.Unpacker> OPTION_CAPTURE_CONFIG_UNPACKER = Target.create("camerax.core.useCase.captureConfigUnpacker", CaptureConfig.Unpacker.class);

  public CaptureConfig getDefaultCaptureConfig (CaptureConfig defaultValue) {
    return (CaptureConfig) replaceValue(OPTION_DEFAULT_CAPTURE_CONFIG, defaultValue);
  }
}
