/*
 * A square spinner built from one centred icon and two half-transparent ray icons. Each ray icon
 * is pushed off-centre by margins of half the small size on opposite sides. setLooping starts or
 * stops an endless 4-second animator, and its frames go through onRotationUpdate. That method
 * turns the centre icon clockwise while the two ray icons turn the other way.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;

import me.vkryl.android.widget.FrameLayoutFix;

public class LoadingSpinnerView extends FrameLayoutFix {
    public ImageView primaryIcon;
    public ImageView secondaryIcon;
    public ImageView tertiaryIcon;

    public boolean looping;
    public ValueAnimator rotationAnimator;

    public LoadingSpinnerView(Context context) {
        super(context);

        int bigSize = DensityUtils.dp(96.0f);
        int smallSize = DensityUtils.dp(56.0f);
        // The side length is 96 + 56 + 12 = 164dp, and secondarySize comes out as 28dp for the ray
        // offsets.
        int primarySize = bigSize + smallSize + DensityUtils.dp(12.0f);
        int secondarySize = smallSize / 2;
        setLayoutParams(new ViewGroup.LayoutParams(
                primarySize,
                primarySize
        ));

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.ic_important);
        imageView.setColorFilter(RippleDrawables.getThemeColorById(34));
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setLayoutParams(FrameLayoutFix.newParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
        ));
        addView(primaryIcon = imageView);

        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(R.drawable.ic_rays);
        imageView2.setAlpha(0.5f);
        imageView2.setColorFilter(RippleDrawables.getThemeColorById(34));
        imageView2.setScaleType(ImageView.ScaleType.CENTER);
        imageView2.setLayoutParams(FrameLayoutFix.newParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                0,
                secondarySize, secondarySize, 0
        ));
        // This 90-degree start is kept during animation by the offset in onRotationUpdate.
        imageView2.setRotation(90.0f);
        addView(secondaryIcon = imageView2);

        ImageView imageView3 = new ImageView(context);
        imageView3.setImageResource(R.drawable.ic_rays);
        imageView3.setAlpha(0.5f);
        imageView3.setColorFilter(RippleDrawables.getThemeColorById(34));
        imageView3.setScaleType(ImageView.ScaleType.CENTER);
        imageView3.setLayoutParams(FrameLayoutFix.newParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER,
                secondarySize, 0, 0, secondarySize
        ));
        addView(tertiaryIcon = imageView3);
    }

    public void setLooping(boolean looping) {
        // Repeated calls with the same state do nothing, so cancel is reached only after an
        // animator was started.
        if (this.looping != looping) {
            this.looping = looping;
            if (looping) {
                rotationAnimator = Interpolators2.newAnimator();
                rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
                rotationAnimator.setDuration(4000);
                rotationAnimator.setInterpolator(Interpolators2.LOOP_INTERPOLATOR);
                rotationAnimator.addUpdateListener(animation -> onRotationUpdate(animation));
                rotationAnimator.start();
            } else {
                // The animator is dropped after cancelling, and the next setLooping(true) builds a
                // fresh one.
                rotationAnimator.cancel();
                rotationAnimator = null;
            }
        }
    }

    public final void onRotationUpdate(ValueAnimator animation) {
        // For example, progress 0.25 gives the centre icon 90°, the second ray icon 0° and the
        // third -90°.
        float progress = Interpolators2.animatedFraction(animation);
        primaryIcon.setRotation(progress * 360f);
        float reverse = -progress * 360f;
        secondaryIcon.setRotation(90f + reverse);
        tertiaryIcon.setRotation(reverse);
    }
}
