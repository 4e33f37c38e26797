/*
 * Loads a CompoundButton's button drawable and tint from its styled attributes, and keeps the tint
 * values so they can be applied again to whatever drawable the button holds. loadFromAttributes
 * runs once: it tries the compat button drawable first, falls back to the platform attribute, then
 * forwards any tint attributes through CompoundButtonCompat. The setters store a value together
 * with a has-flag, and applyButtonTint wraps, mutates and retints the current drawable before
 * setting it back on the button.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.appcompat.widget.DrawableFixes;
import androidx.core.widget.CompoundButtonCompat;

public class CompoundButtonHelper {
  public final CompoundButton button;

  public ColorStateList buttonTintList = null;
  public PorterDuff.Mode buttonTintMode = null;

  /**
   * The setters raise these flags even for a null value, so an explicit null still counts as set
   * and applyButtonTint will still wrap the drawable.
   */
  public boolean hasButtonTint = false;
  public boolean hasButtonTintMode = false;

  /**
   * Flipped by toggleChecked; the tint is reapplied only on the flip from false to true.
   */
  public boolean checkedPending;

  public CompoundButtonHelper(CompoundButton view) {
    button = view;
  }

  public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    StyledAttrs a = StyledAttrs.obtain(
        button.getContext(), attrs, R.styleable.CompoundButton, defStyleAttr, 0);
    ViewAttrs.saveAttributeData(button, button.getContext(), R.styleable.CompoundButton, attrs, a.getTypedArray(), defStyleAttr, 0);

    try {
      // Stays true unless the compat drawable is set; a zero resource id or a NotFoundException
      // leaves it true, so android:button is tried next.
      boolean useAospIfAvailable = true;
      if (a.hasValue(R.styleable.CompoundButton_buttonCompat)) {
        int resourceId = a.getResourceId(R.styleable.CompoundButton_buttonCompat, 0);
        if (resourceId != 0) {
          try {
            button.setButtonDrawable(ProcessedDrawable.getDrawable(
                button.getContext(), resourceId));
            useAospIfAvailable = false;
          } catch (Resources.NotFoundException ignore) {
            // Fall back to the second button attribute below.
          }
        }
      }

      // An exception from this lookup is not caught here; it propagates after the finally block
      // recycles the attributes.
      if (useAospIfAvailable && a.hasValue(R.styleable.CompoundButton_android_button)) {
        int resourceId = a.getResourceId(R.styleable.CompoundButton_android_button, 0);
        if (resourceId != 0) {
          button.setButtonDrawable(
            ProcessedDrawable.getDrawable(button.getContext(), resourceId));
        }
      }

      if (a.hasValue(R.styleable.CompoundButton_buttonTint)) {
        CompoundButtonCompat.setButtonTintList(
            button, a.getColorStateList(R.styleable.CompoundButton_buttonTint));
      }
      if (a.hasValue(R.styleable.CompoundButton_buttonTintMode)) {
        CompoundButtonCompat.setButtonTintMode(button,
            DrawableFixes.parseTintMode(a.getInt(R.styleable.CompoundButton_buttonTintMode, -1), null));
      }
    } finally {
      // Runs on every path, including a failed drawable lookup, so the styled attributes are
      // always released.
      a.recycle();
    }
  }

  public void setButtonTintList(ColorStateList tint) {
    buttonTintList = tint;
    hasButtonTint = true;

    applyButtonTint();
  }

  public ColorStateList getButtonTintList() {
    return buttonTintList;
  }

  public void setButtonTintMode(PorterDuff.Mode tintMode) {
    buttonTintMode = tintMode;
    hasButtonTintMode = true;

    applyButtonTint();
  }

  public PorterDuff.Mode getButtonTintMode() {
    return buttonTintMode;
  }

  public void applyButtonTint() {
    Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
    if (buttonDrawable != null) {
      // Without any explicit tint or mode the drawable is left exactly as it is, not wrapped.
      if (hasButtonTint || hasButtonTintMode) {
        // mutate() detaches the drawable's shared constant state, so tinting it does not change
        // other drawables loaded from the same resource.
        buttonDrawable = DrawableTint.wrap(buttonDrawable).mutate();

        if (hasButtonTint) {
          DrawableTint.setTintList(buttonDrawable, buttonTintList);
        }
        if (hasButtonTintMode) {
          DrawableTint.setTintMode(buttonDrawable, buttonTintMode);
        }

        // The drawable (or one of its children) may not have been
        // stateful before applying the tint, so let's try again.
        if (buttonDrawable.isStateful()) {
          buttonDrawable.setState(button.getDrawableState());
        }
        // The tinted wrapper replaces the original, so later getButtonDrawable calls return the
        // wrapper.
        button.setButtonDrawable(buttonDrawable);
      }
    }
  }

  public int getCompoundPaddingWidth(int superValue) {
    // Only below API 17 is the drawable's intrinsic width added; for example, a value of 10 with a
    // 32px drawable gives 42. On newer releases the value is returned unchanged.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
      Drawable buttonDrawable = CompoundButtonCompat.getButtonDrawable(button);
      if (buttonDrawable != null) {
        superValue += buttonDrawable.getIntrinsicWidth();
      }
    }
    return superValue;
  }

  public void toggleChecked() {
    // Two calls in a row leave checkedPending where it started, with exactly one tint pass in
    // between.
    if (this.checkedPending) {
      this.checkedPending = false;
    } else {
      this.checkedPending = true;
      this.applyButtonTint();
    }
  }
}
