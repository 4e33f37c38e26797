/*
 * Turns single-digit strings into drawable items for DrawableItemFactory. createItem looks up the
 * drawable for the text with getDigitDrawable and wraps it in an Item with 1dp of padding.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DigitDrawableStyle extends DrawableItemFactory {

    @Override
    public DrawableItemFactory.Item createItem(String text) {
        return new DrawableItemFactory.Item(getDigitDrawable(text), text).withPadding(DensityUtils.dp(1.0f));
    }

    public final Drawable getDigitDrawable(String digit) {
        // The match is on the whole string, so "10", "" or any non-digit text gets digit_other; a
        // null digit throws NullPointerException because Java's string switch rejects null.
        switch (digit) {
            case "0":
                return DrawableCombiner.getDrawable(Dimens.digit_0);
            case "1":
                return DrawableCombiner.getDrawable(Dimens.digit_1);
            case "2":
                return DrawableCombiner.getDrawable(Dimens.digit_2);
            case "3":
                return DrawableCombiner.getDrawable(Dimens.digit_3);
            case "4":
                return DrawableCombiner.getDrawable(Dimens.digit_4);
            case "5":
                return DrawableCombiner.getDrawable(Dimens.digit_5);
            case "6":
                return DrawableCombiner.getDrawable(Dimens.digit_6);
            case "7":
                return DrawableCombiner.getDrawable(Dimens.digit_7);
            case "8":
                return DrawableCombiner.getDrawable(Dimens.digit_8);
            case "9":
                return DrawableCombiner.getDrawable(Dimens.digit_9);
            default:
                return DrawableCombiner.getDrawable(Dimens.digit_other);
        }
    }
}
