package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for the play-services mapper from a failed Status to the exception a task fails with. */
public interface ExceptionFactory {
    Exception create(Status status);
}
