/*
 * Single callback handed a client handle, an event and a schedule callback.
 */
package unnamed;

public interface ExtractorCallback {
    void onSampleInfo(ClientHandle handle, Event info, ScheduleCallback callback);
}
