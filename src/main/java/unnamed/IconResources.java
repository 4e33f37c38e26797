/*
 * Mutable static holders for two icon resource ids.
 */
package unnamed;

public abstract class IconResources {
   public static int iconPrimary = 2131232165;
   public static int iconSecondary = 2131232390;
}
