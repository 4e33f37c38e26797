package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/** Stand-in for the play-services status-to-exception helper; hands on to the served ApiExceptionUtil. */
public final class StatusConverter {
    private StatusConverter() {}

    public static Exception toException(Status status) { return ApiExceptionUtil.fromStatus(status); }
}
