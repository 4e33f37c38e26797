/*
 * Implements Logger4 on top of java.util.logging. A named Logger is looked up once in the
 * constructor, and debug, warn and error map to the levels FINE, WARNING and SEVERE.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public class LoggerAdapter extends Logger4 {

    public Logger logger;

    public LoggerAdapter(String str) {
        logger = Logger.getLogger(str);
    }

    @Override
    public void debug(String str) {
        logger.log(Level.FINE, str);
    }

    @Override
    public void error(String str) {
        logger.log(Level.SEVERE, str);
    }

    @Override
    public void warn(String str) {
        logger.log(Level.WARNING, str);
    }
}
