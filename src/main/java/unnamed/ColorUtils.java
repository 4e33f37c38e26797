/*
 * Static helpers for packed ARGB color ints: replacing or scaling alpha, compositing one color
 * over another, blending two colors, converting between HSL and RGB, and parsing short hex
 * strings. Every helper is stateless. hslToColor uses hueToRgb once for each channel, and
 * colorToHsl is the reverse conversion.
 */
package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public abstract class ColorUtils {
  @ColorInt
  public static final int withAlphaFactor (@FloatRange(from = 0.0, to = 1.0) float alphaFactor, @ColorInt int sourceColor) {
    if (alphaFactor == 1f) {
      return sourceColor;
    }
    final int alpha = MathExtensionsKt.lerpInt(0, Color.alpha(sourceColor), alphaFactor);
    return (sourceColor & 0x00FFFFFF) | (alpha << 24);
  }

  @ColorInt
  public static final int withAlpha (@IntRange(from = 0, to = 255) int alpha, @ColorInt int sourceColor) {
    return (sourceColor & 0x00FFFFFF) | (alpha << 24);
  }

  @ColorInt
  public static final int compositeOver (@ColorInt int backdrop, @ColorInt int source) {
    float alpha = Color.alpha(source) / 255f;
    if (alpha == 0f)
      return backdrop;
    if (alpha == 1f)
      return source;
    float ialpha = 1f - alpha;
    int b_r = Color.red(backdrop);
    int b_g = Color.green(backdrop);
    int b_b = Color.blue(backdrop);

    int s_r = Color.red(source);
    int s_g = Color.green(source);
    int s_b = Color.blue(source);

    // When the RGB values match, blending can't change them, so the backdrop's RGB is returned,
    // made opaque.
    if (b_r == s_r && b_g == s_g && b_b == s_b)
      return Color.rgb(b_r, b_g, b_b);

    return Color.rgb(
      ((int) (s_r * alpha) + (int) (b_r * ialpha)),
      ((int) (s_g * alpha) + (int) (b_g * ialpha)),
      ((int) (s_b * alpha) + (int) (b_b * ialpha))
    );
  }

  @ColorInt
  public static final int interpolate (@ColorInt int colorA, @ColorInt int colorB, @FloatRange(from = 0.0, to = 1.0) float factor) {
    if (Float.isNaN(factor)) {
      Requirements.fail("Failed requirement.");
      return 0;
    }
    if (colorA == colorB || factor <= 0f)
      return colorA;
    if (factor >= 1f)
      return colorB;
    final int alpha = Color.alpha(colorA);
    final int alphaDifference = Color.alpha(colorB) - alpha;

    // With equal alphas the RGB channels are blended directly, and the shared alpha is kept.
    if (alphaDifference == 0) {
      int red = MathExtensionsKt.lerpInt(Color.red(colorA), Color.red(colorB), factor);
      int green = MathExtensionsKt.lerpInt(Color.green(colorA), Color.green(colorB), factor);
      int blue = MathExtensionsKt.lerpInt(Color.blue(colorA), Color.blue(colorB), factor);
      return Color.argb(Color.alpha(colorB), red, green, blue);
    } else {
      final float alphaB = Color.alpha(colorB);
      float alphaCf = MathExtensionsKt.lerpFloat(alpha, alphaB, factor);
      // Weighs colorB's RGB by its share of the blended alpha. Example: A alpha 0, B alpha 255,
      // factor 0.5 gives alphaCf 127.5 and factorB 1, so the RGB is entirely B's and only the
      // alpha is halfway.
      float factorB = alphaB * factor / alphaCf;
      float factorF = 1f - factorB;
      float red = (float) Color.red(colorA) * factorF + Color.red(colorB) * factorB;
      float green = (float) Color.green(colorA) * factorF + Color.green(colorB) * factorB;
      float blue = (float) Color.blue(colorA) * factorF + Color.blue(colorB) * factorB;
      return Color.argb(RoundingUtil.roundToInt(alphaCf), RoundingUtil.roundToInt(red), RoundingUtil.roundToInt(green), RoundingUtil.roundToInt(blue));
    }
  }

  @ColorInt
  public static final int hslToColor (@FloatRange(from = 0.0, to = 1.0) float h, @FloatRange(from = 0.0, to = 1.0) float s, @FloatRange(from = 0.0, to = 1.0) float l) {
    // Zero saturation is a pure gray at lightness times 255, truncated.
    if (s == 0) {
      final int i = (int) (l * 255);
      return Color.rgb(i, i, i);
    }

    final float q = l < .5f ? (s + 1f) * l : l + s - l * s;
    final float p = 2 * l - q;

    // The red and blue hues are offset a third of a turn either way from h; hueToRgb wraps any
    // that leave the 0..1 range.
    final float hue_r = hueToRgb(p, q, h + 1f / 3f);
    final float hue_g = hueToRgb(p, q, h);
    final float hue_b = hueToRgb(p, q, h - 1f / 3f);

    return Color.rgb((int) (hue_r * 255), (int) (hue_g * 255), (int) (hue_b * 255));
  }

  public static final float hueToRgb (float p, float q, float h) {
    // Shifts h by one turn at most, so it only accepts hues between -1 and 2. The four ranges give
    // a rising ramp, a plateau at q, a falling ramp, and p for the rest.
    if (h < 0)
      h++;
    if (h > 1)
      h--;
    if (h < 1f / 6f) {
      return p + (q - p) * 6f * h;
    }
    if (h < 1f / 2f) {
      return q;
    }
    if (h < 2f / 3f) {
      return p + (q - p) * (2f / 3f - h) * 6;
    }
    return p;
  }

  @ColorInt
  public static final int parseColorString (@NonNull String str, boolean useDefaultParser) {
    try {
      // Accepted forms: "abc" becomes #aabbcc; "abcd" puts the fourth digit first as alpha
      // (#ddaabbcc); six digits are taken as RRGGBB; eight digits are RRGGBBAA and are moved to
      // AARRGGBB. Other lengths and unparsable digits fall through.
      switch (str.length()) {
        case 3: {
          return Color.parseColor("#" + str.substring(0, 1) + str.substring(0, 1) + str.substring(1, 2) + str.substring(1, 2) + str.substring(2, 3) + str.substring(2, 3));
        }
        case 4: {
          return Color.parseColor("#" + str.substring(3, 4) + str.substring(3, 4) + str.substring(0, 1) + str.substring(0, 1) + str.substring(1, 2) + str.substring(1, 2) + str.substring(2, 3) + str.substring(2, 3));
        }
        case 6: {
          return Color.parseColor("#" + str);
        }
        case 8: {
          return Color.parseColor("#" + str.substring(6, 8) + str.substring(0, 6));
        }
      }
    } catch (IllegalArgumentException ignored) { }

    // The fallback passes the raw string, without an added "#", to Color.parseColor.
    if (useDefaultParser) {
      return Color.parseColor(str);
    }

    Requirements.fail(str);
    return 0;
  }

  public static final void colorToHsl (@ColorInt int rgb, float[] hsl) {
    // hsl needs at least three slots; they receive hue, saturation and lightness, each in 0..1.
    if (hsl.length < 3) {
      Requirements.fail("Failed requirement.");
      return;
    }

    final float r = Color.red(rgb) / 255f;
    final float g = Color.green(rgb) / 255f;
    final float b = Color.blue(rgb) / 255f;

    final float max = Math.max(r, Math.max(g, b));
    final float min = Math.min(r, Math.min(g, b));

    float h, s, l;

    l = (max + min) / 2f;

    if (max == min) {
      h = s = 0;
    } else {
      float d = max - min;
      // Example: pure red gives max 1, min 0 and l 0.5, so s = 1 / 1 = 1; h = (0 - 0) / 1 + 0 = 0.
      s = l > 0.5f ? d / (2f - max - min) : d / (max + min);
      if (max == r) {
        // Adding 6 when g < b keeps the red sector's hue from going negative before the division
        // by 6.
        h = (g - b) / d + (g < b ? 6f : 0f);
      } else if (max == g) {
        h = (b - r) / d + 2f;
      } else if (max == b) {
        h = (r - g) / d + 4f;
      } else {
        Unreachable.fail();
        return;
      }
      h /= 6f;
    }

    hsl[0] = h;
    hsl[1] = s;
    hsl[2] = l;
  }

  /** sourceColor with its alpha scaled by alphaFactor; the same as withAlphaFactor. */
  public static int withAlpha (float alphaFactor, int sourceColor) {
    return withAlphaFactor(alphaFactor, sourceColor);
  }
}
