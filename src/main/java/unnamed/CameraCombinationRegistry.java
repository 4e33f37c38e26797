/*
 * Keeps one CameraUnit per allowed camera id and forwards stream-spec and use-case binding queries
 * to the unit for the requested id. The constructors settle a ProfileProvider and a
 * CameraProvider, and then initCameras fills the map. That map is the only state the two query
 * methods read. An id that was never registered makes both queries return null, and bindUseCases
 * also logs a warning for it.
 */
package unnamed;

import android.content.Context;
import android.media.CamcorderProfile;
import android.util.Pair;
import android.util.Size;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CameraCombinationRegistry implements CameraRegistry {
    public final Map<String, CameraUnit> cameraMap = new HashMap<>();
    public final ProfileProvider profileProvider;

    public CameraCombinationRegistry(Context context, ProfileProvider profileProvider,
            Object cameraProviderOrInternalConfig, Set<String> allowedCameraIds)
            throws CameraLoadException {
        Preconditions.checkNotNull(profileProvider);
        this.profileProvider = profileProvider;
        CameraProvider cameraProvider;
        // The untyped argument is used as the provider only when it is one. Anything else,
        // including null, falls back to the instance obtained from the context.
        if (cameraProviderOrInternalConfig instanceof CameraProvider) {
            cameraProvider = (CameraProvider) cameraProviderOrInternalConfig;
        } else {
            cameraProvider = CameraProvider.getInstance(context);
        }
        initCameras(context, cameraProvider, allowedCameraIds);
    }

    public CameraCombinationRegistry(Context context, Object cameraProviderOrInternalConfig,
            Set<String> allowedCameraIds) throws CameraLoadException {
        // Default profiles come straight from the static CamcorderProfile lookups, keyed by the
        // integer camera id and quality level.
        this(context, new ProfileProvider() {
            @Override
            public CamcorderProfile get(int cameraId, int quality) {
                return CamcorderProfile.get(cameraId, quality);
            }

            @Override
            public boolean hasProfile(int cameraId, int quality) {
                return CamcorderProfile.hasProfile(cameraId, quality);
            }
        }, cameraProviderOrInternalConfig, allowedCameraIds);
    }

    @Override
    public StreamConfig getSuggestedStreamSpec(int imageFormat, String cameraId,
            int key, Size surfaceSize) {
        CameraUnit cameraUnit = cameraMap.get(cameraId);
        if (cameraUnit != null) {
            return cameraUnit.getSuggestedStreamSpec(imageFormat, key, surfaceSize);
        }

        return null;
    }

    @Override
    public Pair bindUseCases(int surfaceCombination,
            String cameraId, List activeUseCases, Map newUseCaseConfigs,
            boolean zslDisabled, boolean previewStabilizationEnabled) {
        // The empty-map check runs before the camera lookup, so it applies even when the id is
        // unknown.
        Preconditions.checkArgument(!newUseCaseConfigs.isEmpty(),"No new use cases to be bound.");
        CameraUnit cameraUnit = cameraMap.get(cameraId);
        if (cameraUnit != null) {
            return cameraUnit.bindUseCases(surfaceCombination,
                    activeUseCases, newUseCaseConfigs, zslDisabled, previewStabilizationEnabled);
        } else {
            CameraLogger.warn(
                    "No such camera id in supported combination list: ", cameraId);
            return null;
        }
    }

    public final void initCameras(Context context, CameraProvider cameraProvider,
            Set<String> allowedCameraIds) throws CameraLoadException {
        Preconditions.checkNotNull(context);
        // Each allowed id gets its own unit built from the shared provider and profiles. An empty
        // set leaves the map empty, so every query returns null. Calling this again replaces the
        // units for ids already present.
        for (String cameraId : allowedCameraIds) {
            cameraMap.put(cameraId, new CameraUnit(context, cameraId, cameraProvider,
                    profileProvider));
        }
    }
}
