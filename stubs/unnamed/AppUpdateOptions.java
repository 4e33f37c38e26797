package unnamed;

/** Stand-in for the Play Core in-app update options: update type and asset-pack deletion. */
public abstract class AppUpdateOptions {
    public abstract int appUpdateType();

    public abstract boolean allowAssetPackDeletion();

    /** Builds options; both values must be set. */
    public abstract static class Builder {
        public abstract Builder setAppUpdateType(int value);

        public abstract Builder setAllowAssetPackDeletion(boolean value);

        public abstract AppUpdateOptions build();
    }
}
