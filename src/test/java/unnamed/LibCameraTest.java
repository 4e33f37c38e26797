/*
 * Robolectric tests that pin down what the camera library does for device quirks, capture config
 * building, capture pipelines, output and input configuration wrappers, dynamic range and video
 * capability lookups, camera id selection and loading, zoom requests, image tagging and copying,
 * and option defaults. Helpers build shadowed CameraCharacteristics, fake device identities and a
 * two-camera CameraManager. Each test feeds these into the classes under test and asserts the
 * results. Build fields, the quirks registry and the pipeline sequence counter are process-wide
 * state, so the test that changes the device restores it in a finally block, and the pipeline test
 * reads the counter before it uses it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.impl.CameraMetadataNative;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.internal.compat.quirk.UseTorchAsFlashQuirk;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;

import com.google.common.util.concurrent.Futures;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowTotalCaptureResult;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Robolectric runner supplies shadowed Android framework classes such as
 * CameraCharacteristics, SurfaceTexture, Bitmap and MediaCodecInfo, which plain JUnit could not
 * construct.
 */
@RunWith(RobolectricTestRunner.class)
public class LibCameraTest {

  /**
   * Sets only the hardware level and lens facing on otherwise empty shadow characteristics, so the
   * wrapped CameraConfig carries just these two keys for the code under test to read.
   */
  private static CameraConfig characteristics (int hardwareLevel, int lensFacing) {
    CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
    shadowOf(c).set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, hardwareLevel);
    shadowOf(c).set(CameraCharacteristics.LENS_FACING, lensFacing);
    return new CameraConfig(c);
  }

  /**
   * The Build fields must be written before the quirk settings are published, so that the reloaded
   * device quirks see the new brand, model and SDK.
   */
  private static void setDevice (String brand, String model, int sdk) {
    ShadowBuild.setBrand(brand);
    ShadowBuild.setModel(model);
    // SDK_INT is a static final framework field, so it is overwritten by reflection rather than
    // through ShadowBuild.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    // Device quirks are loaded again whenever the quirk settings are published.
    QuirksRegistry.getInstance().set(QuirksInfo.DEFAULT);
  }

  // --- Quirks ---

  @Test
  public void aspectRatioQuirksAnswerForTheDevicesTheyName () {
    // The current SDK is saved before anything changes, because setDevice alters global state that
    // later tests in the same process would otherwise inherit.
    int sdk = Build.VERSION.SDK_INT;
    // One resolver is reused across devices, so the assertions below also show that it reads the
    // currently published quirks on every call rather than caching them at construction.
    AspectRatioQuirkResolver resolver = new AspectRatioQuirkResolver();
    CameraConfig legacy = characteristics(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY, 1);
    CameraConfig full = characteristics(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, 1);
    try {
      // Traced expectations: a FULL Nexus 4 on API 21 gives 1; a Samsung SM-G900F on API 21 gives
      // 1 when LEGACY and 3 when FULL; a LEGACY Nexus 4 on API 23 gives 3. The Nexus 4 result
      // therefore depends on the SDK, and the Samsung result on the hardware level.
      setDevice("google", "Nexus 4", 21);
      assertEquals(1, resolver.getTargetAspectRatio("0", full));
      setDevice("samsung", "SM-G900F", 21);
      assertEquals(1, resolver.getTargetAspectRatio("0", legacy));
      assertEquals(3, resolver.getTargetAspectRatio("0", full));
      setDevice("google", "Nexus 4", 23);
      assertEquals(3, resolver.getTargetAspectRatio("0", legacy));
      // Settings that turn a device quirk off win over the device.
      setDevice("google", "Nexus 4", 22);
      // The set handed to QuirksInfo names the quirk class by its full package path; once
      // published, it makes a FULL Nexus 4 answer 3.
      QuirksRegistry.getInstance().set(new QuirksInfo(Collections.singleton(
        androidx.camera.camera2.internal.compat.quirk.Nexus4AndroidLTargetAspectRatioQuirk.class)));
      assertEquals(3, resolver.getTargetAspectRatio("0", full));
    } finally {
      // Restores the Robolectric identity and the saved SDK. Because setDevice also republishes
      // QuirksInfo.DEFAULT, the disabled-quirk set from above does not leak into later tests.
      setDevice("robolectric", "robolectric", sdk);
    }
  }

  @Test
  public void extraCroppingQuirkPutsTheVerifiedSizeFirst () {
    // The list holds b twice so that the test covers duplicates: for YUV the verified size b moves
    // to the front, its second copy is dropped, and a and c keep their relative order, giving [b,
    // a, c].
    Size a = new Size(640, 480), b = new Size(1280, 720), c = new Size(1920, 1080);
    List<Size> given = Arrays.asList(a, b, c, b);
    // The quirk is built for the YUV config type with b as its verified size. Any other type, such
    // as JPEG, gets back the very same list instance, with no copy made.
    ExtraCroppingSizeOrder order = new ExtraCroppingSizeOrder(new ExtraCroppingQuirk(SurfaceConfig.ConfigType.YUV, b));
    assertEquals(Arrays.asList(b, a, c), order.prioritizeSizes(SurfaceConfig.ConfigType.YUV, given));
    assertSame(given, order.prioritizeSizes(SurfaceConfig.ConfigType.JPEG, given));
    // No device here has the quirk, so the default order keeps every list.
    assertSame(given, new ExtraCroppingSizeOrder().prioritizeSizes(SurfaceConfig.ConfigType.YUV, given));
  }

  @Test
  public void torchQuirkChecksFollowTheCameraQuirks () {
    // On the default Robolectric device, QuirkSource.forCamera yields no torch quirks, so both
    // checks answer false.
    CameraQuirks none = QuirkSource.forCamera("0", characteristics(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, 0));
    assertFalse(new FlashTorchQuirkCheck(none).getUseTorchAsFlash());
    assertFalse(new TorchFlashChecker(none).shouldUseTorch());
    // Quirks can also be supplied directly as a list, which bypasses the device lookup.
    CameraQuirks quirks = new CameraQuirks(Arrays.asList(new UseTorchAsFlashQuirk(), new TorchFlashRequiredFor3aUpdateQuirk(true)));
    assertTrue(new FlashTorchQuirkCheck(quirks).getUseTorchAsFlash());
    assertTrue(new TorchFlashChecker(quirks).shouldUseTorch());
    // TorchFlashRequiredFor3aUpdateQuirk with false is present but still gives false, so
    // TorchFlashChecker reads the quirk's flag and does not go by its presence alone.
    assertFalse(new TorchFlashChecker(new CameraQuirks(Collections.singletonList(new TorchFlashRequiredFor3aUpdateQuirk(false)))).shouldUseTorch());
  }

  // --- Capture configs ---

  private static CameraConfig2 imageCaptureConfig () {
    // Builds a config whose default capture config has template 2, whose required AE mode request
    // option is 1, and whose IO executor runs tasks inline, so asynchronous work finishes before
    // the next assertion.
    CameraConfig2 config = new CameraConfig2();
    CaptureConfig.Builder defaults = new CaptureConfig.Builder();
    defaults.setTemplateType(2);
    config.onNotify(CameraUseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, defaults.build());
    CaptureRequestConfig.CaptureRequestBuilder request = new CaptureRequestConfig.CaptureRequestBuilder();
    request.setCaptureRequestOption(CaptureRequest.CONTROL_AE_MODE, 1, BaseListener.Sink.REQUIRED);
    // addAll copies the builder's options into the config; the capture test below reads them back
    // under keys prefixed with CameraOptions.CAPTURE_REQUEST_ID_STEM.
    config.addAll(request.options);
    config.onNotify(CameraConfig2.OPTION_IO_EXECUTOR, (Executor) Runnable::run);
    return config;
  }

  @Test
  public void defaultSessionFactoryCopiesTemplateCallbacksAndRequestOptions () {
    // Starts from the shared config and then replaces its default capture config with one that
    // also carries a callback.
    CameraConfig2 config = imageCaptureConfig();
    Object callback = new Object();
    CaptureConfig.Builder defaults = new CaptureConfig.Builder();
    defaults.setTemplateType(2);
    defaults.addCaptureCallback(callback);
    config.onNotify(CameraUseConfig.OPTION_DEFAULT_CAPTURE_CONFIG, defaults.build());
    // An explicit template option overrides the default capture config's template, so the built
    // config reports 5 rather than 2.
    config.onNotify(CameraOptions.TEMPLATE_TYPE_OPTION, 5);

    // The built callbacks hold the default config's callback first and then a CallbackContainer
    // appended by createFrom.
    CaptureConfig built = CaptureConfig.CaptureConfigBuilder.createFrom(config).build();
    assertEquals(5, built.getTemplateType());
    assertSame(callback, built.getCaptureCallbacks().get(0));
    assertTrue(built.getCaptureCallbacks().get(1) instanceof CallbackContainer);
    // The key is rebuilt exactly as addAll stored it: the stem plus the CaptureRequest key name,
    // typed as Object. Both the value 1 and the REQUIRED state must survive the copy.
    BaseListener.Target key = BaseListener.Target.create(CameraOptions.CAPTURE_REQUEST_ID_STEM + CaptureRequest.CONTROL_AE_MODE.getName(), Object.class);
    assertEquals(1, built.getImplementationOptions().getValue(key));
    assertEquals(BaseListener.Sink.REQUIRED, built.getImplementationOptions().getState(key));
    // Options outside the capture request stem stay behind.
    assertFalse(built.getImplementationOptions().containsKey(CameraConfig2.OPTION_IO_EXECUTOR));

    // Without a default capture config the template comes from the empty config.
    assertEquals(CaptureConfig.TEMPLATE_TYPE_NONE, CaptureConfig.CaptureConfigBuilder.createFrom(new CameraConfig2()).build().getTemplateType());
    // A plain CameraUseConfig is rejected with IllegalStateException, while an empty CameraConfig2
    // is accepted; createFrom therefore needs the CameraConfig2 kind of config.
    try {
      CaptureConfig.CaptureConfigBuilder.createFrom(new CameraUseConfig());
      fail();
    } catch (IllegalStateException expected) { }
  }

  @Test
  public void captureSessionPipelinePairsCaptureAndProcessingHalves () {
    // The capture bundle has two stages with ids 7 and 8, and only the second stage sets JPEG
    // quality (50). This lets the test see per-stage tags and the order in which options are
    // applied.
    CameraConfig2 config = imageCaptureConfig();
    CaptureConfig.Builder stageConfig = new CaptureConfig.Builder();
    stageConfig.addImplementationOption(CaptureConfig.OPTION_JPEG_QUALITY, 50);
    config.onNotify(CameraConfig2.OPTION_CAPTURE_BUNDLE, new CaptureRequest2(Arrays.asList(
      new CaptureStage(7, CaptureConfig.defaultEmpty()), new CaptureStage(8, stageConfig.build()))));
    // Arguments are the config, a 640x480 size, no crop size and 0 for the last value; the missing
    // crop size is what leaves cropEnabled false below.
    CaptureSessionPipeline pipeline = new CaptureSessionPipeline(config, new Size(640, 480), null, false, null, 0);
    // The request asks for rotation 90 and JPEG quality 80, which the capture configs must carry
    // unless a stage overrides them.
    ProcessingRequest request = new ProcessingRequest(null, null, null, 90, 80, 0, new Matrix(), Collections.emptyList());

    // sequenceCounter is static and shared by every pipeline, so it is read first and the
    // assertions stay relative to it. The first pair uses this value for both its capture config
    // id and its processing sequence id, and the next pair gets the value plus one.
    int first = CaptureSessionPipeline.sequenceCounter;
    RequestPair pair = pipeline.createPair(request, null, null);
    RequestPair next = pipeline.createPair(request, null, null);
    List<CaptureConfig> configs = pair.captureBundle.captureConfigs;
    assertEquals(2, configs.size());
    // The processing request's tag key maps each capture config to its stage id, 7 and 8, which is
    // how results are later matched to stages.
    String tag = pair.processRequest.getTagKey();
    assertEquals(7, configs.get(0).tags.get(tag));
    assertEquals(8, configs.get(1).tags.get(tag));
    assertEquals(first, configs.get(0).id);
    assertEquals(first, pair.processRequest.sequenceId);
    assertEquals(first + 1, next.processRequest.sequenceId);
    assertEquals(2, configs.get(0).getTemplateType());
    assertEquals(90, configs.get(0).getImplementationOptions().getValue(CaptureConfig.OPTION_ROTATION));
    assertEquals(80, configs.get(0).getImplementationOptions().getValue(CaptureConfig.OPTION_JPEG_QUALITY));
    // The stage's own options come after the request's.
    assertEquals(50, configs.get(1).getImplementationOptions().getValue(CaptureConfig.OPTION_JPEG_QUALITY));
    // Each capture config targets only the pipeline's own surface.
    assertEquals(Collections.singletonList(pipeline.pipelineSettings.getSurface()), configs.get(0).surfaces);
    assertFalse(configs.get(0).cropEnabled);
    pipeline.close();
  }

  @Test
  public void captureSessionPipelineFormatAndQualityRules () {
    CameraConfig2 config = imageCaptureConfig();
    // With a 320x240 crop size, hasCropRect is true. The input format is read from the live config
    // on each call: it is JPEG by default, OPTION_OUTPUT_FORMAT overrides that, and
    // OPTION_BUFFER_FORMAT overrides both.
    CaptureSessionPipeline pipeline = new CaptureSessionPipeline(config, new Size(640, 480), null, false, new Size(320, 240), 0);
    assertEquals(ImageFormat.JPEG, pipeline.getInputFormat());
    assertTrue(pipeline.hasCropRect());
    config.onNotify(OutputConfig.OPTION_OUTPUT_FORMAT, 4101);
    assertEquals(4101, pipeline.getInputFormat());
    config.onNotify(CameraConfig2.OPTION_BUFFER_FORMAT, ImageFormat.YUV_420_888);
    assertEquals(ImageFormat.YUV_420_888, pipeline.getInputFormat());

    // Expected JPEG quality: with an on-disk target and a crop smaller than 640x480, the result is
    // 100 when the sixth argument is 0 and 95 when it is 1. Without an on-disk target, or with a
    // crop covering the full 640x480, the request's own 70 is used.
    Rect crop = new Rect(0, 0, 100, 100);
    Object onDisk = new Object();
    assertEquals(100, pipeline.getJpegQuality(new ProcessingRequest(null, onDisk, crop, 0, 70, 0, null, Collections.emptyList())));
    assertEquals(95, pipeline.getJpegQuality(new ProcessingRequest(null, onDisk, crop, 0, 70, 1, null, Collections.emptyList())));
    assertEquals(70, pipeline.getJpegQuality(new ProcessingRequest(null, null, crop, 0, 70, 0, null, Collections.emptyList())));
    assertEquals(70, pipeline.getJpegQuality(new ProcessingRequest(null, onDisk, new Rect(0, 0, 640, 480), 0, 70, 0, null, Collections.emptyList())));

    // A YUV input gets neither rotation nor JPEG quality.
    ProcessingRequest request = new ProcessingRequest(null, null, null, 90, 80, 0, null, Collections.emptyList());
    // This pipeline is built after the config switched to YUV_420_888, which is why its capture
    // configs carry neither the rotation nor the quality option.
    CaptureSessionPipeline yuv = new CaptureSessionPipeline(config, new Size(640, 480), null, false, null, 0);
    CaptureConfig captureConfig = yuv.createPair(request, null, null).captureBundle.captureConfigs.get(0);
    assertFalse(captureConfig.getImplementationOptions().containsKey(CaptureConfig.OPTION_ROTATION));
    assertFalse(captureConfig.getImplementationOptions().containsKey(CaptureConfig.OPTION_JPEG_QUALITY));
    // Dispatching one processing request takes one unit of capacity, so the capacity drops by
    // exactly one.
    int capacity = yuv.getCapacity();
    yuv.dispatch(yuv.createPair(request, null, null).processRequest);
    assertEquals(capacity - 1, yuv.getCapacity());
  }

  @Test
  public void captureConfigTaskRunsTheSessionThroughTheStages () throws Exception {
    // The factory lambda records the width and height it is asked for and returns an already
    // completed future, so the task's result list is ready as soon as createTasks returns.
    CameraHandle camera = new CameraHandle();
    List<int[]> asked = new ArrayList<>();
    CaptureConfigTask task = new CaptureConfigTask(camera, (w, h) -> {
      asked.add(new int[] {w, h});
      return CloseableRef.wrap(Futures.immediateFuture("captured"));
    });
    // Only the target height (480) is set on the capture config, so the width asked of the factory
    // comes from the fallback checked below.
    CaptureConfig.Builder b = new CaptureConfig.Builder();
    b.addImplementationOption(on0.OPTION_TARGET_HEIGHT, 480);
    List<?> results = (List<?>) task.createTasks(Collections.singletonList(new on0(b)), 640, 480).get();
    assertEquals(1, results.size());
    // The session the camera handle opened must have been both started and completed by the time
    // the results are read.
    CaptureSession session = camera.sessions.get(0);
    assertTrue(session.started && session.completed);
    // A missing target width reads as 100.
    assertEquals(100, asked.get(0)[0]);
    assertEquals(480, asked.get(0)[1]);
    // Passing two capture configs raises IllegalArgumentException, so createTasks takes exactly
    // one.
    try {
      task.createTasks(Arrays.asList(new on0(b), new on0(b)), 640, 480);
      fail();
    } catch (IllegalArgumentException expected) { }
  }

  // --- Output and input configuration wrappers ---

  private static Surface surface () {
    // The texture gets a 640x480 default buffer size so that the Surface built on it has a defined
    // size for OutputConfiguration.
    SurfaceTexture texture = new SurfaceTexture(0);
    texture.setDefaultBufferSize(640, 480);
    return new Surface(texture);
  }

  @Test
  public void outputConfigurationWrapperHoldsLabelGenerationAndSharing () {
    // Two wrappers around one OutputConfiguration start with equal state. Setting the label "2"
    // and calling markReady gives a physical camera id of "2" and sharing enabled, which makes the
    // states differ.
    Surface surface = surface();
    OutputConfiguration output = new OutputConfiguration(surface);
    OutputConfigurationWrapper a = OutputConfigurationWrapper.fromConfiguration(output);
    OutputConfigurationWrapper b = OutputConfigurationWrapper.fromConfiguration(output);
    assertSame(output, a.getOutputConfiguration());
    assertEquals(a.state, b.state);
    a.setLabel("2");
    a.markReady();
    assertEquals("2", a.getPhysicalCameraId());
    assertTrue(a.isSurfaceSharingEnabled());
    assertNotEquals(a.state, b.state);
    // Matching b's label and sharing flag makes the states equal again, with equal hash codes. A
    // different generation on a then separates them, so generation is part of equality.
    b.setLabel("2");
    b.enableSurfaceSharing();
    assertEquals(a.state, b.state);
    assertEquals(a.state.hashCode(), b.state.hashCode());
    a.setGeneration(4);
    assertNotEquals(a.state, b.state);
    try {
      // The constructor takes any object, but getOutput raises IllegalStateException when the held
      // object is not a wrapper state.
      new OutputConfigurationWrapper("not a state").getOutput();
      fail();
    } catch (IllegalStateException expected) { }
  }

  @Test
  public void outputConfigCompatKeepsIdAndUseCaseOnTheHolder () {
    // Holder equality covers both the physical camera id and the stream use case. The holders are
    // equal only after both wrappers set "1" and 3, and equal holders share a hash code.
    OutputConfiguration output = new OutputConfiguration(surface());
    OutputConfigCompat a = OutputConfigCompat.wrap(output);
    OutputConfigCompat b = OutputConfigCompat.wrap(output);
    assertEquals(a.holder, b.holder);
    a.setPhysicalCameraId("1");
    assertEquals("1", a.getPhysicalCameraId());
    assertNotEquals(a.holder, b.holder);
    b.setPhysicalCameraId("1");
    b.setStreamUseCase(3);
    assertNotEquals(a.holder, b.holder);
    a.setStreamUseCase(3);
    assertEquals(a.holder, b.holder);
    assertEquals(a.holder.hashCode(), b.holder.hashCode());
    try {
      a.isSurfaceSharingEnabled();
      fail();
    } catch (AssertionError expected) { }
  }

  @Test
  public void inputConfigurationWrapperComparesConfigurations () {
    // Under the SDK the runner uses, wrap picks the API 31 implementation and hands back the same
    // InputConfiguration it was given.
    InputConfiguration config = new InputConfiguration(640, 480, ImageFormat.YUV_420_888);
    InputConfigurationWrapper a = InputConfigurationWrapper.wrap(config);
    assertEquals(a, InputConfigurationWrapper.wrap(config));
    assertSame(config, a.getConfiguration());
    assertTrue(a.impl instanceof InputConfigurationWrapper.InputConfigurationApi31);
    // Equality follows the wrapped configuration's values: a different size is unequal, while an
    // API 23 wrapper of the same configuration is equal. Wrapping null gives null.
    assertNotEquals(a, InputConfigurationWrapper.wrap(new InputConfiguration(320, 240, ImageFormat.YUV_420_888)));
    // An API 23 and an API 31 implementation of one configuration are equal.
    assertEquals(a, new InputConfigurationWrapper(new InputConfigurationWrapper.InputConfigurationApi23(config)));
    assertNull(InputConfigurationWrapper.wrap(null));
  }

  // --- Dynamic range maps ---

  @Test
  public void dynamicRangeProfileMapResolvesBothWays () {
    // Each profile, the profiles it can combine with, and its latency; STANDARD (1) is always there.
    DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {2L, 2L, 0L, 16L, 16L, 0L, 128L, 128L, 0L});
    // Lookups go from a dynamic range to a profile id present in the profile table: Dolby Vision
    // 10-bit finds 128, HLG finds 2, and HDR10 and UNSPECIFIED find nothing.
    assertEquals(Long.valueOf(128L), DynamicRangeProfileMap.findSupportedProfile(RequestOptions.DOLBY_VISION_10_BIT, profiles));
    assertEquals(Long.valueOf(2L), DynamicRangeProfileMap.findSupportedProfile(RequestOptions.HLG_10_BIT, profiles));
    assertNull(DynamicRangeProfileMap.findSupportedProfile(RequestOptions.HDR10_10_BIT, profiles));
    assertNull(DynamicRangeProfileMap.findSupportedProfile(RequestOptions.UNSPECIFIED, profiles));
    // Reverse lookups map a profile id to a shared RequestOptions constant, checked by identity;
    // an id with no mapping gives null.
    assertSame(RequestOptions.DOLBY_VISION_8_BIT, DynamicRangeProfileMap.fromProfileId(512L));
    assertSame(RequestOptions.HDR10_PLUS_10_BIT, DynamicRangeProfileMap.fromProfileId(8L));
    assertNull(DynamicRangeProfileMap.fromProfileId(3L));
  }

  // --- Video capabilities ---

  private static FilterSource profiles (Map<Integer, FilterInfo> byQuality) {
    // A FilterSource backed directly by the map: contains checks the key, and get returns the
    // entry or null.
    return new FilterSource() {
      @Override
      public boolean contains (int id) {
        return byQuality.containsKey(id);
      }

      @Override
      public FilterInfo get (int id) {
        return byQuality.get(id);
      }
    };
  }

  /**
   * One entry is made per dynamic range from its key and value, all at the same size. The fixed 60
   * is what getName later returns, and it lets the filter test check that group data survives
   * filtering.
   */
  private static FilterInfo info (Size size, RequestOptions... ranges) {
    List<FilterInfo.Entry> entries = new ArrayList<>();
    for (RequestOptions r : ranges) entries.add(new FilterInfo.Entry(r.getKey(), r.getValue(), size));
    return new FilterInfo(60, 2, 3, entries);
  }

  @Test
  public void videoCapabilitiesResolveQualitiesPerDynamicRange () {
    // HD supports SDR and HLG, while FHD supports only SDR, so the two ranges end up with
    // different quality lists.
    Map<Integer, FilterInfo> byQuality = new HashMap<>();
    byQuality.put(Dimensions.HD.id, info(Dimensions.HD.size, RequestOptions.SDR, RequestOptions.HLG_10_BIT));
    byQuality.put(Dimensions.FHD.id, info(Dimensions.FHD.size, RequestOptions.SDR));
    VideoSettings settings = new VideoSettings(profiles(byQuality), new LinkedHashSet<>(Arrays.asList(
      RequestOptions.SDR, RequestOptions.HLG_10_BIT, RequestOptions.HDR10_10_BIT)), Collections.emptyMap(), true);
    // The resolver takes version 1; version 2 is rejected with IllegalArgumentException at the end
    // of this test.
    VideoCapabilitiesResolver resolver = new VideoCapabilitiesResolver(1, settings, null);

    // HDR10 has no profiles, so it is not supported.
    assertEquals(new HashSet<>(Arrays.asList(RequestOptions.SDR, RequestOptions.HLG_10_BIT)), resolver.supportedOptions());
    // Qualities are listed per dynamic range: SDR has HD and then FHD, and HLG has only HD.
    assertEquals(Arrays.asList(Dimensions.HD, Dimensions.FHD), resolver.getTransformations(RequestOptions.SDR));
    assertEquals(Collections.singletonList(Dimensions.HD), resolver.getTransformations(RequestOptions.HLG_10_BIT));
    // For SDR, 1600x900 resolves to FHD and 640x480 scales to HD, while UHD has no profiles and
    // gives null.
    assertSame(Dimensions.FHD, resolver.computeSize(new Size(1600, 900), RequestOptions.SDR));
    assertSame(Dimensions.HD, resolver.scaleToSize(new Size(640, 480), RequestOptions.SDR).dimensions);
    assertNull(resolver.scaleToDimensions(Dimensions.UHD, RequestOptions.SDR));
    // A partly specified range is built from the supported ones; HDR of 10 bits finds the HLG profiles.
    ResizeResult hdr = resolver.scaleToDimensions(Dimensions.HD, RequestOptions.HDR_UNSPECIFIED_10_BIT);
    assertEquals(1, hdr.info.getEntries().size());
    assertEquals(Integer.valueOf(RequestOptions.ENCODING_HLG), hdr.info.getEntries().get(0).getKey());
    // A range that matches nothing gives EMPTY and no transformations.
    RequestOptions dolby = new RequestOptions(RequestOptions.ENCODING_DOLBY_VISION, 0);
    assertSame(Dimensions.EMPTY, resolver.computeSize(new Size(640, 480), dolby));
    assertTrue(resolver.getTransformations(dolby).isEmpty());
    assertTrue(VideoCapabilitiesResolver.hasTarget(settings));
    // The capabilities of a camera that has none.
    assertSame(Dimensions.DEFAULT, ImageResizer.DEFAULT.computeSize(new Size(640, 480), RequestOptions.SDR));
    assertNull(ImageResizer.DEFAULT.scaleToSize(new Size(640, 480), RequestOptions.SDR));
    try {
      new VideoCapabilitiesResolver(2, settings, null);
      fail();
    } catch (IllegalArgumentException expected) { }
  }

  @Test
  public void cachedFilterHidesGroupsWithoutMatchingEntries () {
    // The counter is incremented on every get call to the wrapped source, so the test can prove
    // that the filter caches results per id.
    int[] asked = new int[1];
    Map<Integer, FilterInfo> byQuality = new HashMap<>();
    byQuality.put(1, info(new Size(1, 1), RequestOptions.SDR, RequestOptions.HLG_10_BIT));
    byQuality.put(2, info(new Size(1, 1), RequestOptions.SDR));
    FilterSource source = profiles(byQuality);
    CachedFilter filter = new CachedFilter(new FilterSource() {
      @Override
      public boolean contains (int id) {
        return source.contains(id);
      }

      @Override
      public FilterInfo get (int id) {
        asked[0]++;
        return source.get(id);
      }
    }, RequestOptions.HLG_10_BIT);
    assertTrue(filter.contains(1));
    assertEquals(1, filter.get(1).getEntries().size());
    assertEquals(60, filter.get(1).getName());
    assertFalse(filter.contains(2));
    assertNull(filter.get(2));
    assertFalse(filter.contains(3));
    // Each known id was fetched once; a filtered-out result is cached too.
    assertEquals(2, asked[0]);
  }

  @Test
  public void ruleStrategyAndRecordingStatsCompareByValue () {
    // Both types compare by value, with matching hash codes. Any differing field, such as 1 versus
    // 2 or 10 versus 11, makes them unequal.
    assertEquals(new RuleStrategy(Dimensions.HD, 1), new RuleStrategy(Dimensions.HD, 1));
    assertEquals(new RuleStrategy(Dimensions.HD, 1).hashCode(), new RuleStrategy(Dimensions.HD, 1).hashCode());
    assertNotEquals(new RuleStrategy(Dimensions.HD, 1), new RuleStrategy(Dimensions.HD, 2));
    AudioStats audio = new AudioStats(0, null);
    assertEquals(new RecordingStats(5, 10, audio), new RecordingStats(5, 10, new AudioStats(0, null)));
    assertNotEquals(new RecordingStats(5, 10, audio), new RecordingStats(5, 11, audio));
    // A null Dimensions argument or a null AudioStats argument raises NullPointerException at
    // construction.
    try {
      new RuleStrategy(null, 1);
      fail();
    } catch (NullPointerException expected) { }
    try {
      new RecordingStats(5, 10, null);
      fail();
    } catch (NullPointerException expected) { }
  }

  // --- Camera ids and repository ---

  private static CameraManager cameraManager (int facing0, int facing1) {
    // Adds cameras "0" and "1" with FULL hardware level and the given facings to the application's
    // CameraManager; the raw characteristics come from the characteristics field of the
    // CameraConfig wrapper.
    CameraManager manager = (CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE);
    shadowOf(manager).addCamera("0", characteristics(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, facing0).characteristics);
    shadowOf(manager).addCamera("1", characteristics(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL, facing1).characteristics);
    return manager;
  }

  @Test
  public void cameraIdSelectorListsCamerasOfTheSelectedFacing () throws Exception {
    CameraBackend backend = new CameraBackend(new CameraManagerProxy(cameraManager(
      CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT)));
    // A null selector lists every camera in id order; a LensSelector keeps only the cameras whose
    // facing matches it.
    assertEquals(Arrays.asList("0", "1"), CameraIdSelector.listCameraIds(backend, null));
    assertEquals(Collections.singletonList("0"), CameraIdSelector.listCameraIds(backend, new LensSelector(CameraCharacteristics.LENS_FACING_BACK)));
    assertEquals(Collections.singletonList("1"), CameraIdSelector.listCameraIds(backend, new LensSelector(CameraCharacteristics.LENS_FACING_FRONT)));
    // Camera 0 faces back (1), so facing 1 drops camera "1"; camera 1 faces front (0), so facing 0 drops "0".
    assertEquals("1", CameraIdSelector.selectLensFacingId(backend.getCameraManager(), 1, Arrays.asList("0", "1")));
    assertEquals("0", CameraIdSelector.selectLensFacingId(backend.getCameraManager(), 0, Arrays.asList("0", "1")));
    // With only camera "0" listed, facing 1 gives null, and facing 2, which neither camera
    // reports, gives null too.
    assertNull(CameraIdSelector.selectLensFacingId(backend.getCameraManager(), 1, Collections.singletonList("0")));
    assertNull(CameraIdSelector.selectLensFacingId(backend.getCameraManager(), 2, Arrays.asList("0", "1")));
  }

  @Test
  public void cameraStoreLoadsEveryCameraOfItsSource () throws Exception {
    CameraManagerProxy proxy = new CameraManagerProxy(cameraManager(
      CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT));
    CameraStore store = new CameraStore();
    // The store asks the source for each camera and keeps them in source order, as the collected
    // ids ["0", "1"] show.
    store.loadCameras(new CameraSource(new CameraBackend(proxy)));
    List<String> ids = new ArrayList<>();
    for (Object camera : store.getCameras()) ids.add(((InternalCameraInfo) camera).getCameraId());
    assertEquals(Arrays.asList("0", "1"), ids);
    try {
      // A CameraLoadException from any single camera makes loadCameras fail with
      // CameraSourceException instead of returning a partial list.
      store.loadCameras(new CameraSource(new CameraBackend(proxy)) {
        @Override
        public Object getCamera (String cameraId) throws CameraLoadException {
          throw new CameraLoadException(new IllegalStateException(cameraId));
        }
      });
      fail();
    } catch (CameraSourceException expected) { }
  }

  @Test
  public void cameraCombinationRegistryAnswersForItsCameras () throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Only camera "0" is registered, so id "5" gets null from both getSuggestedStreamSpec and
    // bindUseCases.
    CameraCombinationRegistry registry = new CameraCombinationRegistry(context, null, new HashSet<>(Collections.singletonList("0")));
    assertEquals(ImageFormat.JPEG, registry.getSuggestedStreamSpec(ImageFormat.JPEG, "0", 0, new Size(4000, 3000)).format);
    assertNull(registry.getSuggestedStreamSpec(ImageFormat.JPEG, "5", 0, new Size(640, 480)));
    Map<Integer, Size> configs = Collections.singletonMap(ImageFormat.YUV_420_888, new Size(640, 480));
    assertNull(registry.bindUseCases(0, "5", Collections.emptyList(), configs, false, false));
    // For a known camera, the first element of the bind result maps each requested format to its
    // config, here YUV_420_888. An empty config map raises IllegalArgumentException.
    assertTrue(((Map<?, ?>) registry.bindUseCases(0, "0", Collections.emptyList(), configs, false, false).first).containsKey(ImageFormat.YUV_420_888));
    try {
      registry.bindUseCases(0, "0", Collections.emptyList(), Collections.emptyMap(), false, false);
      fail();
    } catch (IllegalArgumentException expected) { }
  }

  @Test
  public void stepMatcherPairsStepsWithInstructionsInAnyOrder () {
    StepMatcher matcher = new StepMatcher();
    // Two steps are registered: YUV at maximum size and JPEG at preview size.
    StreamConfig yuvMax = new StreamConfig(ImageFormat.YUV_420_888, StreamConfig.SIZE_MAXIMUM);
    StreamConfig jpegPreview = new StreamConfig(ImageFormat.JPEG, StreamConfig.SIZE_PREVIEW);
    matcher.addStep(yuvMax);
    matcher.addStep(jpegPreview);
    List<StreamConfig> wanted = Arrays.asList(new StreamConfig(ImageFormat.JPEG, StreamConfig.SIZE_VGA),
      new StreamConfig(ImageFormat.YUV_420_888, StreamConfig.SIZE_RECORD));
    // The wanted list pairs JPEG at VGA with the JPEG preview step and YUV at record size with the
    // YUV maximum step, and the result follows the order of the wanted list.
    assertEquals(Arrays.asList(jpegPreview, yuvMax), matcher.matchSteps(wanted));
    // JPEG at maximum size cannot be paired with the preview step, so the match fails. A single
    // wanted config against two steps also fails, while an empty wanted list gives an empty
    // result.
    assertNull(matcher.matchSteps(Arrays.asList(new StreamConfig(ImageFormat.JPEG, StreamConfig.SIZE_MAXIMUM),
      new StreamConfig(ImageFormat.YUV_420_888, StreamConfig.SIZE_VGA))));
    assertNull(matcher.matchSteps(Collections.singletonList(yuvMax)));
    assertTrue(matcher.matchSteps(Collections.emptyList()).isEmpty());
  }

  // --- Zoom ---

  @Test
  public void zoomRatioControllerCompletesOnlyTheLatestRequest () throws Exception {
    CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
    // The zoom range 0.5 to 8 set here is exactly what the controller reports as its minimum and
    // maximum.
    shadowOf(c).set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, new Range<>(0.5f, 8f));
    ZoomRatioController zoom = new ZoomRatioController(new rh0(c));
    assertEquals(8f, zoom.getMaxZoomRatio(), 0f);
    assertEquals(0.5f, zoom.getMinZoomRatio(), 0f);
    assertFalse(zoom.zoomOverrideEnabled);

    CompletionAdapter.CloseHandle first = new CompletionAdapter.CloseHandle();
    CompletionAdapter.CloseHandle second = new CompletionAdapter.CloseHandle();
    // Starting a second zoom request fails the first one's future with
    // CancelledOperationException, so only the latest request can complete.
    zoom.setZoomRatio(2f, first);
    zoom.setZoomRatio(3f, second);
    try {
      first.future.get();
      fail();
    } catch (ExecutionException e) {
      assertTrue(e.getCause() instanceof CameraOperations.CancelledOperationException);
    }
    // addRequestOption writes the latest ratio, 3, as a REQUIRED capture request option under the
    // stem-prefixed key.
    CaptureRequestConfig.CaptureRequestBuilder builder = new CaptureRequestConfig.CaptureRequestBuilder();
    zoom.addRequestOption(builder);
    BaseListener.Target key = BaseListener.Target.create(CameraOptions.CAPTURE_REQUEST_ID_STEM + CaptureRequest.CONTROL_ZOOM_RATIO.getName(), Object.class);
    assertEquals(3f, builder.options.getWithCallback(key, BaseListener.Sink.REQUIRED));

    // Only a result whose request carries the latest ratio completes it.
    zoom.onCaptureResult(result(2f));
    assertFalse(second.future.isDone());
    zoom.onCaptureResult(result(3f));
    assertNull(second.future.get());
    assertNull(zoom.pendingCallback);

    CompletionAdapter.CloseHandle third = new CompletionAdapter.CloseHandle();
    // resetZoom sets the ratio back to 1 and completes the pending request for 4 instead of
    // leaving it waiting, so no callback is kept.
    zoom.setZoomRatio(4f, third);
    zoom.resetZoom();
    assertEquals(1f, zoom.zoomRatio, 0f);
    assertTrue(third.future.isDone());
    assertNull(zoom.pendingCallback);
  }

  private static TotalCaptureResult result (float zoomRatio) {
    // Builds a real CaptureRequest with the zoom ratio and plants it in the result's mRequest
    // field, so getRequest on the shadow result returns a request that carries the ratio.
    CaptureRequest.Builder request = new CaptureRequest.Builder(new CameraMetadataNative(), false, -1, "0", Collections.emptySet());
    request.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
    TotalCaptureResult result = ShadowTotalCaptureResult.newTotalCaptureResult();
    ReflectionHelpers.setField(CaptureResult.class, result, "mRequest", request.build());
    return result;
  }

  @Test
  public void codecCapabilitiesHolderNeedsTheMimeType () {
    // The encoder advertises only a video/avc capability with surface color format, so the holder
    // finds capabilities for that MIME type.
    MediaCodecInfo info = MediaCodecInfoBuilder.newBuilder().setName("test.encoder").setIsEncoder(true)
      .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
        .setMediaFormat(MediaFormat.createVideoFormat("video/avc", 1920, 1080)).setIsEncoder(true)
        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
      .build();
    assertEquals("video/avc", new CodecCapabilitiesHolder(info, "video/avc") { }.capabilities.getMimeType());
    try {
      // An unsupported MIME type makes construction fail; the catch takes any Exception and then
      // checks that it is a ClientException.
      new CodecCapabilitiesHolder(info, "video/hevc") { };
      fail();
    } catch (Exception e) {
      assertTrue(e instanceof ClientException);
    }
  }

  // --- Images and samples ---

  private static final class FakeImage implements ImageProxy {
    /**
     * A fixed 64x48 image whose ImageInfo lambda supplies the timestamp 1234; close only records
     * that it was called.
     */
    boolean closed;

    @Override
    public int getWidth () {
      return 64;
    }

    @Override
    public int getHeight () {
      return 48;
    }

    @Override
    public ImageInfo getImageInfo () {
      return () -> 1234L;
    }

    @Override
    public void close () {
      closed = true;
    }
  }

  /**
   * Every acquire returns a new FakeImage, and the listener is stored so the test can fire an
   * image-available event by hand.
   */
  private static final class FakeQueue implements ImageQueue {
    ImageQueue.Listener listener;

    @Override public ImageProxy acquireLatestImage () { return new FakeImage(); }
    @Override public ImageProxy acquireNextImage () { return new FakeImage(); }
    @Override public void close () { }
    @Override public int getHeight () { return 48; }
    @Override public int getWidth () { return 64; }
    @Override public int getImageFormat () { return ImageFormat.JPEG; }
    @Override public int getMaxImages () { return 2; }
    @Override public Surface getSurface () { return null; }
    @Override public void setOnImageAvailableListener (ImageQueue.Listener l, Executor e) { listener = l; }
    @Override public void clearOnImageAvailableListener () { listener = null; }
  }

  @Test
  public void wrappedImageProxyTagsOneImagePerRequest () {
    FakeQueue queue = new FakeQueue();
    // The proxy wraps the queue, so the images it hands out and the listener calls it forwards all
    // go through it.
    WrappedImageProxy proxy = new WrappedImageProxy(queue);
    CaptureRequest2 captureRequest = new CaptureRequest2(Arrays.asList(
      new CaptureStage(4, CaptureConfig.defaultEmpty()), new CaptureStage(5, CaptureConfig.defaultEmpty())));
    ProcessRequest request = new ProcessRequest(captureRequest, null, null, 0, 100, null, null, null, 0);
    proxy.attachRequest(request);
    try {
      // A second attachRequest while one is attached raises IllegalStateException, so at most one
      // request is pending at a time.
      proxy.attachRequest(request);
      fail();
    } catch (IllegalStateException expected) { }

    // The next image is tagged with the first stage's id, 4, under the request's tag key, while
    // its timestamp and width pass through from the fake. Unwrapping the image info returns the
    // delegate of the forwarding wrapper.
    SettableImage tagged = (SettableImage) proxy.acquireNextImage();
    assertEquals(4, tagged.imageInfo.getAttributes().getTag(request.getTagKey()));
    assertEquals(1234L, tagged.imageInfo.getTimestamp());
    assertEquals(64, tagged.getWidth());
    assertSame(((ForwardingWrapper) tagged.imageInfo).getDelegate(), ResultUnwrapper.unwrap(tagged.imageInfo));
    // The request has already tagged one image, so the following image carries no tag.
    SettableImage untagged = (SettableImage) proxy.acquireLatestImage();
    assertNull(untagged.imageInfo.getAttributes().getTag(request.getTagKey()));

    ImageQueue[] seen = new ImageQueue[1];
    // The proxy installs its own listener on the queue and calls the client's listener with the
    // proxy, not with the inner queue.
    proxy.setOnImageAvailableListener(q -> seen[0] = q, Runnable::run);
    queue.listener.onImageAvailable(queue);
    assertSame(proxy, seen[0]);
  }

  @Test
  public void copiedMediaSampleCopiesTheDescribedRange () throws Exception {
    ByteBuffer source = ByteBuffer.allocate(200);
    // Each byte holds its own index, so the first copied byte shows which offset was copied:
    // offset 16 with size 100 gives a first byte of 16.
    for (int i = 0; i < 200; i++) source.put(i, (byte) i);
    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
    info.set(16, 100, 42L, MediaCodec.BUFFER_FLAG_KEY_FRAME);
    CodecOutput sample = new CodecOutput() {
      @Override public boolean isKeyFrame () { return true; }
      @Override public ByteBuffer getBuffer () { return source; }
      @Override public long size () { return 100; }
      @Override public long getPresentationTimeUs () { return 42L; }
      @Override public MediaCodec.BufferInfo getBufferInfo () { return info; }
      @Override public void close () { }
    };
    // The copy holds exactly the 100 described bytes with its offset reset to 0, keeps the
    // key-frame flag, and completes its lifetime future only on close.
    CopiedMediaSample copy = new CopiedMediaSample(sample);
    assertEquals(100, copy.getBuffer().remaining());
    assertEquals(16, copy.getBuffer().get(0));
    assertEquals(0, copy.getBufferInfo().offset);
    assertEquals(100, copy.size());
    assertTrue(copy.isKeyFrame());
    assertFalse(copy.lifetime.isDone());
    copy.close();
    assertTrue(copy.lifetime.isDone());
  }

  @Test
  public void jpegRegionDecoderCropsAndShiftsTheTransform () throws Exception {
    // A blank 64x48 bitmap compressed to JPEG gives real encoded bytes for the decoder to read.
    Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
    // The 32x32 crop starting at (8, 4) is decoded as a separate bitmap region, so the new crop
    // rect covers the whole region.
    Rect crop = new Rect(8, 4, 40, 36);
    ImagePacket packet = ImagePacket.of(out.toByteArray(), "exif", crop, 90, new Matrix(), null);
    ImagePacket decoded = (ImagePacket) new JpegRegionDecoder().apply(packet);
    Bitmap region = (Bitmap) decoded.getData();
    assertEquals(new Rect(0, 0, region.getWidth(), region.getHeight()), decoded.getCropRect());
    assertEquals(90, decoded.getRotationDegrees());
    // The identity transform is shifted by the crop origin, which maps (8, 4) to (0, 0); the
    // rotation of 90 is carried over unchanged.
    float[] point = {8, 4};
    decoded.getTransform().mapPoints(point);
    assertEquals(0f, point[0], 0f);
    assertEquals(0f, point[1], 0f);
  }

  // --- Option registry ---

  @Test
  public void emptyRegistryReadsDefaultsFromTheEmptyConfig () {
    // getEmpty returns the same instance on every call, with DEFAULT mode, a zero int option, both
    // flags false and no keys.
    Registry registry = EmptyRegistry.getEmpty();
    assertSame(registry, EmptyRegistry.getEmpty());
    assertEquals(OptionMode.DEFAULT, registry.getMode());
    assertEquals(0, registry.getIntOption());
    assertFalse(registry.isFlagF());
    assertFalse(registry.isFlagG());
    assertTrue(registry.getAllKeys().isEmpty());
    assertFalse(registry.hasKey(OptionSet.INT_OPTION));
    // replace on the empty registry returns the value it was given (7), and validate returns null.
    assertEquals(7, registry.replace(OptionSet.INT_OPTION, 7));
    assertNull(registry.validate(() -> Collections.emptySet()));
    // Reading a key the registry does not hold raises IllegalArgumentException rather than
    // returning a default.
    try {
      registry.getValue(OptionSet.INT_OPTION);
      fail();
    } catch (IllegalArgumentException expected) { }
  }

  @Test
  public void rangeSettingsDefaultsAndSizeOrder () {
    // The shared default settings report a default value of 0, a minimum of -1 and DEFAULT_RANGE
    // as their range.
    RangeSettings settings = RangeSettings.DEFAULT_SETTINGS;
    assertEquals(0, settings.getDefaultValue());
    assertEquals(-1, settings.getMinValue());
    assertEquals(RangeSettings.DEFAULT_RANGE, settings.getRange());
    List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(10, 10), new Size(30, 30), new Size(20, 20)));
    // With true, the comparator orders by area from largest to smallest: 900, then 400, then 100.
    Collections.sort(sizes, new SizeAreaComparator(true));
    assertEquals(Arrays.asList(new Size(30, 30), new Size(20, 20), new Size(10, 10)), sizes);
  }
}
