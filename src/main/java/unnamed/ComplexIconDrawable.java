/*
 * Draws animated icon entries onto a view's canvas, anchored at the view's right edge, either as a
 * stacked grid (mode 0) or as an overlapping horizontal row (mode 1). Entries come from strings
 * through the account and parsed mime types. bindReceiver pushes each entry's transform and
 * animation into receivers from a pool, and the draw methods later read the same receivers from
 * the pool the view supplies. Receiver keys interleave: entry i uses key 2i for its image receiver
 * and 2i+1 for its frozen-frame receiver.
 */
package unnamed;

import android.graphics.Canvas;
import android.view.View;

public class ComplexIconDrawable implements ViewDecorator {
    public final IconEntry[] items;
    /**
     * 0 selects the stacked layout and 1 the inline row; any other value makes drawContent draw
     * nothing.
     */
    public int mode = 0;
    /**
     * Right margin in dp, kept between the drawing and the view's right edge.
     */
    public int size = 18;

    /**
     * Builds one entry per string in the same order, so an empty array gives no entries.
     */
    public static IconEntry[] createItems(AccountContext account, String[] strings) {
        IconEntry[] entries = new IconEntry[strings.length];
        for (int i = 0; i < strings.length; i++) {
            entries[i] = account.getIconEntry(MimeTypes.parse(strings[i]));
        }
        return entries;
    }

    public ComplexIconDrawable(AccountContext account, String[] strings) {
        this(createItems(account, strings));
    }

    public ComplexIconDrawable(IconEntry... entries) {
        this.items = entries;
    }

    public ComplexIconDrawable bindReceiver(ViewItemPool receiver) {
        for (int i = 0; i < this.items.length; i++) {
            IconEntry item = this.items[i];
            EmojiSelection animationProvider = item.getSelection();
            EmojiSelection animationProvider1 = item.getSelection();
            Transform transform = animationProvider.getTransform();
            AnimationSource animatedDrawable = animationProvider1.getAnimation();
            // Odd key 2i+1 for the frozen frame and even key 2i for the image, matching the keys
            // both draw methods read back.
            ItemTypeTwo frozenFrameAnimatedEmojiReceiver = receiver.getFrozenFrameReceiver(i * 2L + 1);
            frozenFrameAnimatedEmojiReceiver.setTransform(transform);
            AnimationRenderer imageReceiver = receiver.getImageReceiver(i * 2L);
            imageReceiver.setAnimation(animatedDrawable);
        }
        return this;
    }

    public ComplexIconDrawable setMode(int i) {
        this.mode = i;
        return this;
    }

    public ComplexIconDrawable setSize(int i) {
        this.size = i;
        return this;
    }

    @Override
    public void drawContent(View view, Canvas canvas) {
        ViewItemPool receiver = null;
        // Draws only when the view is a ComplexReceiverView and its pool is not null.
        if (view instanceof ComplexReceiverView) {
            receiver = ((ComplexReceiverView) view).getComplexReceiver();
        }
        if (receiver != null) {
            if (mode == 0) {
                drawStacked(view, canvas, receiver);
            } else if (mode == 1) {
                drawInline(view, canvas, receiver);
            }
        }
    }

    public final void drawInline(View view, Canvas canvas, ViewItemPool receiver) {
        int count = CanvasUtils.save(canvas);
        // Starts left of the right margin by the full inline width and centres a 40dp-high row, so
        // y = height/2 − 20dp.
        float x = view.getMeasuredWidth() - DensityUtils.dp(size) - getWidth();
        float y = view.getMeasuredHeight() / 2f - DensityUtils.dp(10f * 2);
        canvas.translate(x, y);
        // Each icon is 40dp square, but the next one starts only 26dp later, so neighbours overlap
        // by 14dp. Three icons span 2*26+40 = 92dp, which matches getWidth's 3*26+14.
        int w = DensityUtils.dp(10f * 4);

        for (int i = 0, ended = 0; i < items.length; i++) {
            IconEntry item = items[i];
            EmojiSelection animationProvider = item.getSelection();
            EmojiSelection animationProvider1 = item.getSelection();
            ItemTypeTwo frozenFrameAnimatedEmojiReceiver = receiver.getFrozenFrameReceiver(i * 2L + 1);
            AnimationRenderer imageReceiver = receiver.getImageReceiver(i * 2L);
            IconDrawing.drawAnimation(canvas, frozenFrameAnimatedEmojiReceiver, imageReceiver, false, true, ended, 0, ended + w, w, animationProvider.getScale(), animationProvider1.getScale());
            ended += DensityUtils.dp(26f);
        }

        CanvasUtils.restore(canvas, count);
    }

    public final void drawStacked(View view, Canvas canvas, ViewItemPool receiver) {
        // Cells are 40dp for a single entry and 20dp otherwise.
        int scaledSize = DensityUtils.dp(10f * (items.length == 1 ? 4 : 2));
        int scaledSize2 = DensityUtils.dp(10f * 4);
        // Block height used for vertical centring. It is 40dp for one entry or for three or more
        // (two 20dp rows), and 20dp for two entries on one row.
        int size = items.length > 2 ? scaledSize2 : scaledSize;
        // With several entries, a −8dp inset grows each drawn icon 8dp past its cell on every
        // side, so a 20dp cell is drawn 36dp wide and the icons overlap. A single icon fills its
        // cell exactly.
        int size2 = DensityUtils.dp(items.length == 1 ? 0 : -8);
        int count = CanvasUtils.save(canvas);
        // The block always starts 40dp left of the right margin, which is the width of two 20dp
        // cells or one 40dp cell.
        float x = view.getMeasuredWidth() - DensityUtils.dp(this.size) - scaledSize2;
        float y = view.getMeasuredHeight() / 2f - size / 2f;
        canvas.translate(x, y);

        // The first two icons share a row; the third and fourth go to a second row below.
        for (int left = 0, top = 0, i = 0; i < items.length; i++) {
            IconEntry item = items[i];
            EmojiSelection animationProvider = item.getSelection();
            EmojiSelection animationProvider1 = item.getSelection();
            ItemTypeTwo frozenFrameAnimatedEmojiReceiver = receiver.getFrozenFrameReceiver(i * 2L + 1);
            AnimationRenderer imageReceiver = receiver.getImageReceiver(i * 2L);
            int right = left + scaledSize;
            int bottom = top + scaledSize;
            IconDrawing.drawAnimation(canvas, frozenFrameAnimatedEmojiReceiver, imageReceiver, false, true, size2 + left, size2 + top, right - size2, bottom - size2, animationProvider.getScale(), animationProvider1.getScale());
            if (i == 0) {
                left = right;
            }

            if (i == 1) {
                // With four entries the second row starts at the left. With three, the lone third
                // icon is shifted half a cell (10dp) so it sits centred under the first two.
                if (items.length == 4) {
                    left = 0;
                } else {
                    left = scaledSize / 2;
                }

                top = bottom;
            }

            if (i == 2) {
                // Moves a fourth icon one cell right of the third.
                left += scaledSize;
            }
        }

        CanvasUtils.restore(canvas, count);
    }

    @Override
    public int getWidth() {
        // Inline width is 26dp per entry plus 14dp for the last icon's overhang. Stacked width is
        // fixed at 48dp.
        return DensityUtils.dp(mode == 1 ? items.length * 26 + 14 : 48f);
    }

    @Override
    public void drawDecoration(View view, Canvas canvas) {
        ViewDrawHelper.drawView(this, view, canvas);
    }
}
