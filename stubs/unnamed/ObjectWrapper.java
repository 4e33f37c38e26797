package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

/** Stand-in for the play-services object wrapper under its short name; hands on to the served one. */
public final class ObjectWrapper {
    private ObjectWrapper() {}

    public static IObjectWrapper wrap(Object value) { return com.google.android.gms.dynamic.ObjectWrapper.wrap(value); }
    public static Object unwrap(IObjectWrapper wrapper) { return com.google.android.gms.dynamic.ObjectWrapper.unwrap(wrapper); }
}
