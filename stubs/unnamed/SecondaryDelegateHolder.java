package unnamed;

/** Plain stand-in for the holder of a delegate that AdsInitializer sets from the remote creator. */
public final class SecondaryDelegateHolder {
    public static volatile Object delegate;

    private SecondaryDelegateHolder() {}

    public static void setDelegate(Object value) {
        delegate = value;
    }
}
