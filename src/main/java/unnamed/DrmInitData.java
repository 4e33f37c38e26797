/*
 * Holds DRM initialization data: an optional scheme type plus an array of SchemeData entries, each
 * pairing a UUID with a license URL, an optional MIME type and an optional payload. Every
 * constructor except the Parcel one routes through the three-argument constructor, which sorts the
 * array using the instance itself as the Comparator, so compareSchemeData decides entry order.
 * Instances travel through Parcels: the outer object writes its scheme type and then the typed
 * array, and each entry writes its UUID halves, MIME type, license URL and bytes in the order its
 * Parcel constructor reads them back. merge and mergeWith both build a new instance from two
 * existing ones but differ in filtering and duplicate handling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

public final class DrmInitData implements Comparator, Parcelable {

  public static final Parcelable.Creator<DrmInitData> CREATOR = new Parcelable.Creator<DrmInitData>() {

    @Override
    public DrmInitData createFromParcel(Parcel in) {
      return new DrmInitData(in);
    }

    @Override
    public DrmInitData[] newArray(int size) {
      return new DrmInitData[size];
    }

  };

  /**
   * Looks only at the first i entries of the list, so merge can pass the size from before the
   * second input's entries were added; two entries with the same UUID inside the second input are
   * therefore both kept.
   */
  public static boolean containsUuid(ArrayList list, int i, UUID uuid) {
    for (int j = 0; j < i; j++) {
      if (((DrmInitData.SchemeData) list.get(j)).uuid.equals(uuid)) {
        return true;
      }
    }
    return false;
  }

  public final int schemeDataCount;
  /**
   * Sorted by the comparator when built through the three-argument constructor; the Parcel
   * constructor does not sort and keeps the order the writer held.
   */
  public final SchemeData[] schemeDatas;
  public final String schemeType;
  // Lazily computed hash code; 0 means not computed yet.
  public int cachedHashCode;

  public DrmInitData(Parcel in) {
    schemeType = in.readString();
    schemeDatas = (SchemeData[]) ChecksUtil.castNonNull(in.createTypedArray(SchemeData.CREATOR));
    schemeDataCount = schemeDatas.length;
  }

  /**
   * Collects the scheme data that carries a payload from both inputs. Entries of the second input
   * are skipped when the first one already has an entry with the same UUID.
   */
  public static DrmInitData merge(DrmInitData first, DrmInitData second) {
    String str;
    // Example: first holds A with data and B without, second holds A with data and C with data;
    // the result holds first's A and second's C, while B is dropped for lacking a payload.
    ArrayList arrayList = new ArrayList();
    if (first != null) {
      str = first.schemeType;
      for (SchemeData schemeData : first.schemeDatas) {
        if (schemeData.hasData()) {
          arrayList.add(schemeData);
        }
      }
    } else {
      str = null;
    }
    if (second != null) {
      // The first input's scheme type wins; the second's is used only when the first input is null
      // or its type is null.
      if (str == null) {
        str = second.schemeType;
      }
      int size = arrayList.size();
      for (SchemeData schemeData2 : second.schemeDatas) {
        if (schemeData2.hasData() && !containsUuid(arrayList, size, schemeData2.uuid)) {
          arrayList.add(schemeData2);
        }
      }
    }
    // Returns null instead of an empty instance when no payload-bearing entry was collected,
    // including when both inputs are null.
    if (arrayList.isEmpty()) {
      return null;
    }
    // The List constructor skips cloning because toArray already yields a fresh array that the
    // caller does not hold.
    return new DrmInitData(str, arrayList);
  }

  public DrmInitData withSchemeType(String schemeType) {
    if (ChecksUtil.areEqual(this.schemeType, schemeType)) {
      return this;
    }
    // Passes false, so the new instance shares this instance's array object instead of a copy.
    return new DrmInitData(schemeType, false, schemeDatas);
  }

  @Override
  public int compare(Object first, Object second) {
    return compareSchemeData((SchemeData) first, (SchemeData) second);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public SchemeData get(int index) {
    return this.schemeDatas[index];
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    } else if(obj != null && DrmInitData.class == obj.getClass()) {
      DrmInitData other = (DrmInitData) obj;
      return ChecksUtil.areEqual(this.schemeType, other.schemeType)
              && Arrays.equals(schemeDatas, other.schemeDatas);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A hash that really computes to 0 is recomputed on every call, since 0 also marks the cache
    // as empty; with a null scheme type the result is 0 * 31 plus the array hash.
    if (cachedHashCode == 0) {
      int hashCode = schemeType == null ? 0 : schemeType.hashCode();
      hashCode *= 31;
      hashCode += Arrays.hashCode(schemeDatas);
      cachedHashCode = hashCode;
    }

    return cachedHashCode;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(schemeType);
    dest.writeTypedArray(schemeDatas, 0);
  }

  public int compareSchemeData(SchemeData first, SchemeData second) {
    // A nil-UUID first argument sorts after any second argument except another nil UUID, with
    // which it ties; in every other case UUIDs use their natural ordering.
    if (Constants.UUID_NIL.equals(first.uuid)) {
      return Constants.UUID_NIL.equals(second.uuid) ? 0 : 1;
    } else {
      return first.uuid.compareTo(second.uuid);
    }
  }
  
  public DrmInitData(String schemeType, boolean cloneSchemeDatas,
          DrmInitData.SchemeData... schemeDatas) {
    this.schemeType = schemeType;
    // Without cloning, the sort below reorders the very array the caller passed in.
    this.schemeDatas = cloneSchemeDatas ? schemeDatas.clone() : schemeDatas;
    this.schemeDataCount = schemeDatas.length;
    Arrays.sort(this.schemeDatas, this);
  }

  public DrmInitData(DrmInitData.SchemeData... schemeDatas) {
    this(null, schemeDatas);
  }

  public DrmInitData(String schemeType, DrmInitData.SchemeData... schemeDatas) {
    this(schemeType, true, schemeDatas);
  }

  public DrmInitData(List<DrmInitData.SchemeData> schemeDatas) {
    this(null, false, schemeDatas.toArray(new SchemeData[0]));
  }

  public DrmInitData(String schemeType, List<DrmInitData.SchemeData> schemeDatas) {
    this(schemeType, false, schemeDatas.toArray(new SchemeData[0]));
  }

  public DrmInitData mergeWith(DrmInitData other) {
    String mergedSchemeType = this.schemeType;
    // Fails when both scheme types are set and differ; a null type on either side is compatible
    // with anything.
    Preconditions.checkArgument(mergedSchemeType == null || other.schemeType == null
        || TextUtils.equals(mergedSchemeType, other.schemeType));

    if (mergedSchemeType == null) {
      mergedSchemeType = other.schemeType;
    }

    // Unlike merge, entries are concatenated as they are, with no payload filtering and no UUID
    // deduplication; the varargs constructor then clones and sorts the combined array.
    DrmInitData.SchemeData[] mergedSchemeDatas = (DrmInitData.SchemeData[])ChecksUtil.nullSafeArrayConcat(this.schemeDatas, other.schemeDatas);
    return new DrmInitData(mergedSchemeType, mergedSchemeDatas);
  }

  public static final class SchemeData implements Parcelable {

    public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator<SchemeData>() {

      @Override
      public SchemeData createFromParcel(Parcel in) {
        return new SchemeData(in);
      }

      @Override
      public SchemeData[] newArray(int size) {
        return new SchemeData[size];
      }
    };

    public final UUID uuid;
    public final String licenseUrl;
    public final String mimeType;
    public final byte[] data;

    // Lazily computed hash code; 0 means not computed yet.
    public int cachedHashCode;

    public SchemeData(Parcel in) {
      // Java evaluates arguments left to right, so the most significant half is read first,
      // matching the order in writeToParcel.
      uuid = new UUID(in.readLong(), in.readLong());
      mimeType = in.readString();
      licenseUrl = (String) ChecksUtil.castNonNull(in.readString());
      data = in.createByteArray();
    }

    public SchemeData(UUID uuid, String licenseServerUrl, byte[] data) {
      this(uuid, null, licenseServerUrl, data);
    }

    public SchemeData(UUID uuid, String mimeType, String licenseServerUrl,
            byte[] data) {
      // The UUID and license URL must be non-null, while the MIME type and payload may be null; a
      // null payload makes hasData false, which merge uses to drop the entry.
      this.uuid = Preconditions.checkNotNull(uuid);
      this.mimeType = mimeType;
      this.licenseUrl = Preconditions.checkNotNull(licenseServerUrl);
      this.data = data;
    }

    /**
     * Copies every other field, so only the payload differs from this entry.
     */
    public DrmInitData.SchemeData withData(byte[] data) {
      return new SchemeData(uuid, mimeType, licenseUrl, data);
    }

    public boolean hasData() {
      return data != null;
    }

    public boolean matches(UUID schemeUuid) {
      // The nil UUID acts as a wildcard that matches every scheme UUID.
      return Constants.UUID_NIL.equals(uuid) || schemeUuid.equals(uuid);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof SchemeData)) {
        return false;
      } else if (o == this) {
        return true;
      } else {
        SchemeData data1 = (SchemeData) o;
        return ChecksUtil.areEqual(this.mimeType, data1.mimeType)
                && ChecksUtil.areEqual(this.licenseUrl, data1.licenseUrl)
                && ChecksUtil.areEqual(this.uuid, data1.uuid)
                && Arrays.equals(this.data, data1.data);
      }
    }

    @Override
    public int hashCode() {
      // Uses the same lazy caching as the outer class; a null mimeType hashes as 0, and
      // Arrays.hashCode gives 0 for a null payload.
      if (cachedHashCode == 0) {

        int result = uuid.hashCode();
        result = 31 * result + (mimeType == null ? 0 : mimeType.hashCode());
        result = 31 * result + licenseUrl.hashCode();
        result = 31 * result + Arrays.hashCode(data);

        cachedHashCode = result;
      }
      return cachedHashCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeLong(uuid.getMostSignificantBits());
      dest.writeLong(uuid.getLeastSignificantBits());
      dest.writeString(mimeType);
      dest.writeString(licenseUrl);
      dest.writeByteArray(data);
    }
  }
}
