package unnamed;

/** Stand-in for the play-services safe-parcelable base under its short name; extends the served one. */
public abstract class AbstractSafeParcelable extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
