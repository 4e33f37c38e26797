/*
 * Carries a Play services Status as a checked exception and exposes its code and message through
 * getters.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public class ApiStatusException extends Exception {
  @Deprecated
  protected final Status mStatus;

  public ApiStatusException(Status status) {
    // Example: code 7 with a null status message gives the exception message "7: ".
    super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
    this.mStatus = status;
  }

  public Status getStatus() {
    return this.mStatus;
  }

  public int getStatusCode() {
    return this.mStatus.getStatusCode();
  }

  @Deprecated
  public String getStatusMessage() {
    return this.mStatus.getStatusMessage();
  }
}
