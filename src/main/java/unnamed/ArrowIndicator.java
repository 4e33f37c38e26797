/*
 * Draws a small triangular arrow centred on a point and rotates it by up to 180 degrees as an
 * animated progress value goes from 0 to 1. It can also draw a popup beside the arrow. setExpanded
 * and toggle drive arrowAnimator, which reports each step to onAnimationUpdate. That method stores
 * the value in progress and invalidates anchorView, so draw runs again at the new angle. show
 * builds the popup once, the first time it gets a positive count, and from then on passes every
 * count to it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.view.Gravity;
import android.view.View;

public class ArrowIndicator implements ValueAnimator2.AnimationListener {
public final VisibilityAnimator arrowAnimator;
public final Path arrowPath;
public final View anchorView;

public ArrowIndicator(View anchorView) {
    super();
    // Animator id 0 runs for 180 ms and reports progress through onAnimationUpdate.
    arrowAnimator = new VisibilityAnimator(0,this, Interpolators2.DEFAULT, 180L);
    this.anchorView = anchorView;
    arrowPath = new Path();
    int width = DensityUtils.dp(10f);
    int height = DensityUtils.dp(5f);
    arrowPath.setFillType(Path.FillType.EVEN_ODD);
    // The triangle is centred on the origin, so the rotation in draw turns it in place. In dp the
    // points are (-5,-2.5), (5,-2.5) and (0,2.5), so the apex is at positive y and the arrow
    // points down on screen.
    arrowPath.moveTo(-width / 2f, -height / 2f);
    arrowPath.rLineTo(width, 0);
    arrowPath.rLineTo(-width / 2f, height);
    arrowPath.rLineTo(-width / 2f, -height);
    arrowPath.close();
}
public Popup popup;
public final void draw(Canvas c, int centerX, int centerY, int color) {
    c.save();
    c.translate(centerX, centerY);
    // A progress of 0 gives 0 degrees, 0.5 gives 90 and 1 gives 180, so when fully expanded the
    // arrow is flipped.
    float displacement = progress * 180f;
    if (displacement != 0) {
        c.rotate(displacement);
    }
    c.drawPath(arrowPath, ColorConverter.fillPaint(color));
    // save and restore keep the translate and rotate on the arrow only, so the popup below uses
    // untransformed canvas coordinates.
    c.restore();
    // The popup is drawn only while progress is below 1. It sits 24dp toward the start side and
    // 2dp up, and is scaled by 0.85 around that point. At a progress of 0.25 its last argument is
    // 0.75.
    if (popup != null && progress < 1f) {
        boolean rtl=LayoutDirection.isRtl();
        centerX+=DensityUtils.dp(24f)*(rtl?1:-1);
        centerY-= DensityUtils.dp(2f);
        c.save();
        c.scale(0.85f,0.85f,centerX,centerY);
        popup.draw(c,centerX,centerY,rtl ? Gravity.LEFT : Gravity.RIGHT,1f-progress);
        c.restore();
    }
}
public void setExpanded(boolean expanded,boolean animated){
    arrowAnimator.changeVisibility(expanded,animated);
}

/**
 * A call with a count of zero or less before the popup exists does nothing. Once the popup exists,
 * every call reaches setCount, including one with a count of 0.
 */
public void show(int count,boolean animated,boolean overrideShadow){
    if(count>0||popup!=null){
        if(popup==null){
            popup=new Popup.Builder().view(anchorView).shadowParams(new ShadowParams() {
                    @Override
                    public int getLeftOffset(boolean toDown) {
                        return CommonVariantHelper.getLeftOffset(this, toDown);
                    }

                    @Override
                    public int getTopOffset() {
                        return CommonVariantHelper.getTopOffset(this);
                    }

                    @Override
                    public int getBottomOffset() {
                        return CommonVariantHelper.getBottomOffset(this);
                    }

                    @Override
                    public int getRightOffset(boolean toDown) {
                        return CommonVariantHelper.getRightOffset(this, toDown);
                    }

                    @Override
                    public int getRadius() {
                        return CommonVariantHelper.getRadius(this);
                    }

                    @Override
                    public int getElevation() {
                        return CommonVariantHelper.getElevation(this);
                    }

                    @Override
                    public long getDelayMillis(boolean toDown) {
                        return CommonVariantHelper.getDelayMillis(this, toDown);
                    }

                    @Override
                    public int getShadowColor() {
                        // Mixes opaque black with half-transparent black by the popup's colour
                        // factor. It reads the popup through the outer instance, so popup must
                        // already be assigned when this colour is asked for.
                        return ColorUtils.interpolate(0xff000000 ,0x7f000000,getPopup(ArrowIndicator.this).getColorFactor());
                    }

                    @Override
                    public int getOutlineColor(boolean toDown) {
                        return ColorUtils.interpolate(0xffffffff ,0x7fffffff,getPopup(ArrowIndicator.this).getColorFactor());
                    }

                    @Override
                    public int getMarginStart(boolean toDown) {
                        return CommonVariantHelper.getMarginStart(this, toDown);
                    }

                    @Override
                    public int getMarginEnd(boolean toDown) {
                        return CommonVariantHelper.getMarginEnd(this, toDown);
                    }

                    @Override
                    public long getDurationMillis() {
                        return CommonVariantHelper.getDurationMillis(this);
                    }
                })
                    .build();
        }
        popup.setCount(count,animated,overrideShadow);
    }
}
public boolean toggle(){
    // The new state comes from the animator's target visibility, not from progress, so a toggle
    // during a running animation reverses its direction.
    boolean expanded=!arrowAnimator.isVisible();
    setExpanded(expanded,true);
    return expanded;
}
public float progress;
@Override
public void onAnimationUpdate(int id, float newValue, float factor, ValueAnimator2 animator) {
    // The view is invalidated only when the value changes, so identical updates cause no redraw.
    if(progress!=newValue){
        progress=newValue;
        anchorView.invalidate();
    }
}

@Override
public void onAnimationEnd(int id, float finalValue, ValueAnimator2 animator) {
}

/**
 * Static accessor that the anonymous ShadowParams uses to reach the popup.
 */
public static Popup getPopup(ArrowIndicator indicator){
    return indicator.popup;
}


}
