/*
 * Static helpers: a class-named logger, a shared EmptyHolder built from null, and a null-or-empty
 * string check.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class AppUtils {
  public static final Logger LOG = Logger.getLogger(AppUtils.class.getName());
  public static final EmptyHolder defaultHolder = new EmptyHolder(null);

  public static boolean isNullOrEmpty(String value) {
    return value == null || value.isEmpty();
  }
}
