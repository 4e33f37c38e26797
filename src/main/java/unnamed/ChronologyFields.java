package unnamed;

public final class ChronologyFields implements VariantRegistry.TertiaryVariant {

   @Override
   public final int getTier() {
      return TierSharedHelper.defaultTier();
   }
}
