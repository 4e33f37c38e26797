/*
 * Draws a sender's image as a square of size dp, placed 18dp from the left and centred vertically
 * in the host view. bindSender binds the sender through key 0L of a ViewItemPool. drawForeground
 * looks up the same key on views that implement ViewItemPoolHost, so both sides must keep using
 * 0L.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

import org.drinkless.tdlib.TdApi;

public class AvatarDecoration implements ViewDecorator {
    public final int size;

    public AvatarDecoration(int size) {
        this.size = size;
    }

    public AvatarDecoration bindSender(ViewItemPool receivers, AccountContext context, TdApi.MessageSender sender) {
        receivers.obtainActionBinder(0L).bind(context, sender, 0);
        return this;
    }

    @Override
    public void drawBackground(View view,  Canvas canvas) {
        ViewDrawHelper.draw(this, view, canvas);
    }

    @Override
    public void drawForeground(View view, Canvas canvas) {
        ViewItemPool receivers = view instanceof ViewItemPoolHost ? ((ViewItemPoolHost) view).getComplexReceiver() : null;
        if (receivers != null) {
            ActionBinder avatarReceiver = receivers.obtainActionBinder(0L);
            if (!avatarReceiver.isEmpty()) {
                int customSize = DensityUtils.dpToPx(size);
                int padding = DensityUtils.dpToPx(18f);
                // Centres vertically: a 100px-tall view with a 40px square gives startY (100 - 40)
                // / 2 = 30.
                int startY = (view.getMeasuredHeight() - customSize) / 2;
                avatarReceiver.setBounds(padding, startY, padding + customSize, startY + customSize);
                // The base layer is drawn only once the binder is ready, but draw runs on every
                // pass.
                if (avatarReceiver.isReady()) {
                    avatarReceiver.drawBase(canvas);
                }
                avatarReceiver.draw(canvas);
            }
        }
    }

    @Override
    public int getWidth() {
        // Reports no width of its own, so the decoration takes no horizontal space.
        return 0;
    }
}
