/*
 * Turns a camera config into per-request capture settings and into processing requests for an
 * image pipeline. The constructor derives pipeline settings from the config and connects the
 * pipeline's transformed output to a request processor, so that link exists before any request is
 * built. createPair takes one sequence id from a counter shared by all instances and uses it for
 * both a CaptureBundle, holding one capture config per capture stage, and a ProcessRequest, so the
 * two halves can be matched. dispatch passes a ProcessRequest to the settings' request edge, and
 * most entry points check that they run on the main thread.
 */
package unnamed;

import android.graphics.ImageFormat;
import android.util.Size;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class CaptureSessionPipeline {

  /**
   * Shared by every instance and post-incremented in createPair, so ids start at 0; past
   * Integer.MAX_VALUE the int wraps to negative values.
   */
  public static int sequenceCounter = 0;
  public static final QuirkChecker quirks = new QuirkChecker();

  public final CameraConfig2 config;
  public final CaptureConfig defaultCaptureConfig;
  public final ImagePipeline imagePipeline;
  public final RequestProcessor requestProcessor;
  public final ImagePipeline.PipelineSettings pipelineSettings;

  public CaptureSessionPipeline(CameraConfig2 source, Size surfaceResolution,
      CameraInfo cameraInfo, boolean trackType, Size cropSize, int targetRotation) {
    ThreadChecker.checkMainThread();
    config = source;
    defaultCaptureConfig = CaptureConfig.CaptureConfigBuilder.createFrom(source).build();
    imagePipeline = new ImagePipeline();
    // requireNonNull throws if the config returns null, even though a default executor is passed
    // in.
    Executor memoryExecutor = Objects.requireNonNull(
        source.getExecutor(ExecutorProvider.defaultExecutor()));
    requestProcessor = new RequestProcessor(memoryExecutor, null);
    int postProcessFormat = source.getBufferFormat();
    // getInputFormat reads the config field, so this call must stay after config is assigned
    // above.
    int inputFormat = getInputFormat();
    source.getImageReaderProvider();
    this.pipelineSettings =
        ImagePipeline.PipelineSettings.create(
            surfaceResolution,
            postProcessFormat,
            inputFormat,
            trackType,
            null,
            cropSize,
            targetRotation);
    // Connect the pipeline's output to the request processor.
    requestProcessor.connect(imagePipeline.transform(pipelineSettings));
  }

  public void close() {
    ThreadChecker.checkMainThread();
    imagePipeline.release();
    requestProcessor.release();
  }

  public final CaptureBundle createCaptureBundle(int sequenceId,
      CaptureRequest2 captureStages, ProcessingRequest request,
      CameraController callback) {
    List<CaptureConfig> captureConfigs = new ArrayList<>();
    // One key per template request, taken from its hash code; each stage's config is tagged under
    // this key with that stage's id.
    String tagBundleKey = String.valueOf(captureStages.hashCode());
    // Builds one CaptureConfig per stage, in stage order; a null stage list throws instead of
    // giving an empty bundle.
    for (CaptureStage captureStage : Objects.requireNonNull(captureStages.getCaptureStages())) {
      CaptureConfig.CaptureConfigBuilder builder = new CaptureConfig.CaptureConfigBuilder();
      // Copy template type and options to capture config.
      builder.setTemplateType(defaultCaptureConfig.getTemplateType());
      builder.addImplementationOptions(defaultCaptureConfig.getImplementationOptions());
      builder.addCameraCaptureCallbacks(request.getCameraCaptureCallbacks());
      builder.addSurface(pipelineSettings.getSurface());
      builder.setCropEnabled(hasCropRect());
      // Rotation and JPEG quality are added only when DeviceQuirks.isJpeg accepts the pipeline's
      // input format, and rotation also needs quirks.isSupported().
      if (DeviceQuirks.isJpeg(pipelineSettings.getInputFormat())) {
        if (quirks.isSupported()) {
          builder.addImplementationOption(CaptureConfig.OPTION_ROTATION, request.getRotationDegrees());
        }
        // Set the JPEG quality.
        builder.addImplementationOption(CaptureConfig.OPTION_JPEG_QUALITY, getJpegQuality(request));
      }
      // Use the capture config from the stage.
      builder.addImplementationOptions(captureStage.getCaptureConfig().getImplementationOptions());
      // Link the CaptureBundle and Request with tagBundleKey.
      builder.addTag(tagBundleKey, captureStage.getId());
      // Set sequence ID.
      builder.setId(sequenceId);
      // The pipeline's own capture callback is added after the request's callbacks, so each config
      // carries both.
      builder.addCameraCaptureCallback(pipelineSettings.getCameraCaptureCallback());
      captureConfigs.add(builder.build());
    }
    return new CaptureBundle(captureConfigs, callback);
  }

  public final CaptureRequest2 getCaptureRequest() {
    return Objects.requireNonNull(config.getCaptureRequest(CaptureOptions.defaultRequest()));
  }

  public final ProcessRequest createProcessRequest(int sequenceId,
      CaptureRequest2 request, ProcessingRequest imageRequest,
      CameraController callback,
      CloseableRef imageRefs) {
    return new ProcessRequest(request,
        imageRequest.getOutputFileOptions(),
        imageRequest.getCropRect(),
        imageRequest.getRotationDegrees(),
        imageRequest.getJpegQuality(),
        imageRequest.getSensorToBufferTransform(),
        callback,
        imageRefs,
        sequenceId);
  }

  public RequestPair createPair(
      ProcessingRequest imageRequest,
      CameraController callback,
      CloseableRef imageRefs) {
    ThreadChecker.checkMainThread();
    CaptureRequest2 templates = getCaptureRequest();
    // The bundle and the process request built below share this id and the same template request.
    int sequenceId = sequenceCounter++;
    return new RequestPair(
        createCaptureBundle(sequenceId, templates, imageRequest, callback),
        createProcessRequest(sequenceId, templates, imageRequest, callback, imageRefs));
  }

  public UseCaseConfig.Builder createUseCaseBuilder(Size resolution) {
    UseCaseConfig.Builder builder =
        UseCaseConfig.Builder.createFromPipeline(config, resolution);
    // The main surface is always added as non-repeating; the crop surface is set only when the
    // settings have one.
    builder.addNonRepeatingSurface(pipelineSettings.getSurface());
    if (pipelineSettings.getCropSurface() != null) {
      builder.setCropSurface(pipelineSettings.getCropSurface());
    }
    return builder;
  }

  public int getJpegQuality(ProcessingRequest request) {
    boolean hasCropping = request.getOnDiskCallback() != null;
    boolean hasWorkAroundForJpegQuality =
        SizeUtil.hasCropping(request.getCropRect(),
            pipelineSettings.getSize());
    // A fixed quality is used only when the request has an on-disk callback and
    // SizeUtil.hasCropping reports true for its crop rect against the pipeline size: capture mode
    // 0 gives 100, any other mode 95. A request with no on-disk callback keeps its own
    // getJpegQuality() value whatever its crop.
    if (hasCropping && hasWorkAroundForJpegQuality) {
      if (request.getCaptureMode() == 0) {
        return 100;
      }
      return 95;
    } else {
      return request.getJpegQuality();
    }
  }

  public int getCapacity() {
    ThreadChecker.checkMainThread();
    return imagePipeline.getCapacity();
  }

  /**
   * Example: with no buffer format and output format 4101 this returns 4101; with no buffer format
   * and any other or missing output format it returns ImageFormat.JPEG.
   */
  public final int getInputFormat() {
    Integer bufferFormat = (Integer) config.retrieveOption(CameraConfig2.OPTION_BUFFER_FORMAT, null);
    if (bufferFormat != null) {
      // Honor the buffer format from the config.
      return bufferFormat;
    }
    Integer outputFormat = (Integer) config.retrieveOption(OutputConfig.OPTION_OUTPUT_FORMAT, null);
    if (outputFormat != null && outputFormat.intValue() == 4101) {
      return 4101;
    }
    return ImageFormat.JPEG;
  }

  public void setResultListener(ImageResult.ImageResultBuilder listener) {
    ThreadChecker.checkMainThread();
    pipelineSettings.getResultEdge().accept(listener);
  }

  public void setImageListener(androidx.camera.core.b.a listener) {
    ThreadChecker.checkMainThread();
    imagePipeline.setImageListener(listener);
  }

  public final boolean hasCropRect() {
    // True exactly when the settings carry a crop surface; createCaptureBundle uses it to enable
    // cropping.
    return pipelineSettings.getCropSurface() != null;
  }

  public void dispatch(ProcessRequest res) {
    ThreadChecker.checkMainThread();
    // createPair gives this request the same sequence id as its CaptureBundle, so both halves of
    // one capture can be matched.
    pipelineSettings.getRequestEdge().accept(res);
  }
}
