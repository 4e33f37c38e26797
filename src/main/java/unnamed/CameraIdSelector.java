/*
 * Builds the list of camera ids that a selector may choose from. With no selector, listCameraIds
 * returns every id from the camera manager in its order. With a selector, it asks
 * selectLensFacingId for one id to leave out, wraps each remaining id in camera info, lets the
 * selector filter that list, and maps the survivors back to ids. Camera access and load failures
 * leave only as CameraSourceException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class CameraIdSelector {
   /**
    * Returns an id to exclude, or null for none, and only when ids "0" and "1" both exist. Facing
    * values follow Android's LENS_FACING constants (0 front, 1 back). Asking for 1 when camera "0"
    * already faces 1 yields "1", and asking for 0 when camera "1" faces 0 yields "0". Any other
    * facing gives null.
    */
   public static String selectLensFacingId(CameraManagerProxy cameraManager, Integer facing, List list) throws CameraAccessFailure {
      if (facing == null) {
         return null;
      } else if (!list.contains("0") || !list.contains("1")) {
         return null;
      } else if (facing == 1) {
         return ((Integer)cameraManager.getCharacteristics("0").get(CameraCharacteristics.LENS_FACING)) == 1 ? "1" : null;
      } else if (facing == 0) {
         return ((Integer)cameraManager.getCharacteristics("1").get(CameraCharacteristics.LENS_FACING)) == 0 ? "0" : null;
      } else {
         return null;
      }
   }

   public static List listCameraIds(CameraBackend backend, LensSelector selector) throws CameraSourceException {
      List cameraIds;
      try {
         cameraIds = new ArrayList();
         List ids = Arrays.asList(backend.getCameraManager().getCameraIdList());
         if (selector == null) {
            for (Object id : ids) {
               cameraIds.add(id);
            }
         } else {
            String str;
            try {
               Integer facing = selector.getLensFacing();
               str = selectLensFacingId(backend.getCameraManager(), facing, ids);
            } catch (IllegalStateException ignored) {
               str = null;
            }

            List infos = new ArrayList();
            Iterator<?> idIterator = ids.iterator();

            while(idIterator.hasNext()) {
               String id = (String)idIterator.next();
               // str may be null, in which case equals is false and every id is kept. Example: ids
               // "0","1","2", facing 1 and camera "0" facing 1 give str "1", so infos hold "0" and
               // "2".
               if (!id.equals(str)) {
                  infos.add(backend.getCameraInfo(id));
               }
            }

            Iterator<?> infoIterator = selector.filter(infos).iterator();

            while(infoIterator.hasNext()) {
               cameraIds.add(((InternalCameraInfo)infoIterator.next()).getCameraId());
            }
         }
      } catch (CameraAccessFailure e) {
         // Access failures are first converted by CameraExceptions, while load failures are
         // wrapped as they are.
         throw new CameraSourceException(CameraExceptions.fromAccessFailure(e));
      } catch (CameraLoadException e) {
         throw new CameraSourceException(e);
      }

      return cameraIds;
   }
}
