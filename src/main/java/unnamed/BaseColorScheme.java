package unnamed;

/**
 * The base colours and properties of the built-in themes, which each theme's class overrides.
 * Colours: 1 background, 2-3 darker backgrounds, 4 separators, 15/21 text, 23 secondary text,
 * 8/27 accent, 24 positive (green), 26 negative (red); others a mid grey that shows on both light and dark. Properties: 3 is 1 for a
 * dark theme, every property is 0 unless a theme sets it.
 */
public class BaseColorScheme implements ThemeSource {
  private final int id;

  public BaseColorScheme() {
    this(1);
  }

  public BaseColorScheme(int id) {
    this.id = id;
  }

  @Override
  public final int getId() {
    return id;
  }

  @Override
  public String getName() {
    return "Theme " + id;
  }

  @Override
  public int getColor(int colorId) {
    switch (colorId) {
      case 1:
      case 7:
      case 72: // icon on the round collapsed chip
        return 0xFFFFFFFF;
      case 2:
      case 3:
        return 0xFFF0F0F0;
      case 4:
        return 0xFFDDDDDD;
      case 15:
      case 21:
        return 0xFF000000;
      case 23:
        return 0xFF8A8A8A;
      case 8:
      case 27:
      case 65: // record button
      case 71: // round collapsed chip
      case 374: // adjustment slider
        return 0xFF4A90D9;
      case 24:
        return 0xFF43A047;
      case 26:
        return 0xFFE53935;
      case 375: // tints of the photo adjustments
        return 0xFFE53935;
      case 376:
        return 0xFFFB8C00;
      case 377:
        return 0xFFFDD835;
      case 378:
        return 0xFF43A047;
      case 379:
        return 0xFF00ACC1;
      case 380:
        return 0xFF8E24AA;
    }
    return 0xFF808080;
  }

  @Override
  public float getFloat(int propertyId) {
    return 0f;
  }
}
