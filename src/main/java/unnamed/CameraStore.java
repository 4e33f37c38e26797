package unnamed;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * A class similar to a repository for the cameras
 */
public final class CameraStore {

    /**
     * Guards every access to cameras.
     */
    public final Object lock = new Object();

    /**
     * Maps the camera ID to the appropriate camera object
     */
    public final Map cameras = new LinkedHashMap<>();

    public final Set cameraIds = new HashSet<>();

    /**
     * @return all the available cameras.
     */
    public LinkedHashSet getCameras() {
        synchronized (lock) {
            // A copy made under the lock, in insertion order, so callers can iterate without
            // holding it.
            return new LinkedHashSet<>(this.cameras.values());
        }
    }

    /**
     * Loads cameras from a given camera source
     *
     * @param cameraSource the source to load the camera from
     * @throws CameraSourceException on loading failure
     */
    public void loadCameras(CameraSource cameraSource) throws CameraSourceException {
        synchronized (lock) {
            try {
                // An id already present is replaced by the newly loaded camera.
                for (String id : (Set<String>) cameraSource.getCameraIds()) {
                    AppLog.logDebug("CameraRepository", "Added camera: " + id);
                    cameras.put(id, cameraSource.getCamera(id));
                }
            } catch (CameraLoadException e) {
                throw new CameraSourceException(e);
            }
        }
    }
}
