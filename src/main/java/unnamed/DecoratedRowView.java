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
