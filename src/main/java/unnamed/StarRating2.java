/*
 * Star rating with a positive maximum and an optional rating, where -1 means not rated. It
 * round-trips through a Bundle tagged with rating type 2, and equality and hashing both use the
 * two fields.
 */
package unnamed;

import android.os.Bundle;

public final class StarRating2 extends Bundleable2 {
  public static final String FIELD_MAX_STARS = Util.fieldKey(1);
  public static final String FIELD_STAR_RATING = Util.fieldKey(2);

  /** Smart constructor for a star rating. */
  public StarRating2(int maxStars) {
    Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
    this.maxStars = maxStars;
    // -1 marks the rating as unset; fromBundle maps a stored -1 back to this constructor.
    this.starRating = -1.0f;
  }

  /** Smart constructor for a star rating. */
  public StarRating2(int maxStars, float starRating) {
    Assertions.checkArgument(maxStars > 0, "maxStars must be a positive integer");
    Assertions.checkArgument(starRating >= 0 && starRating <= maxStars, "starRating is out of range [0, maxStars]");
    this.maxStars = maxStars;
    this.starRating = starRating;
  }

  public static final Bundleable.Creator CREATOR = StarRating2::fromBundle;

  public final int maxStars;
  public final float starRating;


public static StarRating2 fromBundle(Bundle bundle) {
  Assertions.checkArgument(bundle.getInt(Bundleable2.FIELD_RATING_TYPE, -1) == 2);
  // A bundle whose rating type is not 2 fails the check. A missing max defaults to 5, and a
  // missing rating defaults to -1, which means unrated.
  int maxStars = bundle.getInt(FIELD_MAX_STARS, 5);
  float starRating = bundle.getFloat(FIELD_STAR_RATING, -1.0f);
  return starRating == -1.0f ? new StarRating2(maxStars) : new StarRating2(maxStars, starRating);
}

// Skriver till en bundle.
@Override
public Bundle toBundle() {
  Bundle bundle = new Bundle();
  bundle.putInt(Bundleable2.FIELD_RATING_TYPE, 2);
  bundle.putInt(FIELD_MAX_STARS, maxStars);
  // An unrated instance writes -1, so fromBundle restores it as unrated.
  bundle.putFloat(FIELD_STAR_RATING, starRating);
  return bundle;
}

@Override
public boolean equals(Object obj) {
  if (!(obj instanceof StarRating2)) {
    return false;
  }
  StarRating2 other = (StarRating2) obj;
  return maxStars == other.maxStars && starRating == other.starRating;
}

@Override
public int hashCode() {
  return HashUtils.hash(maxStars, starRating);
}
}
