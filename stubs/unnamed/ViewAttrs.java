package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for androidx.core's attribute-data saving (for the layout inspector) under the name
 * the copied view helpers call; hands on to the served ViewCompat.
 */
public final class ViewAttrs {
  private ViewAttrs() {}

  public static void saveAttributeData(View view, Context context, int[] styleable, AttributeSet attrs, TypedArray array, int defStyleAttr, int defStyleRes) {
    ViewCompat.saveAttributeDataForStyleable(view, context, styleable, attrs, array, defStyleAttr, defStyleRes);
  }
}
