/*
 * Draws one row with a stack of up to three items at the left, a pluralized count text beside it
 * and a fixed icon at the right. setWaveform feeds the stack and the text. The stack calls back
 * through onContentChanged and onRequestContent, which refit the text width to the space the stack
 * leaves and redraw. The shared pool is started on attach, stopped on detach and destroyed along
 * with the text in performDestroy.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.Arrays;

import org.drinkless.tdlib.TdApi;

public final class StatusTextView extends View implements AttachListener, Destroyable, ItemStackDrawer.Callback {
    public final AccountContext tdClient;
    public final TextLayout textLayout;
    public final ViewItemPool pulseAnimator;
    public final ItemStackDrawer waveformDrawer;
    public final Drawable icon;

    public StatusTextView(Context context, AccountContext client) {
        super(context);
        tdClient = client;
        pulseAnimator = new ViewItemPool(this);
        waveformDrawer = new ItemStackDrawer(tdClient, this, this);
        this.icon = DrawableCombiner.getDrawable(context.getResources(), R.drawable.dot_16_ic_trending_up);
        this.textLayout = new TextLayout.Builder("", Integer.MAX_VALUE, ColorConverter.textStyle(15f), new TextColorSet())
                .singleLine()
                .build();

        setMinimumHeight(DensityUtils.dp(36f));
        CanvasUtils.setupView(this);
        ViewDecorations.install(this);
    }

    @Override
    public void onDetached() {
        pulseAnimator.stop();
    }

    public void setWaveform(long[] waveform, boolean animated) {
        // Only the first three entries are shown, but the count text uses the full length: five
        // entries show three items and a count of five.
        waveformDrawer.setItems(Arrays.copyOf(waveform, Math.min(3, waveform.length)), animated);

        int waveformLength = waveform.length;
        // An empty array leaves the previous text in place.
        if (waveformLength > 0) {
            final String text = LayoutDirection.plural(R.string.itemsCount, waveformLength);
            final TdApi.FormattedText formattedText = MimeTypes.toFormattedText(text, false);
            // Entities in the formatted text become parts, with click listeners on the clickable
            // ones; without entities the plain text is set with no parts.
            if (MimeTypes.isNotEmpty(formattedText) && formattedText.entities.length > 0) {
                TextPart[] textMedia = TextPart.parse(tdClient, formattedText, null);
                for (TextPart part : textMedia) {
                    if (part.isClickable()) {
                        part.setClickListener(new EntityClickListener());
                    }
                }
                textLayout.setText(getTextMaxWidth(), formattedText.text, textMedia);
            } else {
                textLayout.setText(getTextMaxWidth(), text, null);
            }
        }
    }

    @Override
    public void onAttached() {
        pulseAnimator.start();
    }

    private int getTextMaxWidth() {
        if (!ViewLayout.isLaidOut(this)) {
            // Before layout the width is unbounded; onSizeChanged refits it once a real width is
            // known.
            return Integer.MAX_VALUE;
        }
        // E.g. width 400px, stack 60px and 54dp equal to 54px give 286px for the text.
        return getWidth() - Math.round(waveformDrawer.getTotalWidth()) - DensityUtils.dp(54f);
    }

    @Override
    public void performDestroy() {
        textLayout.performDestroy();
        pulseAnimator.performDestroy();
    }

    @Override
    public void onContentChanged() {
        if (ViewLayout.isLaidOut(this)) {
            textLayout.setMaxWidth(getTextMaxWidth());
        }
        invalidate();
    }

    @Override
    public void onRequestContent(ItemStackDrawer drawer) {
        drawer.requestContent(pulseAnimator, true, false);
    }

    @Override
    public void onDraw(Canvas c) {
        int centerY = getHeight() / 2;
        waveformDrawer.draw(c, pulseAnimator, DensityUtils.dp(7f), centerY, 3, 1f);
        // The text starts 7dp after the stack, plus another 7dp scaled by the visible factor, so
        // the gap narrows as that factor falls to 0.
        int textX = Math.round(waveformDrawer.getTotalWidth() + (waveformDrawer.getVisibleFactor() * DensityUtils.dp(7f))) + DensityUtils.dp(7f);
        int textY = centerY - textLayout.getCenterOffset();
        textLayout.draw(c, textX, textY);
        DrawableCombiner.drawCentered(c, icon, getWidth() - DensityUtils.dp(20f), centerY, ColorConverter.iconPaint());
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A height change alone does not affect the text width, so only a width change refits it.
        if (w != oldw) {
            textLayout.setMaxWidth(getTextMaxWidth());
            invalidate();
        }
    }
}
