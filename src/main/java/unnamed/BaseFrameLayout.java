package unnamed;

import android.content.Context;

/** A frame layout that its screen destroys with it. */
public abstract class BaseFrameLayout extends me.vkryl.android.widget.FrameLayoutFix {
  public BaseFrameLayout(Context context) {
    super(context);
  }

  public abstract void destroy();
}
