/*
 * Factory implementation with one shared instance held in INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder implements Factory {

  public static final Factory INSTANCE = new SharedInstanceHolder();
}
