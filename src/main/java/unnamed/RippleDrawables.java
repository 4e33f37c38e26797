/*
 * Static helpers that build view backgrounds and read theme values by numeric id. Background
 * builders return a platform RippleDrawable on Lollipop and later, and on older platforms a
 * DrawableCombiner pair or a StateListDrawable. Colour and float getters read ThemeManager's
 * current theme each time they are called. Variants that take a theme id use the override theme
 * only when its id matches, and otherwise ask ThemeResolver. Packed long colours carry a mode and
 * a value: mode 1 means the value is a theme colour id, any other mode means it is a colour to use
 * as it is. The View helpers read, recolour or retheme the RippleLayer layers inside a view's
 * existing background, always skipping the pressed-state layers.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.StateSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Declared abstract and holding only static members, so it is only ever used through the class
 * name; its one piece of mutable shared state is defaultRippleAlpha.
 */
public abstract class RippleDrawables {

  /**
   * Public and non-final, so a write from any caller changes the value every later reader sees.
   */
  public static float defaultRippleAlpha = 0.6f;

  /**
   * Evaluated once when the class loads; getThemeFloat6or8, getThemeFloat7or8 and
   * isDefaultCornerRadius branch on it.
   */
  public static final boolean isKitKatOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

  public static int getIdValue(long flag) {
    return ColorFlags.getValue(flag);
  }

  /**
   * Mode 1 marks the packed value as a theme colour id; every other mode means the value is a
   * colour used as it is.
   */
  public static boolean isFlagEnabled(long flag) {
    return ColorFlags.getMode(flag) == 1;
  }


  /**
   * A theme id is handed over as an id so the receiver can resolve it itself; a literal colour is
   * set directly.
   */
  public static void applyFlaggedColor(ClickContext paint, long flag) {
    if (isFlagEnabled(flag)) {
      paint.setThemeColorId(getIdValue(flag));
    } else {
      paint.setColor(getIdValue(flag));
    }
  }

  /**
   * Both paths scale alpha by alphaMultiplier. A theme id goes to PaintCache, and a literal colour
   * first has its alpha scaled by ColorUtils and is then wrapped in a fill paint.
   */
  public static Paint createFlaggedPaint(long flag, float alphaMultiplier) {
    if (isFlagEnabled(flag)) {
      return PaintCache.getPaintWithAlpha(getIdValue(flag), alphaMultiplier);
    } else {
      return ColorConverter.getFillPaint(ColorUtils.withAlphaFactor(alphaMultiplier, getIdValue(flag)));
    }
  }

  /**
   * Resolves a packed colour to a colour int. For example, mode 1 with value 33 gives the current
   * theme's colour 33, while mode 0 with value 0xff2a6fc9 returns 0xff2a6fc9 unchanged.
   */
  public static int getColorFromFlag(long flag) {
    int id = getIdValue(flag);
    if (isFlagEnabled(flag)) {
      return getThemeColorById(id);
    }
    return id;
  }

  /**
   * Same as getColorFromFlag, except that a theme colour id is resolved against themeId through
   * getViewColor rather than against the current theme.
   */
  public static int getIdOrFlag(long flag, int themeId) {
    int id = getIdValue(flag);
    if (isFlagEnabled(flag)) {
      return getViewColor(id, themeId);
    }
    return id;
  }

  /** The colour of outlines drawn around icons: the theme's icon colour (33). */
  public static int getStrokeColor() {
    return getThemeColorById(33);
  }

  /**
   * Every theme colour getter below funnels through here; the current theme is fetched on each
   * call, so results follow a theme switch without anything being cached.
   */
  public static int getThemeColorById(int colorId) {
    return ThemeManager.getInstance().getCurrentTheme().getColor(colorId);
  }

  /**
   * The override theme wins only when its id equals themeId. Otherwise the colour comes from
   * ThemeResolver, including the case where an override exists but belongs to a different theme.
   */
  public static int getViewColor(int colorId, int themeId) {
    ThemeSource s = ThemeManager.getOverrideTheme();
    if (s != null && themeId == s.getId()) {
      return s.getColor(colorId);
    } else {
      return ThemeResolver.getThemeInt(themeId, colorId);
    }
  }

  /**
   * Unlike getViewColor, any override theme is used whatever its id; with no override the colour
   * is read from theme 1.
   */
  public static int getOverrideThemeColor(int colorId) {
    ThemeSource s = ThemeManager.getOverrideTheme();
    if (s != null) {
      return s.getColor(colorId);
    } else {
      return ThemeResolver.getThemeInt(1, colorId);
    }
  }

  /**
   * Compares the radius for exact float equality with DensityUtils.dp(18f), so a radius that
   * differs only by rounding does not match. Before KitKat this always returns false.
   */
  public static boolean isDefaultCornerRadius(float cornerRadius) {
    return isKitKatOrLater && cornerRadius == DensityUtils.dp(18f);
  }

  /**
   * The single WILD_CARD entry gives the ripple the same colour in every state. With no mask, the
   * ripple is bounded by the overlay content.
   */
  public static Drawable createRippleOverlay(Drawable overlay) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{1084268704}), overlay, null);
  }

  /**
   * The content is a RoundRectStrokeLayer built with the given radii and the last argument false;
   * no mask is given, so the ripple follows that content.
   */
  public static Drawable createRoundedRipple(float defaultCornerRadius, float selectionCornerRadius, int color) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{1621139616}),
            new RoundRectStrokeLayer(color, defaultCornerRadius, selectionCornerRadius, false),
            null
    );
  }

  /**
   * On Lollipop and later this returns a real ripple. Earlier platforms get the same layer
   * combined with a copy whose last argument is true.
   */
  public static Drawable createRoundedRippleCompat(float defaultCornerRadius, float selectionCornerRadius, int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return createRoundedRipple(defaultCornerRadius, selectionCornerRadius, color);
    } else {
      return createRoundedDrawableCompat(defaultCornerRadius, selectionCornerRadius, color);
    }
  }

  /**
   * Both layers share the colour and both radii and differ only in the last constructor argument;
   * DrawableCombiner decides how they are put together.
   */
  public static Drawable createRoundedDrawableCompat(float defaultCornerRadius, float selectionCornerRadius, int color) {
    return DrawableCombiner.combine(
            new RoundRectStrokeLayer(color, defaultCornerRadius, selectionCornerRadius, false),
            new RoundRectStrokeLayer(color, defaultCornerRadius, selectionCornerRadius, true)
    );
  }

  /**
   * Only API levels above Lollipop take the ripple branch; Lollipop itself and earlier get the
   * combined fallback.
   */
  public static Drawable getRippleDrawableWithRadius(int color, float cornerRadius) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return createRadiusRipple(color, cornerRadius);
    } else {
      return createRippleFallbackWithRadius(color, cornerRadius);
    }
  }

  /**
   * The content is a RippleLayer of the colour. The mask is a white rounded rectangle with the
   * same dp radius, so the ripple is clipped to the rounded outline rather than to the full
   * bounds.
   */
  public static Drawable createRadiusRipple(int color, float cornerRadius) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{EXTENDED_RIPPLE_COLOR}),
            new RippleLayer(color, cornerRadius),
            createRoundRectShape(Color.WHITE, cornerRadius)
    );
  }

  /**
   * Same API split as getRippleDrawableWithRadius: strictly above Lollipop gets a ripple,
   * everything else gets createRippleFallback.
   */
  public static Drawable getRippleDrawable(int color) {
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
      return createColoredRipple(color);
    } else {
      return createRippleFallback(color);
    }
  }

  /**
   * A white ColorDrawable mask fills the whole bounds, so the ripple covers the view's full
   * rectangle.
   */
  public static Drawable createColoredRipple(int color) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{EXTENDED_RIPPLE_COLOR}),
            new RippleLayer(color),
            new ColorDrawable(Color.WHITE)
    );
  }

  /**
   * A radius of 0 gives square corners.
   */
  public static Drawable createRippleFallback(int color) {
    return createRippleFallbackWithRadius(color, 0f);
  }

  /**
   * The second layer is built with RIPPLE_MODE_PRESSED in place of a colour; the View helpers
   * below recognise that value and skip it, so they only touch the first layer.
   */
  public static Drawable createRippleFallbackWithRadius(int color, float cornerRadius) {
    return DrawableCombiner.combine(
            new RippleLayer(color, cornerRadius),
            new RippleLayer(RIPPLE_MODE_PRESSED, cornerRadius)
    );
  }

  /**
   * Returns the first RippleLayer found whose colour id is not RIPPLE_MODE_PRESSED. It searches
   * the layers of a RippleDrawable, the states of a TrackedStateListDrawable, or uses the
   * background itself when it is a RippleLayer. It returns null for a null view or when nothing
   * matches.
   */
  public static RippleLayer findRippleLayer(View v) {
    if (v == null) {
      return null;
    }
    Drawable background = v.getBackground();
    // The SDK test comes first, so the RippleDrawable type check only runs where that class
    // exists.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable) {
      RippleDrawable rippleDrawable = (RippleDrawable) background;
      int layersCount = rippleDrawable.getNumberOfLayers();
      for (int i = 0; i < layersCount; ++i) {
        Drawable layer = rippleDrawable.getDrawable(i);
        if (!(layer instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) layer;
        if (rippleLayer.getColorId() == RIPPLE_MODE_PRESSED) {
          continue;
        }
        return rippleLayer;
      }
    } else if (background instanceof TrackedStateListDrawable) {
      // The list is raw, so each element is cast to Drawable before its type is checked.
      ArrayList states = ((TrackedStateListDrawable) background).getStates();
      int statesCount = states.size();
      for (int i = 0; i < statesCount; ++i) {
        Drawable drawable = (Drawable) states.get(i);
        if (!(drawable instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) drawable;
        if (rippleLayer.getColorId() == RIPPLE_MODE_PRESSED) {
          continue;
        }
        return rippleLayer;
      }
    } else if (background instanceof RippleLayer) {
      return (RippleLayer) background;
    }
    return null;
  }

  /**
   * Reads the colour id of the first non-pressed RippleLayer using the same search as
   * findRippleLayer. It returns 0 for a null view or when no layer matches, which callers cannot
   * tell apart from a real id of 0.
   */
  public static int getRippleState(View v) {
    if (v == null) {
      return 0;
    }
    Drawable background = v.getBackground();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable) {
      RippleDrawable rippleDrawable = (RippleDrawable) background;
      int layersCount = rippleDrawable.getNumberOfLayers();
      for (int i = 0; i < layersCount; ++i) {
        Drawable layer = rippleDrawable.getDrawable(i);
        if (!(layer instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) layer;
        if (rippleLayer.getColorId() != RIPPLE_MODE_PRESSED) {
          return rippleLayer.getColorId();
        }
      }
      return 0;
    } else if (background instanceof TrackedStateListDrawable) {
      ArrayList states = ((TrackedStateListDrawable) background).getStates();
      int statesCount = states.size();
      for (int i = 0; i < statesCount; ++i) {
        Drawable drawable = (Drawable) states.get(i);
        if (!(drawable instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) drawable;
        if (rippleLayer.getColorId() != RIPPLE_MODE_PRESSED) {
          return rippleLayer.getColorId();
        }
      }
    } else if (background instanceof RippleLayer) {
      return ((RippleLayer) background).getColorId();
    }
    return 0;
  }

  /**
   * Unlike findRippleLayer, this does not stop at the first match: every non-pressed RippleLayer
   * in the background gets the theme. Pressed layers keep their own.
   */
  public static void applyRippleStyle(View v, ThemeSource s) {
    if (v == null) {
      return;
    }
    Drawable background = v.getBackground();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable) {
      RippleDrawable rippleDrawable = (RippleDrawable) background;
      int layersCount = rippleDrawable.getNumberOfLayers();
      for (int i = 0; i < layersCount; ++i) {
        Drawable layer = rippleDrawable.getDrawable(i);
        if (!(layer instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) layer;
        if (rippleLayer.getColorId() == RIPPLE_MODE_PRESSED) {
          continue;
        }
        rippleLayer.setTheme(s);
      }
    } else if (background instanceof TrackedStateListDrawable) {
      ArrayList states = ((TrackedStateListDrawable) background).getStates();
      int statesCount = states.size();
      for (int i = 0; i < statesCount; ++i) {
        Drawable drawable = (Drawable) states.get(i);
        if (!(drawable instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) drawable;
        if (rippleLayer.getColorId() == RIPPLE_MODE_PRESSED) {
          continue;
        }
        rippleLayer.setTheme(s);
      }
    } else if (background instanceof RippleLayer) {
      ((RippleLayer) background).setTheme(s);
    }
  }

  /**
   * Recolours every non-pressed RippleLayer. If colorId equals RIPPLE_MODE_PRESSED, those layers
   * will look like pressed layers afterwards, and every later lookup here will skip them.
   */
  public static void applyRippleColor(View v, int colorId) {
    if (v == null) {
      return;
    }
    Drawable background = v.getBackground();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && background instanceof RippleDrawable) {
      RippleDrawable rippleDrawable = (RippleDrawable) background;
      int layersCount = rippleDrawable.getNumberOfLayers();
      for (int i = 0; i < layersCount; ++i) {
        Drawable layer = rippleDrawable.getDrawable(i);
        if (!(layer instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) layer;
        if (rippleLayer.getColorId() == RIPPLE_MODE_PRESSED) {
          continue;
        }
        rippleLayer.setColorId(colorId);
      }
    } else if (background instanceof TrackedStateListDrawable) {
      ArrayList states = ((TrackedStateListDrawable) background).getStates();
      int statesCount = states.size();
      for (int i = 0; i < statesCount; ++i) {
        Drawable drawable = (Drawable) states.get(i);
        if (!(drawable instanceof RippleLayer)) {
          continue;
        }
        RippleLayer rippleLayer = (RippleLayer) drawable;
        if (rippleLayer.getColorId() == RIPPLE_MODE_PRESSED) {
          continue;
        }
        rippleLayer.setColorId(colorId);
      }
    } else if (background instanceof RippleLayer) {
      ((RippleLayer) background).setColorId(colorId);
    }
  }

  /**
   * Does nothing before Lollipop. A ripple background is swapped for the combined fallback when
   * isFixedRipple is true, and a TrackedStateListDrawable is swapped for a coloured ripple when it
   * is false. Any other background, or one already in the requested form, is left untouched.
   */
  public static void applyRippleStyleByMode(View v, boolean isFixedRipple, int rippleColorId) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || v == null) {
      return;
    }
    Drawable background = v.getBackground();
    if (background instanceof RippleDrawable) {
      if (isFixedRipple) {
        ViewBackgrounds.setBackground(v, createRippleFallback(rippleColorId));
      }
    } else if (background instanceof TrackedStateListDrawable) {
      if (!isFixedRipple) {
        ViewBackgrounds.setBackground(v, createColoredRipple(rippleColorId));
      }
    }
  }

  /**
   * The radius is given in dp and converted to pixels. The same value fills all eight entries,
   * which are the x and y radii of the four corners. Null inset and inner radii make the shape a
   * solid fill.
   */
  public static Drawable createRoundRectShape(int color, float cornerRadiusDp) {
    int radius = DensityUtils.dp(cornerRadiusDp);
    float r = radius;

    ShapeDrawable border = new ShapeDrawable(new RoundRectShape(new float[] {r, r, r, r, r, r, r, r},
            null, null));
    border.getPaint().setColor(color);

    return border;
  }

  /**
   * The radius here is already in pixels and is not passed through DensityUtils.dp, unlike
   * createRoundRectShape.
   */
  public static Drawable createTwoStateDrawable(int radius, int offColor, int onColor, int maskColor) {
    float r = radius;

    ShapeDrawable border = new ShapeDrawable(new RoundRectShape(new float[] {r, r, r, r, r, r, r, r},
            null, null));
    border.getPaint().setColor(offColor);

    ShapeDrawable mask = new ShapeDrawable(new RoundRectShape(new float[] {r, r, r, r, r, r, r, r},
            null, null));
    mask.getPaint().setColor(onColor);

    // In the ripple form, mask only shapes where the ripple may draw, so onColor is visible only
    // in the StateListDrawable branch. maskColor is the ripple colour.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      ColorStateList colorStateList = new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{maskColor});
      return (Drawable)new RippleDrawable(colorStateList, border, mask);
    } else {
      // StateListDrawable picks the first entry whose states match, so the WILD_CARD entry must be
      // added last or it would hide the pressed and selected entries.
      StateListDrawable drawable = new StateListDrawable();
      drawable.addState(new int[]{android.R.attr.state_pressed}, mask);
      drawable.addState(new int[]{android.R.attr.state_selected}, mask);
      drawable.addState(StateSet.WILD_CARD, border);
      return (Drawable) drawable;
    }
  }

  /**
   * The result has no resting content, so the view looks transparent until it is touched or
   * selected.
   */
  public static Drawable createSelectableRipple(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Drawable mask = createRectShapeDrawable(DensityUtils.dp(3f), Color.WHITE);
      int alpha = 0x19;
      // The colour keeps its RGB and its alpha byte is replaced by 0x19. For example, 0xff2a6fc9
      // becomes 0x192a6fc9.
      ColorStateList colorStateList = new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{(color & 0x00FFFFFF) | (alpha << 24)});
      return (Drawable)new RippleDrawable(colorStateList, null, mask);
    } else {
      // The pre-Lollipop form shows the same translucent 3dp rounded rectangle when pressed or
      // selected. Otherwise it falls through to a fully transparent ColorDrawable(0), which is
      // added last for the first-match rule above.
      StateListDrawable drawable = new StateListDrawable();

      int radius = DensityUtils.dp(3f);
      int alpha = 0x19;
      int maskedColor = (color & 0x00FFFFFF) | (alpha << 24);

      drawable.addState(new int[] {android.R.attr.state_pressed}, createRectShapeDrawable(radius, maskedColor));
      drawable.addState(new int[] {android.R.attr.state_selected}, createRectShapeDrawable(DensityUtils.dp(3f), maskedColor));
      drawable.addState(StateSet.WILD_CARD, new ColorDrawable(0));
      return (Drawable)drawable;
    }
  }

  /**
   * Despite the name, the corners are rounded by a radius given in pixels, and the shape is filled
   * with fillColor.
   */
  public static Drawable createRectShapeDrawable(int radius, int fillColor) {
    float r = radius;

    ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(new float[] {r, r, r, r, r, r, r, r},
            null, null));
    shapeDrawable.getPaint().setColor(fillColor);
    return shapeDrawable;
  }

  /**
   * Tints the resource by multiplying it with the current theme's colour colorThemeId. The
   * optional delegate is then called with the tinted drawable and the id, before the drawable is
   * returned.
   */
  public static Drawable applyTintedDrawable(int drawableResId, int colorThemeId, DrawableTintCallback delegate) {
    Context context = AppContext.get();
    Drawable drawable = CanvasUtil.getTintedDrawable(context, drawableResId, new PorterDuffColorFilter(getThemeColorById(colorThemeId), PorterDuff.Mode.MULTIPLY));
    if (delegate != null) {
      delegate.onDrawableTinted(drawable, colorThemeId);
    }
    return drawable;
  }

  public static String getResourceName(int resourceId) {
    return ResourceNames.getName(resourceId);
  }

  /**
   * The override theme supplies the name only when its id equals id; otherwise ThemeResolver names
   * the stored theme.
   */
  public static String getStringOfId(int id) {
    ThemeSource s = ThemeManager.getOverrideTheme();
    if (s != null && id == s.getId()) {
      return s.getName();
    } else {
      return ThemeResolver.getThemeName(id);
    }
  }

  public static String getStringOfResource(int resource) {
    return ResourceTypes.getName(resource);
  }

  public static String getThemeString() {
    return ThemeManager.getInstance().getCurrentTheme().getName();
  }

  /**
   * Maps theme ids 1 to 11 to fixed style ids; for example, 5 gives 355 and 11 gives 353.
   */
  public static int getThemeStyleId(int themeId) {
    switch (themeId) {
      case 1: {
        return 354;
      }
      case 2: {
        return 361;
      }
      case 3: {
        return 362;
      }
      case 4: {
        return 363;
      }
      case 5: {
        return 355;
      }
      case 6: {
        return 356;
      }
      case 7: {
        return 357;
      }
      case 8: {
        return 358;
      }
      case 9: {
        return 359;
      }
      case 10: {
        return 360;
      }
      case 11: {
        return 353;
      }
    }
    // Any id outside 1 to 11 ends here. The message has the form "themeId == 12 / 0xc (...)", with
    // LayoutDirection.describe filling the parentheses.
    throw newInvalidIdException(themeId, "themeId");
  }

  /**
   * Attribute 15 is truncated to an int, so 2.7 counts as 2. The value 2 is replaced by the
   * resolved theme id plus 2; for example, a resolved id of 3 gives 5. Any other value is returned
   * as it is.
   */
  public static int getResolvedValueFrom15(ThemeSource s) {
    int resolvedValue = (int)s.getFloat(15);
    if (resolvedValue == 2) {
      return addOffset(ThemeManager.resolveThemeId(s.getId()));
    }
    return resolvedValue;
  }

  /**
   * Same rule as getResolvedValueFrom15, applied to the current theme and its id.
   */
  public static int getResolvedValue15() {
    int resolvedValue = (int)getFloatAttr(15);
    if (resolvedValue == 2) {
      return getAdjustedId(ThemeManager.getInstance().getThemeId());
    }
    return resolvedValue;
  }

  /**
   * Same rule for the theme with the given id, reading attribute 15 through getFloatForView so an
   * override theme with that id takes part.
   */
  public static int getResolvedValueById15(int id) {
    int resolvedValue = (int)getFloatForView(15, id);
    if (resolvedValue == 2) {
      return getAdjustedId(id);
    }
    return resolvedValue;
  }

  public static int getAdjustedId(int id) {
    return addOffset(ThemeManager.resolveThemeId(id));
  }

  /**
   * Shifts a resolved theme id by 2; this is the replacement value used by the attribute 15
   * resolvers above.
   */
  public static int addOffset(int themeId) {
    return themeId + 2;
  }

  public static float getFloatAttr(int attrId) {
    return ThemeManager.getInstance().getCurrentTheme().getFloat(attrId);
  }

  public static float getThemeFloat(int attrId) {
    return getFloatAttr(attrId);
  }

  /**
   * Float counterpart of getViewColor: the override theme is used only when its id matches, and
   * otherwise ThemeResolver reads the stored theme.
   */
  public static float getFloatForView(int attrId, int themeId) {
    ThemeSource s = ThemeManager.getOverrideTheme();
    if (s != null && themeId == s.getId()) {
      return s.getFloat(attrId);
    } else {
      return ThemeResolver.getThemeFloat(themeId, attrId);
    }
  }

  /**
   * Like getFloatForView, but the non-override path reads through the given SettingsProvider.
   */
  public static float getFloatForHolder(SettingsProvider provider, int attrId, int themeId) {
    ThemeSource s = ThemeManager.getOverrideTheme();
    if (s != null && themeId == s.getId()) {
      return s.getFloat(attrId);
    } else {
      return ThemeResolver.resolveFloat(provider, themeId, attrId);
    }
  }

  /**
   * True only when attribute 3 is exactly 1.0f; any other value, including 0.99f, counts as off.
   */
  public static boolean isThemeFlagEnabledFor(SettingsProvider provider, int themeId) {
    return getFloatForHolder(provider, 3, themeId) == 1.0f;
  }

  public static boolean isThemeFlagEnabled(int themeId) {
    return getFloatForView(3, themeId) == 1.0f;
  }

  /**
   * Each of these three getters picks between two fixed colour ids with its boolean.
   */
  public static int getThemeColorByFlag(boolean a) {
    return getThemeColorById(a ? 293 : 63);
  }

  public static int getThemeColorByModeAlt(boolean a) {
    return getThemeColorById(a ? 292 : 61);
  }

  public static int getThemeColorByMode(boolean sender) {
    return getThemeColorById(sender ? 291 : 62);
  }

  /**
   * On Lollipop and later this is a ripple with a full-bounds white mask; earlier platforms get a
   * solid fill of the same colour through createSolidColorDrawable.
   */
  public static Drawable getDefaultRipple() {
    return createRippleForColor(1352704160);
  }

  /**
   * Passes 1 as the colour argument of getRippleDrawable, so the RippleLayer is built with 1.
   */
  public static Drawable getDefaultRippleDrawable() {
    return getRippleDrawable(1);
  }

  public static Drawable createPaletteRipple() {
    return createRippleForColor(1084268704);
  }

  /**
   * The content is a RoundRectLayer built with the last argument false and no mask, so the ripple
   * follows that rounded content.
   */
  public static Drawable createInnerRipple(float radius, int paletteId) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{1084268704}),
            new RoundRectLayer(paletteId, radius, false),
            null
    );
  }

  public static Drawable getWhiteRipple() {
    return createRippleForColor(822083583);
  }

  /**
   * There is no content, and the white mask covers the whole bounds, so only the ripple itself is
   * ever drawn.
   */
  public static Drawable createRippleWithColor(int color) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{color}), null, new ColorDrawable(Color.WHITE));
  }

  /**
   * The mask is a rounded rectangle with a dp radius; its colour only matters for where the ripple
   * may draw.
   */
  public static Drawable createRippleWithRoundRect(int color, float radius) {
    return (Drawable)new RippleDrawable(new ColorStateList(new int[][]{StateSet.WILD_CARD}, new int[]{color}), null, createRoundRectShape(color, radius));
  }

  public static Drawable createRippleWithAlpha(float radius) {
    return createRippleForColorAndRadius(1352704160, radius);
  }

  /**
   * The first argument is null, so only the colour layer is passed to DrawableCombiner.
   */
  public static Drawable createSolidColorDrawable(int color) {
    return DrawableCombiner.combine(null, new ColorDrawable(color));
  }

  public static Drawable createRippleWithRoundRectFallback(int color, float radius) {
    return DrawableCombiner.combine(null, createRoundRectShape(color, radius));
  }

  /**
   * On older platforms both drawables are handed to DrawableCombiner.
   */
  public static Drawable createLayeredDrawableFallback(Drawable rippleDrawable, Drawable paletteDrawable) {
    return DrawableCombiner.combine(rippleDrawable, paletteDrawable);
  }

  /**
   * Picks createRippleWithColor on Lollipop and later and createSolidColorDrawable before it.
   */
  public static Drawable createRippleForColor(int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return createRippleWithColor(color);
    } else {
      return createSolidColorDrawable(color);
    }
  }

  public static Drawable createRippleForColorAndRadius(int color, float radius) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return createRippleWithRoundRect(color, radius);
    } else {
      return createRippleWithRoundRectFallback(color, radius);
    }
  }

  /**
   * The fallback pairs two RoundRectLayer instances that differ only in the last argument,
   * mirroring createRoundedDrawableCompat.
   */
  public static Drawable createRippleDrawable(float radius, int color) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return createInnerRipple(radius, color);
    } else {
      return createRippleDrawableFallback(radius, color);
    }
  }

  public static Drawable createRippleDrawableFallback(float radius, int color) {
    return DrawableCombiner.combine(
            new RoundRectLayer(color, radius, false),
            new RoundRectLayer(color, radius, true)
    );
  }

  /**
   * On Lollipop and later, paletteDrawable is ignored and rippleDrawable becomes the content of a
   * ripple overlay; only the fallback uses both.
   */
  public static Drawable createLayeredDrawable(Drawable rippleDrawable, Drawable paletteDrawable) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      return createRippleOverlay(rippleDrawable);
    } else {
      return createLayeredDrawableFallback(rippleDrawable, paletteDrawable);
    }
  }

  /** The colours of a sheet's text, hint, accent and surface in the current theme. */
  public static int getTextColor() {
    return isDarkTheme() ? 0xffffffff : 0xff202020;
  }

  public static int getHintTextColor() {
    return isDarkTheme() ? 0xff8a96a3 : 0xff8a8a8a;
  }

  public static int getAccentColor() {
    return 0xff2a6fc9;
  }

  /** The filling of panels, colour id 1. */
  public static int getFillingColor() {
    return getThemeColorById(1);
  }

  /**
   * Picks between the two base colours by the current theme's dark flag.
   */
  public static int getCurrentThemeColor() {
    if (isDarkTheme()) {
      return BaseColors.DARK;
    } else {
      return BaseColors.LIGHT;
    }
  }

  public static boolean isDarkTheme() {
    return ThemeManager.getInstance().isDark();
  }

  public static boolean isSystemTheme() {
    return ThemeManager.getInstance().isSystem();
  }

  public static int getSecondaryColor5() {
    return getThemeColorById(5);
  }

  public static int getBlendedColor170() {
    return ColorUtils.withAlphaFactor(getThemeFloat17(), getThemeColorById(170));
  }

  public static int blendWithCurrentFloat(int color) {
    return ColorUtils.withAlphaFactor(getThemeFloat17(), color);
  }

  /**
   * For example, attribute 3 equal to 1.0 gives 0.55, and 0 gives 0.3.
   */
  public static float getScaledFloat() {
    return getThemeFloat3() * 0.25f + 0.3f;
  }

  public static float getThemeFloat3() {
    return getFloatAttr(3);
  }

  public static float getThemeFloat4() {
    return getFloatAttr(4);
  }

  /**
   * Reads attribute 6 on KitKat and later and attribute 8 before it; getThemeFloat7or8 applies the
   * same split with 7.
   */
  public static float getThemeFloat6or8() {
    return getFloatAttr(isKitKatOrLater ? 6 : 8);
  }

  public static float getThemeFloat7or8() {
    return getFloatAttr(isKitKatOrLater ? 7 : 8);
  }

  public static float getThemeFloat5() {
    return getFloatAttr(5);
  }

  public static float getThemeFloat10() {
    return getFloatAttr(10);
  }

  public static float getThemeFloat11() {
    return getFloatAttr(11);
  }

  public static float getThemeFloat12() {
    return getFloatAttr(12);
  }

  public static float getThemeFloat13() {
    return getFloatAttr(13);
  }

  public static float getThemeFloat14() {
    return getFloatAttr(14);
  }

  public static float getThemeFloat16() {
    return getFloatAttr(16);
  }

  public static float getThemeFloat17() {
    return getFloatAttr(17);
  }

  public static float getThemeFloat19() {
    return getFloatAttr(19);
  }

  public static int getThemeColor1() {
    return getThemeColorById(1);
  }

  public static int getThemeColor2() {
    return getThemeColorById(2);
  }

  public static int getThemeColor3() {
    return getThemeColorById(3);
  }

  public static int getThemeColor33() {
    return getThemeColorById(33);
  }

  public static int getThemeColor35() {
    return getThemeColorById(35);
  }

  public static int getThemeColor5() {
    return getThemeColorById(5);
  }

  public static int getThemeColor6() {
    return getThemeColorById(6);
  }

  public static int getThemeColor7() {
    return getThemeColorById(7);
  }

  public static int getThemeColor21() {
    return getThemeColorById(21);
  }

  public static int getThemeColor22() {
    return getThemeColorById(22);
  }

  public static int getThemeColor23() {
    return getThemeColorById(23);
  }

  public static int getThemeColor24() {
    return getThemeColorById(24);
  }

  public static int getThemeColor26() {
    return getThemeColorById(26);
  }

  public static int getThemeColor27() {
    return getThemeColorById(27);
  }

  public static int getThemeColor28() {
    return getThemeColorById(28);
  }

  public static int getThemeColor30() {
    return getThemeColorById(30);
  }

  public static int getThemeColor31() {
    return getThemeColorById(31);
  }

  public static int getThemeColor32() {
    return getThemeColorById(32);
  }

  public static int getThemeColor38() {
    return getThemeColorById(38);
  }

  public static int getThemeColor39() {
    return getThemeColorById(39);
  }

  public static int getThemeColor40() {
    return getThemeColorById(40);
  }

  public static int getThemeColor41() {
    return getThemeColorById(41);
  }

  public static int getThemeColor42() {
    return getThemeColorById(42);
  }

  public static int getThemeColor43() {
    return getThemeColorById(43);
  }

  public static int getThemeColor46() {
    return getThemeColorById(46);
  }

  public static int getThemeColor47() {
    return getThemeColorById(47);
  }

  public static int getThemeColor48() {
    return getThemeColorById(48);
  }

  public static int getThemeColor49() {
    return getThemeColorById(49);
  }

  public static int getThemeColor56() {
    return getThemeColorById(56);
  }

  public static int getThemeColor64() {
    return getThemeColorById(64);
  }

  public static int getThemeColor97() {
    return getThemeColorById(97);
  }

  public static int getThemeColor98() {
    return getThemeColorById(98);
  }

  public static int getThemeColor147() {
    return getThemeColorById(147);
  }

  public static int getThemeColor148() {
    return getThemeColorById(148);
  }

  public static int getThemeColor149() {
    return getThemeColorById(149);
  }

  public static int getThemeColor179() {
    return getThemeColorById(179);
  }

  public static int getThemeColor181() {
    return getThemeColorById(181);
  }

  public static int getThemeColor182() {
    return getThemeColorById(182);
  }

  public static int getThemeColor185() {
    return getThemeColorById(185);
  }

  public static int getThemeColor187() {
    return getThemeColorById(187);
  }

  public static int getThemeColor198() {
    return getThemeColorById(198);
  }

  public static int getThemeColor206() {
    return getThemeColorById(206);
  }

  public static int getThemeColor207() {
    return getThemeColorById(207);
  }

  public static int getThemeColor208() {
    return getThemeColorById(208);
  }

  /**
   * Looks up a resource of type "id" by name in the app's own package. Any Throwable, such as a
   * context that is not yet available, is mapped to 0, the same value getIdentifier gives for an
   * unknown name.
   */
  public static int getIdentifierByName(String name) {
    try {
      Context context = AppContext.get();
      return context.getResources().getIdentifier(name, "id", context.getPackageName());
    } catch (Throwable t) {
      return 0;
    }
  }

  /**
   * Returned rather than thrown, so callers write "throw newInvalidIdException(...)", as
   * getThemeStyleId does. The message shows the id in decimal and in hex.
   */
  public static RuntimeException newInvalidIdException(int id, String idArgName) {
    return new IllegalArgumentException(idArgName + " == " + id + " / 0x" + Integer.toHexString(id) + " (" + LayoutDirection.describe(id) + ")");
  }

  /**
   * Ripple colour shared by createRadiusRipple and createColoredRipple.
   */
  private static final int EXTENDED_RIPPLE_COLOR = 1352704160;

  /**
   * Marks the pressed-state RippleLayer that createRippleFallbackWithRadius adds. Every View
   * helper above skips layers with this id.
   */
  private static final int RIPPLE_MODE_PRESSED = 4;

  /**
   * Packs mode 1 for a theme colour id and mode 0 otherwise, matching what isFlagEnabled and
   * getIdValue read back.
   */
  public static long getFlagValue(boolean enabled, int colorId) {
    return ColorFlags.pack(enabled ? 1: 0, colorId);
  }

  /** A plain fill in the current theme's colour of colorId. */
  public static android.graphics.drawable.Drawable forId(int colorId) {
    return new android.graphics.drawable.ColorDrawable(getThemeColorById(colorId));
  }

  // Forum topic screen: theme colours and selectors by colour id

  public static int getColor(int colorId) {
    return getThemeColorById(colorId);
  }

  /** The screens' background, colour id 2. */
  public static int getBackgroundColor() {
    return getThemeColorById(2);
  }

  /**
   * Returns the light or dark base colour from getCurrentThemeColor, not a style id.
   */
  public static int getDialogTheme() {
    return getCurrentThemeColor();
  }

  /** A rounded fill of colour id colorId that ripples when pressed. */
  public static Drawable fillingSelector(int colorId, float radiusDp) {
    // Builds the RippleDrawable with no API check. The rounded fill is the content and there is no
    // mask, so the ripple follows the rounded outline.
    return new RippleDrawable(ColorStateList.valueOf(0x33000000), createRoundRectShape(getThemeColorById(colorId), radiusDp), null);
  }

  /**
   * Same as getDefaultRipple, including its pre-Lollipop solid-fill form.
   */
  public static Drawable transparentSelector() {
    return getDefaultRipple();
  }

  /** Whether the packed colour is a theme colour id (else a colour as it is). */
  public static boolean isSpecialColor(long flag) {
    return isFlagEnabled(flag);
  }

  /** The packed colour's value: a theme colour id or a colour. */
  public static int getColor(long flag) {
    return getIdValue(flag);
  }

  /** Tints receiver with the packed colour. */
  public static void applyColor(ItemTypeTwo receiver, long flag) {
    // A theme colour id is passed on as an id; a literal colour is applied as a tint.
    if (isFlagEnabled(flag)) {
      receiver.setColorId(getIdValue(flag));
    } else {
      receiver.setTintColor(getIdValue(flag));
    }
  }
}
