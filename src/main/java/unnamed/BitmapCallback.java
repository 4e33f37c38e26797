/*
 * Adapts an ImageLoader callback to a BitmapOwner. A bitmap result passes the loader and the
 * bitmap fixed at construction to BitmapOwner.deliver, and closing is left to the shared default
 * handler.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapCallback implements ImageLoader.Callback {
    public final BitmapOwner owner;

    public final Bitmap bitmap;

    public BitmapCallback(BitmapOwner owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public final void onBitmapResult(ImageLoader loader) {
        BitmapOwner.deliver(owner, bitmap, loader);
    }

    @Override
    public void onClosed(ImageLoader loader) {
        ImageLoaderCallbackDefaults.onClosed(this, loader);
    }
}
