package unnamed;

import android.content.Context;

import me.vkryl.android.widget.FrameLayoutFix;

/** The box that a preview's video sits in; it fades and scales with the preview. */
public class AlphaView extends FrameLayoutFix {
  public AlphaView(Context context) {
    super(context);
  }
}
