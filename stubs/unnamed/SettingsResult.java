package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the play-services location settings result: its Status and the payload it carries. */
public final class SettingsResult {
    public final Status status;
    public final Object payload;

    public SettingsResult(Status status, Object payload) {
        this.status = status;
        this.payload = payload;
    }

    public Status getStatus() {
        return status;
    }

    public Object getPayload() {
        return payload;
    }
}
