package unnamed;

import com.google.android.gms.common.internal.Preconditions;

/** Stand-in for the play-services argument checks; hands on to the served Preconditions. */
public final class Preconditions2 {
    private Preconditions2() {}

    public static <T> T checkNotNull(T value) { return Preconditions.checkNotNull(value); }
    public static <T> T checkNotNull(T value, Object message) { return Preconditions.checkNotNull(value, message); }
    public static void checkArgument(boolean ok, Object message) { Preconditions.checkArgument(ok, message); }
    public static void checkArgument(boolean ok, String format, Object... args) { Preconditions.checkArgument(ok, format, args); }
    public static void checkState(boolean ok) { Preconditions.checkState(ok); }

    public static String checkNotEmpty(String value, Object message) { return Preconditions.checkNotEmpty(value, message); }
}
