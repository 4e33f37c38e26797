/*
 * Builder for update options. It records in a bit mask which of the two required properties were
 * set, and it builds the options only once both are present.
 */
package unnamed;

public final class AppUpdateOptionsBuilder extends AppUpdateOptions.Builder {
    /**
     * Bit 0 marks updateType as set and bit 1 marks allowAssetPackDeletion as set, so build needs
     * the value 3.
     */
    public byte flags;
    public int updateType;
    public boolean allowAssetPackDeletion;

    public final AppUpdateOptions.Builder setAppUpdateType(int value) {
        updateType = value;
        flags = (byte) (flags | 1);
        return this;
    }

    @Override
    public final AppUpdateOptions.Builder setAllowAssetPackDeletion(boolean value) {
        allowAssetPackDeletion = value;
        flags = (byte) (flags | 2);
        return this;
    }

    @Override
    public final AppUpdateOptions build() {
        if (flags != 3) {
            StringBuilder sb = new StringBuilder();
            if ((flags & 1) == 0) sb.append(" appUpdateType");
            if ((flags & 2) == 0) sb.append(" allowAssetPackDeletion");
            // A missing property is logged by name and null is returned instead of throwing. For
            // example, flags 1 logs " allowAssetPackDeletion".
            PlayCoreLogger.error("Missing required properties:".concat(sb.toString()));
            return null;
        }
        return new AppUpdateOptionsImpl(updateType, allowAssetPackDeletion, null);
    }
}
