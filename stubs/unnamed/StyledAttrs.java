package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.TintTypedArray;

/**
 * Stand-in for appcompat's tint-aware typed array under the name the copied view helpers use;
 * hands on to the served TintTypedArray.
 */
public final class StyledAttrs {
  public final TintTypedArray array;

  public StyledAttrs(TintTypedArray array) {
    this.array = array;
  }

  public static StyledAttrs obtain(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
    return new StyledAttrs(TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr, defStyleRes));
  }

  public TypedArray getTypedArray() { return array.getWrappedTypeArray(); }

  public boolean hasValue(int index) { return array.hasValue(index); }

  public int getResourceId(int index, int defValue) { return array.getResourceId(index, defValue); }

  public ColorStateList getColorStateList(int index) { return array.getColorStateList(index); }

  public int getInt(int index, int defValue) { return array.getInt(index, defValue); }

  public void recycle() { array.recycle(); }
}
