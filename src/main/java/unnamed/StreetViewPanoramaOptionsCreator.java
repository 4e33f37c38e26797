/*
 * Rebuilds StreetViewPanoramaOptions from a Parcel written as a tagged object. The parcel first
 * gives the object's end position, then a run of headers, each carrying a field ID followed by
 * that field's value. The loop reads fields in whatever order they appear until it reaches the end
 * position, then passes the collected values to the options constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader.readObjectEnd(parcel);

    StreetViewPanoramaCamera panoramaCamera = null;
    String panoramaId = null;
    LatLng position = null;
    // Fields missing from the parcel stay null, and the byte flags below stay 0.
    Integer radius = null;

    byte userNavigationEnabled = 0;
    byte zoomGestures = 0;
    byte panningGesture = 0;
    byte streetNamesEnabled = 0;
    byte useViewLifecycleInFragment = 0;

    PanoramaLink panoramaLink = null;

    while (parcel.dataPosition() < end) {
      int header = ParcelReader.readHeader(parcel);

      switch (ParcelReader.getFieldId(header)) {
        case 2:
          panoramaCamera = (StreetViewPanoramaCamera) ParcelReader.createParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
          break;

        case 3:
          panoramaId = ParcelReader.createString(parcel, header);
          break;

        case 4:
          position = (LatLng) ParcelReader.createParcelable(parcel, header, LatLng.CREATOR);
          break;

        case 5:
          radius = ParcelReader.readIntegerObject(parcel, header);
          break;

        case 6:
          userNavigationEnabled = ParcelReader.readByte(parcel, header);
          break;

        case 7:
          zoomGestures = ParcelReader.readByte(parcel, header);
          break;

        case 8:
          panningGesture = ParcelReader.readByte(parcel, header);
          break;

        case 9:
          streetNamesEnabled = ParcelReader.readByte(parcel, header);
          break;

        case 10:
          useViewLifecycleInFragment = ParcelReader.readByte(parcel, header);
          break;

        case 11:
          panoramaLink = (PanoramaLink) ParcelReader.createParcelable(parcel, header, PanoramaLink.CREATOR);
          break;

        default:
          // Unknown field IDs are skipped rather than rejected, so parcels with extra fields still
          // parse.
          ParcelReader.skipField(parcel, header);
          break;
      }
    }

    // Confirms that reading stopped exactly at the recorded end position.
    ParcelReader.ensureAtEnd(parcel, end);

    return new StreetViewPanoramaOptions(panoramaCamera,
        panoramaId,
        position,
        radius,
        userNavigationEnabled,
        zoomGestures,
        panningGesture,
        streetNamesEnabled,
        useViewLifecycleInFragment,
        panoramaLink);
  }

  @Override
  public final Object[] newArray(int size) {
    // The array is typed as StreetViewPanoramaOptions even though the method declares Object[].
    return new StreetViewPanoramaOptions[size];
  }
}
