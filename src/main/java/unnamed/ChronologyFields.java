/*
 * Reports the shared default tier as this variant's flags.
 */
package unnamed;

public final class ChronologyFields implements VariantRegistry.TertiaryVariant {

   @Override
   public final int getFlags() {
      return TierSharedHelper.defaultTier();
   }
}
