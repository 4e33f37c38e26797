/*
 * Custom View that hands drawing, sizing, attach, detach and destruction to its own
 * AnimationRenderer.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public class AnimationView extends View implements AttachDelegate, Destroyable {
  public final AnimationRenderer renderer = new AnimationRenderer(this);

  public AnimationView (Context context) {
    super(context);
  }

  public AnimationRenderer getRenderer () {
    return renderer;
  }

  @Override
  public void onDraw (Canvas c) {
    renderer.draw(c);
  }

  @Override
  public void onMeasure (int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure must run first so getMeasuredWidth and getMeasuredHeight hold this pass's
    // size before it becomes the renderer's bounds.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    renderer.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public void detach () {
    renderer.detach();
  }

  @Override
  public void attach () {
    renderer.attach();
  }

  @Override
  public void performDestroy () {
    renderer.destroy();
  }
}
