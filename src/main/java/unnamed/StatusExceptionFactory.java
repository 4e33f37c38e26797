package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Converts a {@link Status} into an exception.
 */
public class StatusExceptionFactory implements ExceptionFactory {
  /**
   * The conversion is done entirely by StatusConverter.
   */
  @Override
  public final Exception create (Status status) {
    return StatusConverter.toException(status);
  }
}
