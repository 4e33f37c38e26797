/*
 * Wraps a camera2 OutputConfiguration in an OutputConfigHolder that also carries a stream use case
 * and a physical camera id. Adding a surface and enabling sharing go to the platform
 * configuration. The use case and camera id are only recorded on the holder and read back from it.
 * Holders compare and hash by all three values.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import j$.util.Objects;

public class OutputConfigCompat extends OutputConfigurationWrapper {

  // Surface config constructor
  public OutputConfigCompat(int surfaceGroupId, Surface surface) {
    this(new OutputConfigHolder(new OutputConfiguration(surfaceGroupId, surface)));
  }

  /**
   * Both wrap and the surface constructor put the given configuration in a new holder by
   * reference.
   */
  public static OutputConfigCompat wrap(OutputConfiguration config) {
    return new OutputConfigCompat(new OutputConfigHolder(config));
  }

  public OutputConfigCompat(Object configHolder) {
    super(configHolder);
  }

  @Override
  public void addSurface(Surface s) {
    ((OutputConfiguration) getOutputConfiguration()).addSurface(s);
  }

  @Override
  public final boolean isSurfaceSharingEnabled() {
    // Always throws, so sharing state cannot be queried through this class.
    throw new AssertionError("isSurfaceSharingEnabled() should not be called on API >= 26");
  }

  @Override
  public void setStreamUseCase(long streamUseCase) {
    ((OutputConfigHolder) holder).streamUseCase = streamUseCase;
  }

  @Override
  public String getPhysicalCameraId() {
    return ((OutputConfigHolder) holder).physicalCameraId;
  }

  @Override
  public void enableSurfaceSharing() {
    ((OutputConfiguration) getOutputConfiguration()).enableSurfaceSharing();
  }

  @Override
  public void setPhysicalCameraId(final String physicalCameraId) {
    ((OutputConfigHolder) holder).physicalCameraId = physicalCameraId;
  }

  @Override
  public Object getOutputConfiguration() {
    // The holder must be an OutputConfigHolder; the casts in the other accessors rely on the same
    // rule.
    NullSafety.check(holder instanceof OutputConfigHolder);
    return ((OutputConfigHolder) holder).outputConfiguration;
  }

  public static final class OutputConfigHolder {
    public final OutputConfiguration outputConfiguration;

    public OutputConfigHolder(OutputConfiguration config) {
      outputConfiguration = config;
    }

    /**
     * Stays 1 until setStreamUseCase replaces it.
     */
    public long streamUseCase = 0x1;

    public String physicalCameraId;

    @Override
    public boolean equals(Object object) {
      if (!(object instanceof OutputConfigHolder)) return false;
      final OutputConfigHolder obj = (OutputConfigHolder) object;
      return Objects.equals(outputConfiguration, obj.outputConfiguration)
              && streamUseCase == obj.streamUseCase
              && Objects.equals(physicalCameraId, obj.physicalCameraId);
    }

    @Override
    public int hashCode() {
      // (result << 5) - result equals result * 31, so the hash mixes 31 with the configuration,
      // camera id and use case, the same three values that equals compares.
      int result = 0x1f ^ outputConfiguration.hashCode();
      result = (result << 0x5) - result ^ Objects.hashCode(physicalCameraId);
      result = (result << 0x5) - result ^ Long.hashCode(streamUseCase);
      return result;
    }
  }
}
