/*
 * Fills a capture config builder from a camera use config in two steps. First it copies the
 * template type, capture callbacks and base listener of the default capture config, using an empty
 * config's template type and an empty listener when there is no default. Then it lets
 * CameraOptions, built from the same config, decide the final template type, add a session capture
 * callback and add request options.
 */
package unnamed;

/**
 * Copies the default capture settings of a camera config into a capture config builder.
 */
public class DefaultSessionFactory implements CaptureConfig.Unpacker {

    public static final DefaultSessionFactory INSTANCE = new DefaultSessionFactory();

    @Override
    public void configure(final CameraUseConfig cameraTemplate, final CaptureConfig.Builder captureBuilder) {
        // May be null. The empty listener and the empty config's template type set below are then
        // used unchanged.
        final CaptureConfig defaultConfig = cameraTemplate.getDefaultCaptureConfig(null);
        BaseListener defaultCameraCaptureCallback = BaseListeners
                .empty();
        int templateType = CaptureConfig.defaultEmpty().getTemplateType();
        if (defaultConfig != null) {
            templateType = defaultConfig.getTemplateType();
            captureBuilder.addCaptureCallbacks(defaultConfig.getCaptureCallbacks());
            defaultCameraCaptureCallback = defaultConfig.getBaseListener();
        }
        captureBuilder.setBaseListener(defaultCameraCaptureCallback);
        final CameraOptions camera2ConfigBuilder =
                new CameraOptions(cameraTemplate);
        // The type chosen above is passed to CameraOptions.getTemplateType, and its result is what
        // the builder keeps.
        captureBuilder.setTemplateType(camera2ConfigBuilder.getTemplateType(templateType));

        // The session callback comes from the options, with CaptureCallbacks.createDefault()
        // passed in as the default. It is wrapped in a CallbackContainer and added after the
        // callbacks copied from the default config.
        captureBuilder.addCaptureCallback(CallbackContainer.create(camera2ConfigBuilder.getSessionCallback(
                CaptureCallbacks.createDefault())));

        captureBuilder.addOptions(camera2ConfigBuilder.getRequestOptions());
    }
}
