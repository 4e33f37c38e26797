package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list row's text that ViewDecorators draw on: their backgrounds below the text, their
 * foregrounds above it. The row keeps their avatars and images in its own pool and leaves each
 * decorator's width free at its end.
 */
public class DecoratedRowView extends TextView implements ViewItemPoolHost, Destroyable {
  private final ViewItemPool pool = new ViewItemPool(this);
  private final List<ViewDecorator> decorators = new ArrayList<>();

  public DecoratedRowView(Context context) {
    super(context);
  }

  /** Adds to parent a 48dp row of text with a checkmark at its end that each click toggles, then tells onToggle; returns the checkmark. */
  public static CheckmarkDecoration addCheckRow(android.view.ViewGroup parent, CharSequence text, boolean checked, java.util.function.Consumer<Boolean> onToggle) {
    DecoratedRowView row = new DecoratedRowView(parent.getContext());
    row.setText(text);
    row.setMinHeight(DensityUtils.dp(48f));
    row.setGravity(android.view.Gravity.CENTER_VERTICAL);
    row.setPadding(DensityUtils.dp(16f), 0, 0, 0);
    CheckmarkDecoration check = new CheckmarkDecoration(R.drawable.ic_done_24, 21);
    row.addDecorator(check);
    check.setVisible(checked);
    row.setOnClickListener(v -> {
      check.setVisible(!check.visible);
      v.invalidate();
      onToggle.accept(check.visible);
    });
    parent.addView(row);
    return check;
  }

  public void addDecorator(ViewDecorator decorator) {
    decorators.add(decorator);
    setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + decorator.getWidth(), getPaddingBottom());
    invalidate();
  }

  @Override
  public ViewItemPool getComplexReceiver() {
    return pool;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (ViewDecorator decorator : decorators) {
      decorator.drawBackground(this, canvas);
    }
    super.onDraw(canvas);
    for (ViewDecorator decorator : decorators) {
      decorator.drawForeground(this, canvas);
    }
  }

  @Override
  public void performDestroy() {
    pool.performDestroy();
  }
}
