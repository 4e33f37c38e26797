package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorSetsTest {
  private static int color(int colorId) {
    return ThemeManager.getInstance().getCurrentTheme().getColor(colorId);
  }

  @Test
  public void defaultsResolveTheSetsOwnIds() {
    // fourthVariant fixes only its link id (209); the pressed highlight, the link colour and the
    // packed link follow it, and there is no highlight when not pressed.
    Counter set = VariantRegistry.PrimaryVariant.fourthVariant;
    assertEquals(209, set.getThreshold(true));
    assertEquals(ColorUtils.withAlphaFactor(0.2f, color(209)), set.getLimit(true));
    assertEquals(0, set.getLimit(false));
    assertEquals(color(209), set.getMinimum(false));
    assertEquals(color(209), RippleDrawables.getColorFromFlag(set.getTotal()));
    // A set's text colour is its text id in the current theme; a set with its own theme uses that.
    assertEquals(color(374), VariantRegistry.secondaryVariant.getIndex());
    Counter own = new Counter() {
      @Override public int getFlags() { return 24; }
      @Override public ThemeSource getDefaultWindow() { return new BaseColorScheme(9) {
        @Override public int getColor(int colorId) { return colorId == 24 ? 0xFF123456 : 0; }
      }; }
    };
    assertEquals(0xFF123456, own.getIndex());
  }

  @Test
  public void secondarySetsTakeModeCodesIds() {
    for (VariantRegistry.SecondaryVariant set : new VariantRegistry.SecondaryVariant[] {
        VariantRegistry.SecondaryVariant.firstStyle, VariantRegistry.SecondaryVariant.secondStyle,
        VariantRegistry.SecondaryVariant.thirdStyle, VariantRegistry.SecondaryVariant.fourthStyle}) {
      assertEquals(275, set.getCount());
      assertEquals(279, set.getLength());
      assertEquals(406, set.getOffset());
      assertEquals(407, set.getHeight());
    }
    assertEquals(277, VariantRegistry.SecondaryVariant.firstStyle.getFlags());
    assertEquals(275, VariantRegistry.SecondaryVariant.secondStyle.getFlags());
    assertEquals(278, VariantRegistry.SecondaryVariant.thirdStyle.getFlags());
    assertEquals(278, VariantRegistry.SecondaryVariant.firstStyle.getPriority(true));
    assertEquals(300, VariantRegistry.SecondaryVariant.fourthStyle.getPriority(true));
  }

  @Test
  public void aliasedTiersAreOneSetAndTableTextIsPlainText() {
    assertNotNull(VariantRegistry.TertiaryVariant.eleventhTier);
    assertSame(VariantRegistry.TertiaryVariant.eighthTier, VariantRegistry.TertiaryVariant.tenthTier);
    assertSame(VariantRegistry.TertiaryVariant.eighthTier, VariantRegistry.TertiaryVariant.eleventhTier);
    // The table cells' set draws in the theme's text colour, and its secondary text at half alpha.
    Counter cells = VariantRegistry.TertiaryVariant.firstTier;
    assertEquals(color(21), cells.getIndex());
    assertEquals(ColorUtils.withAlphaFactor(0.5f, color(21)), cells.getMaximum());
  }
}
