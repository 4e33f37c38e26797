/*
 * Wraps one Drawable and forwards drawing, sizing, padding, opacity, state, level, alpha, dither,
 * filtering and colour-filter calls straight to it, while auto-mirroring, hotspot and tint calls
 * go through DrawableTint helpers. The wrapper registers itself as the wrapped drawable's
 * callback, so invalidate and schedule requests from the inner drawable are re-issued as the
 * wrapper's own and reach whatever holds the wrapper. setWrappedDrawable is the one place that
 * keeps this callback link consistent, and the constructor goes through it. Subclasses extend this
 * abstract class to change selected behaviour while the rest passes through.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;

public abstract class DrawableWrapper extends Drawable implements Drawable.Callback {
    /**
     * Public and may be set to null by setWrappedDrawable, but every forwarding method
     * dereferences it, so it must be non-null before any of them runs; assigning it directly skips
     * the callback wiring done by the setter.
     */
    public Drawable wrappedDrawable;

    public void draw(Canvas canvas) {
        this.wrappedDrawable.draw(canvas);
    }

    public int getChangingConfigurations() {
        return this.wrappedDrawable.getChangingConfigurations();
    }

    public Drawable getCurrent() {
        return this.wrappedDrawable.getCurrent();
    }

    public int getIntrinsicHeight() {
        return this.wrappedDrawable.getIntrinsicHeight();
    }

    public int getIntrinsicWidth() {
        return this.wrappedDrawable.getIntrinsicWidth();
    }

    public int getMinimumHeight() {
        return this.wrappedDrawable.getMinimumHeight();
    }

    public int getMinimumWidth() {
        return this.wrappedDrawable.getMinimumWidth();
    }

    public int getOpacity() {
        return this.wrappedDrawable.getOpacity();
    }

    public boolean getPadding(Rect rect) {
        return this.wrappedDrawable.getPadding(rect);
    }

    public int[] getState() {
        return this.wrappedDrawable.getState();
    }

    public Region getTransparentRegion() {
        return this.wrappedDrawable.getTransparentRegion();
    }

    public boolean isAutoMirrored() {
        return DrawableTint.g(this.wrappedDrawable);
    }

    public boolean isStateful() {
        return this.wrappedDrawable.isStateful();
    }

    public void jumpToCurrentState() {
        this.wrappedDrawable.jumpToCurrentState();
    }

    /**
     * Drawable calls this after the wrapper's bounds change; copying the rectangle onto the
     * wrapped drawable keeps both drawing in the same area, otherwise the inner one would still
     * draw at its old bounds.
     */
    public void onBoundsChange(Rect rect) {
        this.wrappedDrawable.setBounds(rect);
    }

    /**
     * Returns the wrapped drawable's answer, which tells the framework whether the level change
     * needs a redraw.
     */
    public boolean onLevelChange(int i) {
        return this.wrappedDrawable.setLevel(i);
    }

    public void setAlpha(int i) {
        this.wrappedDrawable.setAlpha(i);
    }

    public void setAutoMirrored(boolean z) {
        DrawableTint.i(this.wrappedDrawable, z);
    }

    public void setChangingConfigurations(int i) {
        this.wrappedDrawable.setChangingConfigurations(i);
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.wrappedDrawable.setColorFilter(colorFilter);
    }

    public void setDither(boolean z) {
        this.wrappedDrawable.setDither(z);
    }

    public void setFilterBitmap(boolean z) {
        this.wrappedDrawable.setFilterBitmap(z);
    }

    public boolean setState(int[] iArr) {
        return this.wrappedDrawable.setState(iArr);
    }

    public boolean setVisible(boolean z, boolean z2) {
        return super.setVisible(z, z2) || this.wrappedDrawable.setVisible(z, z2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspot(float f, float f2) {
        DrawableTint.j(this.wrappedDrawable, f, f2);
    }

    @Override // android.graphics.drawable.Drawable
    public void setHotspotBounds(int i, int i2, int i3, int i4) {
        DrawableTint.k(this.wrappedDrawable, i, i2, i3, i4);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTint(int i) {
        DrawableTint.m(this.wrappedDrawable, i);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintList(ColorStateList colorStateList) {
        DrawableTint.n(this.wrappedDrawable, colorStateList);
    }

    @Override // android.graphics.drawable.Drawable
    public void setTintMode(PorterDuff.Mode mode) {
        DrawableTint.o(this.wrappedDrawable, mode);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void invalidateDrawable(Drawable drawable) {
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long j) {
        // Re-posts the same runnable at the same uptime under the wrapper's callback, since only
        // the wrapper is attached to a host.
        scheduleSelf(runnable, j);
    }

    @Override // android.graphics.drawable.Drawable.Callback
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        unscheduleSelf(runnable);
    }

    public Drawable getWrappedDrawable() {
        return this.wrappedDrawable;
    }

    /**
     * Clears the old drawable's callback first so it can no longer invalidate or schedule through
     * this wrapper, then attaches the new one; null is accepted and leaves no drawable attached.
     */
    public void setWrappedDrawable(Drawable drawable) {
        Drawable drawable2 = this.wrappedDrawable;
        if (drawable2 != null) {
            drawable2.setCallback(null);
        }
        this.wrappedDrawable = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
        }
    }

    /**
     * Routes through the setter so the wrapped drawable's callback points at this wrapper from the
     * start.
     */
    public DrawableWrapper(Drawable drawable) {
        setWrappedDrawable(drawable);
    }
}
