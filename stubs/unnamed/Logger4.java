// Stand-in for the mp4 parser's logger (com.googlecode.mp4parser.util.Logger under the copied code's names);
// loggers are LoggerAdapter, on java.util.logging.
package unnamed;

public abstract class Logger4 {
  public static Logger4 getLogger(Class<?> clazz) {
    return new LoggerAdapter(clazz.getSimpleName());
  }

  public static Logger4 forClass(Class<?> clazz) {
    return getLogger(clazz);
  }

  public void log(String message) {
    debug(message);
  }

  public abstract void debug(String message);

  public abstract void warn(String message);

  public abstract void error(String message);
}
