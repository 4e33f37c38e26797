package unnamed;

import android.content.Context;

/** Stand-in for the play-services availability check that ErrorCodeCache caches: a result code for a required version. */
public interface CodeResolver {
    int resolve(Context context, int requiredVersion);
}
