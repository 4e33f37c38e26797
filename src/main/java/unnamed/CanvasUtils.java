package unnamed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

/** Small drawing and view helpers: canvas save and restore, margins, drawables and input flags. */
public final class CanvasUtils {
  private CanvasUtils() { }

  /** Lets a view that is an AttachListener hear when a window attaches and detaches it. */
  public static void setupView(android.view.View view) {
    if (view instanceof AttachListener) {
      AttachListener listener = (AttachListener) view;
      view.addOnAttachStateChangeListener(new android.view.View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(android.view.View v) {
          listener.onAttached();
        }

        @Override
        public void onViewDetachedFromWindow(android.view.View v) {
          listener.onDetached();
        }
      });
    }
  }

  /** Saves the canvas; hand the result to restore. */
  public static int save(Canvas canvas) {
    return canvas.save();
  }

  /** Restores the canvas to the state that save returned, undoing any later saves too. */
  public static void restore(Canvas canvas, int saveCount) {
    canvas.restoreToCount(saveCount);
  }

  public static int saveCanvas(Canvas canvas) {
    return save(canvas);
  }

  public static void restoreCanvas(Canvas canvas, int saveCount) {
    restore(canvas, saveCount);
  }

  public static void setMargins(ViewGroup.MarginLayoutParams params, int left, int top, int right, int bottom) {
    params.setMargins(left, top, right, bottom);
  }

  public static Drawable getDrawable(Resources resources, int resId) {
    return resources.getDrawable(resId, null);
  }

  /** Turns the keyboard's suggestions for editText on or off, keeping its other input flags. */
  public static void setSuggestionsEnabled(EditText editText, boolean enabled) {
    int type = editText.getInputType();
    editText.setInputType(enabled ? type & ~InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : type | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
  }

  public static void configureEditText(EditText editText, boolean suggestionsEnabled) {
    setSuggestionsEnabled(editText, suggestionsEnabled);
  }

  /** A spinning progress indicator laid out with params: a ProgressSpinnerDrawable in the theme's colour. */
  public static android.view.View createProgressView(android.content.Context context, android.view.ViewGroup.LayoutParams params) {
    android.view.View view = new android.view.View(context) {
      private final ProgressSpinnerDrawable spinner = ProgressSpinnerDrawable.create(this, 18f, 0, 0, 0, 0);

      {
        spinner.setColor(RippleDrawables.getThemeColor38());
        spinner.setAlpha(1f);
      }

      @Override
      protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        spinner.setBounds(0, 0, width, height);
      }

      @Override
      protected void onDraw(Canvas c) {
        spinner.draw(c);
      }
    };
    view.setLayoutParams(params);
    return view;
  }

  /** Keeps a scroll view's content at most 600 dp wide, centred in a wider viewport of width px. */
  public static void applyContentWidth(android.view.View view, int width) {
    int max = DensityUtils.dp(600f);
    int side = width > max ? (width - max) / 2 : 0;
    view.setPadding(side, view.getPaddingTop(), side, view.getPaddingBottom());
  }
}
