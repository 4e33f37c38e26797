/*
 * Single logging callback taking a level, text and a throwable.
 */
package unnamed;

public interface Logger2 {
  void log (int level, String text, Throwable e);
}
