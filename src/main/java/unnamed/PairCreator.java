/*
 * Parcelable.Creator that rebuilds a Point2D from a parcel laid out as a sized object of tagged
 * fields, reading field 2 as x and field 3 as y.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public
final class PairCreator
      implements Parcelable.Creator
{
  @Override
  public final Object createFromParcel(final Parcel src)
  {
    double x = 0.0D;
    double y = 0.0D;

    final int end = ParcelReader.validateObjectHeader(src);

    // The loop runs up to the end offset taken from the object header; unknown field ids are
    // skipped, and a missing field leaves x or y at 0.0.
    while (src.dataPosition() < end)
    {
      final int fieldHeader = ParcelReader.readFieldHeader(src);

      switch (ParcelReader.fieldId(fieldHeader))
      {
        case 2:
          x = ParcelReader.readDouble(src, fieldHeader);
          break;

        case 3:
          y = ParcelReader.readDouble(src, fieldHeader);
          break;

        default:
          ParcelReader.skipField(src, fieldHeader);
          break;
      }
    }

    ParcelReader.finishHeader(src, end);

    return new Point2D(x, y);
  }

  @Override
  public final Object[] newArray(final int length)
  {
    return new Point2D[length];
  }
}
