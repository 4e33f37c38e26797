/*
 * Provides one shared instance, with no fields, through INSTANCE.
 */
package unnamed;

public final class Holder2 {
    public static final Holder2 INSTANCE = new Holder2();
}
