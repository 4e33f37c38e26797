package unnamed;

import android.os.Parcelable;

/**
 * Stand-in for the play-services result payload type; its one form is ResultPayloadImpl, which
 * PayloadCreator builds, so CREATOR is that creator.
 */
public abstract class ResultPayload extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PayloadCreator();
}
