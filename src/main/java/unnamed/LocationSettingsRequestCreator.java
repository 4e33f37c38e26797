/*
 * Rebuilds a LocationRequestParams from a Parcel in ParcelReader's field-header format. The object
 * header yields an end position, and fields are read by id until the parcel reaches it. Each field
 * fills its own local, and the result is built from them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

public final class LocationSettingsRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel (Parcel parcel) {
    int validate = ParcelReader.validateObjectHeader(parcel);
    ArrayList arrayList = null;
    StringTriple serialization = null;
    boolean flagField3 = false;
    boolean flagField2 = false;
    // Fields may arrive in any order. A repeated id overwrites the earlier value, and absent ids
    // keep null or false.
    while (parcel.dataPosition() < validate) {
      int n = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(n)) {
        case 1: {
          arrayList = ParcelReader.readTypedList(parcel, n, LocationRequest.CREATOR);
          continue;
        }
        case 2: {
          flagField2 = ParcelReader.readBoolean(parcel, n);
          continue;
        }
        case 3: {
          flagField3 = ParcelReader.readBoolean(parcel, n);
          continue;
        }
        case 5: {
          serialization = (StringTriple) ParcelReader.readParcelable(parcel, n, StringTriple.CREATOR);
          continue;
        }
      }
      // Ids other than 1, 2, 3 and 5 are skipped using their header, so later fields stay aligned.
      ParcelReader.skipUnknownField(parcel, n);
    }
    ParcelReader.finishHeader(parcel, validate);
    return new LocationRequestParams(arrayList, flagField2, flagField3, serialization);
  }

  @Override
  public final Object[] newArray (int n) {
    // Returns a typed array of the requested length for the Parcelable machinery.
    return new LocationRequestParams[n];
  }
}
