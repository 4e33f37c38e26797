/*
 * Pairs an Android Configuration with a landscape flag supplied by the caller, holding both in
 * final fields.
 */
package unnamed;

import android.content.res.Configuration;

public final class ConfigurationSnapshot {
  public final boolean isLandscape;
  public final Configuration configuration;

  public ConfigurationSnapshot(boolean isLandscape, Configuration configuration) {
    this.isLandscape = isLandscape;
    this.configuration = configuration;
  }
}
