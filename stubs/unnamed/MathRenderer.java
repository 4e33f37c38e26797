// Stand-in for the math typesetting library that the rich message editor renders math blocks with:
// it draws the expression as one line of text, ^ and _ parts raised and lowered.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * Draws a math expression into a bitmap, in white so that callers can tint it. A plain stand-in
 * for a typesetting engine: the expression is drawn as one line of serif italic text, with ^ and _
 * parts raised and lowered. Null for an empty expression.
 */
public final class MathRenderer {
  private MathRenderer() { }

  public static Bitmap render(Context context, String expression, int textSize) {
    if (expression == null || expression.trim().isEmpty()) {
      return null;
    }
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setTypeface(Typeface.create(Typeface.SERIF, Typeface.ITALIC));
    paint.setColor(0xffffffff);
    paint.setTextSize(textSize);
    float small = textSize * .7f;
    // Measure: a ^ or _ makes the next character (or {group}) small.
    String[] parts = split(expression);
    float width = 0;
    for (int i = 0; i < parts.length; i += 2) {
      paint.setTextSize(textSize);
      width += paint.measureText(parts[i]);
      if (i + 1 < parts.length) {
        paint.setTextSize(small);
        width += paint.measureText(parts[i + 1].substring(1));
      }
    }
    int height = (int) (textSize * 1.8f);
    Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) Math.ceil(width) + 2), height, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    float x = 1;
    float baseline = textSize * 1.25f;
    for (int i = 0; i < parts.length; i += 2) {
      paint.setTextSize(textSize);
      canvas.drawText(parts[i], x, baseline, paint);
      x += paint.measureText(parts[i]);
      if (i + 1 < parts.length) {
        String script = parts[i + 1];
        paint.setTextSize(small);
        float y = script.charAt(0) == '^' ? baseline - textSize * .45f : baseline + textSize * .25f;
        canvas.drawText(script.substring(1), x, y, paint);
        x += paint.measureText(script.substring(1));
      }
    }
    return bitmap;
  }

  /** Alternating normal text and scripts; each script starts with its ^ or _ mark. */
  static String[] split(String expression) {
    java.util.List<String> parts = new java.util.ArrayList<>();
    StringBuilder normal = new StringBuilder();
    int i = 0;
    while (i < expression.length()) {
      char c = expression.charAt(i);
      if ((c == '^' || c == '_') && i + 1 < expression.length()) {
        int end;
        String body;
        if (expression.charAt(i + 1) == '{' && expression.indexOf('}', i) > 0) {
          end = expression.indexOf('}', i) + 1;
          body = expression.substring(i + 2, end - 1);
        } else {
          end = i + 2;
          body = expression.substring(i + 1, end);
        }
        parts.add(normal.toString());
        normal.setLength(0);
        parts.add(c + body);
        i = end;
      } else {
        normal.append(c);
        i++;
      }
    }
    parts.add(normal.toString());
    return parts.toArray(new String[0]);
  }
}
