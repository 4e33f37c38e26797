// Stand-in for the media library's rating base (androidx.media3.common.Rating): the bundle key of the rating type.
package unnamed;

public abstract class Bundleable2 implements Bundleable {
  public static final String FIELD_RATING_TYPE = ChecksUtil.fieldKey(0);
  public static final String VERSION_KEY = FIELD_RATING_TYPE;
}
