package unnamed;

/** Stand-in for the Play Core in-app update options value that AppUpdateOptionsBuilder builds. */
public final class AppUpdateOptionsImpl extends AppUpdateOptions {
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    /** The third argument is a construction marker that the builder passes as null. */
    public AppUpdateOptionsImpl(int appUpdateType, boolean allowAssetPackDeletion, Object marker) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }

    @Override
    public int appUpdateType() {
        return appUpdateType;
    }

    @Override
    public boolean allowAssetPackDeletion() {
        return allowAssetPackDeletion;
    }
}
