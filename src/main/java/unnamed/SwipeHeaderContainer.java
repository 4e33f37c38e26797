/*
 * A frame layout with one HeaderView at header height, pinned to the top below the top offset. The
 * view fades and slides into place as onHeaderHeightChanged reports the header expanding.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import me.vkryl.android.widget.FrameLayoutFix;

public class SwipeHeaderContainer extends BaseFrameLayout implements HeaderHeightListener, ViewProvider {
    public final HeaderView topView;

    public SwipeHeaderContainer(final Context context) {
        super(context);
        final FrameLayout.LayoutParams layoutParams = FrameLayoutFix.newParams(-1, HeaderMetrics.getHeaderHeight(), 48);
        layoutParams.topMargin = HeaderMetrics.getTopOffset();
        (this.topView = new HeaderView(context)).setLayoutParams(layoutParams);
        this.topView.setBackgroundColorId(99);
        this.topView.setForegroundColorIds(101, 100);
        this.addView((View)this.topView);
    }

    @Override
    public void onHeaderHeightChanged(final float height, final float heightFactor, final float heightDelta, final boolean byScroll) {
        // Rescales height by the ratio of header height to full height. Example: header 56 over
        // full 112 gives a divisor of 0.5, so a height of 0.25 gives a ratio of 0.5.
        final float ratio = height / (HeaderMetrics.getHeaderHeight() / (float)HeaderMetrics.getFullHeight(false));
        // Fade in only after the first quarter of the expansion
        this.topView.setAlpha((ratio <= 0.25f) ? 0.0f : ((ratio - 0.25f) / 0.25f));
        // At ratio 0.5 the alpha reaches 1 and the view sits half a header height above its place;
        // at ratio 1 it is fully in place.
        this.topView.setTranslationY(-HeaderMetrics.getHeaderHeight() * (1.0f - ratio));
    }

    @Override
    public HeaderView getTopView() {
        return this.topView;
    }

    @Override
    public View getView() {
        return (View)this;
    }

    @Override
    public void destroy() {
        this.topView.destroy();
    }
}
