/*
 * Keeps an ImageView's drawable tinted from several sources and reapplies the tint whenever the
 * image or tint settings change. The setters store values in imageTint and then call
 * applyImageTint. That method first tries the tint held by the view itself, when hasFrameworkTint
 * allows it, then imageTint, then frameworkTint. loadFromAttributes reads the src, tint and
 * tintMode attributes while the view is built, and always recycles its typed array.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.DrawableFixes;
import androidx.appcompat.widget.DrawableTinter;

public class ImageViewTintHelper {
    public final ImageView imageView;

    /**
     * Created lazily by the first tint setter, so both getters return null until one of them has
     * run.
     */
    public TintInfo imageTint;
    public TintInfo frameworkTint;
    /**
     * A scratch TintInfo reused by applyTmpTint on every pass instead of allocating a new one each
     * time.
     */
    public TintInfo tmpTint;

    public ImageViewTintHelper(ImageView imageView) {
        this.imageView = imageView;
    }

    public void setImageTintList(ColorStateList tint) {
        if (imageTint == null) {
            imageTint = new TintInfo();
        }
        imageTint.tintList = tint;
        imageTint.hasTintList = true;

        applyImageTint();
    }

    public ColorStateList getImageTintList() {
        return imageTint != null ? imageTint.tintList : null;
    }

    public void setImageTintMode(PorterDuff.Mode tintMode) {
        if (imageTint == null) {
            imageTint = new TintInfo();
        }
        imageTint.tintMode = tintMode;
        imageTint.hasTintMode = true;

        applyImageTint();
    }

    public PorterDuff.Mode getImageTintMode() {
        return imageTint != null ? imageTint.tintMode : null;
    }

    public boolean hasNoRippleBackground() {
        Drawable background = imageView.getBackground();
        // Below API 21 this is always true; from API 21 it is true unless the background is a
        // RippleDrawable.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !(background instanceof RippleDrawable);
    }

    public void setImageResource(int resId) {
        // A resId of 0 clears the image instead of trying to load resource 0.
        if (resId != 0) {
            Drawable d = ProcessedDrawable.getDrawable(imageView.getContext(), resId);
            if (d != null) {
                DrawableFixes.fixDrawable(d);
            }
            imageView.setImageDrawable(d);
        } else {
            imageView.setImageDrawable(null);
        }
        // Reapplied so the newly set drawable, or the cleared state, picks up the stored tint.
        applyImageTint();
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        StyledAttrs typedArray = StyledAttrs.obtain(imageView.getContext(), attrs, ResourceIds2.attrsPadding, defStyleAttr, 0);
        ViewAttrs.saveAttributeData(imageView, imageView.getContext(), ResourceIds2.attrsPadding, attrs, typedArray.getTypedArray(), defStyleAttr, 0);
        try {
            Drawable d = imageView.getDrawable();
            // The src attribute is only a fallback when the view has no drawable yet; -1 marks the
            // attribute as absent.
            if (d == null) {
                int srcId = typedArray.getResourceId(ResourceIds2.attrsSrc, -1);
                if (srcId != -1) {
                    d = ProcessedDrawable.getDrawable(imageView.getContext(), srcId);
                    if (d != null) {
                        imageView.setImageDrawable(d);
                    }
                }
            }
            if (d != null) {
                DrawableFixes.fixDrawable(d);
            }
            if (typedArray.hasValue(ResourceIds2.attrsTint)) {
                ImageViewTints.setTintList(imageView, typedArray.getColorStateList(ResourceIds2.attrsTint));
            }
            if (typedArray.hasValue(ResourceIds2.attrsTintMode)) {
                // The raw enum value is parsed with null as the fallback mode.
                ImageViewTints.setTintMode(imageView, DrawableFixes.parseTintMode(typedArray.getInt(ResourceIds2.attrsTintMode, -1), null));
            }
        } finally {
            // Recycling in finally returns the typed array even when reading an attribute throws.
            typedArray.recycle();
        }
    }

    public void applyImageTint() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            return;
        }
        DrawableFixes.fixDrawable(d);
        // If the view-level tint applies, it wins and the helper's own tints are skipped entirely.
        if (hasFrameworkTint() && applyTmpTint(d)) {
            return;
        }

        // Apply an image tint if it exists
        if (imageTint != null) {
            // imageTint takes precedence over frameworkTint, which is used only when no image tint
            // was ever set.
            DrawableTinter.tint(d, imageTint, imageView.getDrawableState());
            return;
        }
        if (frameworkTint != null) {
            DrawableTinter.tint(d, frameworkTint, imageView.getDrawableState());
        }
    }

    public final boolean hasFrameworkTint() {
        int sdk = Build.VERSION.SDK_INT;
        // Above API 21 the result depends on frameworkTint, at exactly API 21 it is always true,
        // and below it is false; for example SDK 19 gives false, SDK 21 gives true, and SDK 23
        // with a null frameworkTint gives false.
        if (sdk > Build.VERSION_CODES.LOLLIPOP) {
            return frameworkTint != null;
        }
        return sdk == Build.VERSION_CODES.LOLLIPOP;
    }

    public final boolean applyTmpTint(Drawable drawable) {
        if (tmpTint == null) {
            tmpTint = new TintInfo();
        }
        final TintInfo tintInfo = tmpTint;
        // Clearing the flags first stops a list or mode from an earlier pass from leaking into
        // this one.
        tintInfo.reset();

        final ColorStateList tintList = ImageViewTints.getTintList(imageView);
        if (tintList != null) {
            tintInfo.hasTintList = true;
            tintInfo.tintList = tintList;
        }

        final PorterDuff.Mode tintMode = ImageViewTints.getTintMode(imageView);
        if (tintMode != null) {
            tintInfo.hasTintMode = true;
            tintInfo.tintMode = tintMode;
        }

        // Returns false when the view has neither a tint list nor a mode, so applyImageTint falls
        // through to the helper's own tints.
        if (tintInfo.hasTintList || tintInfo.hasTintMode) {
            DrawableTinter.tint(drawable, tintInfo, imageView.getDrawableState());
            return true;
        }
        return false;
    }
}
