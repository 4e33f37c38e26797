/*
 * Keeps the latest device quirks in a volatile static field. Loading the class registers a
 * callback with the quirks registry, run on the provided executor. Each delivered value is parsed
 * into a new CameraQuirks that replaces the previous one.
 */
package unnamed;

public abstract class DeviceQuirksHolder {
    public static volatile CameraQuirks deviceQuirks;

    static {
        QuirksRegistry.getInstance().register(ExecutorProvider.getExecutor(), value ->
                DeviceQuirksHolder.onQuirksReady((QuirksInfo) value));
    }

    public static void onQuirksReady(QuirksInfo info) {
        DeviceQuirksHolder.deviceQuirks = new CameraQuirks(QuirksParser.parse(info));
        AppLog.logDebug("DeviceQuirks", "view DeviceQuirks = " + DeviceQuirksHolder.deviceQuirks.toString());
    }

    /**
     * Reads the field without a null check, so onQuirksReady must have run at least once; before
     * that the field is null and this throws NullPointerException.
     */
    public static DeviceService findService(Class service) {
        return deviceQuirks.get(service);
    }
}
