/*
 * Keeps one lazily created Paint per known theme colour id in static fields and hands it out
 * tinted to that id's colour. A request turns the id into a colour through
 * RippleDrawables.getThemeColorById. If the alpha is not exactly 1.0f, it scales that colour
 * through ColorUtils.withAlphaFactor. A switch then picks the one field that belongs to that id.
 * tintPaint does the work for every slot: it builds an anti-aliased paint on first use and later
 * retints that same object in place, so a later request for the same id with a different colour
 * changes the paint that earlier callers still hold. The getPaint overloads and
 * getPaintWithDefaults only settle the alpha before delegating to getPaintWithAlpha.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * Holds only static state and static methods; being abstract it cannot be created with new, so all
 * use goes through the class name. Every slot starts null, is filled on the first request for its
 * id, and nothing in this class clears it again.
 */
public abstract class PaintCache
{
    /**
     * Each slot caches the Paint for one colour id of the switch in getPaintWithAlpha; for example
     * id 134 lands in paintSlotA and id 407 in paintSlotA0. A slot is null until its id is first
     * requested and afterwards keeps pointing at the same object, which later requests retint in
     * place. The fields are public and writable, so code that assigns one replaces the cached
     * instance for its id, and assigning null makes the next request build a fresh paint.
     */
    public static Paint paintSlotA;
    public static Paint paintSlotA0;
    public static Paint paintSlotB;
    public static Paint paintSlotC;
    public static Paint paintSlotD;
    public static Paint paintSlotE;
    public static Paint paintSlotF;
    public static Paint paintSlotG;
    public static Paint paintSlotH;
    public static Paint paintSlotI;
    public static Paint paintSlotJ;
    public static Paint paintSlotK;
    public static Paint paintSlotL;
    public static Paint paintSlotM;
    public static Paint paintSlotN;
    public static Paint paintSlotO;
    public static Paint paintSlotP;
    public static Paint paintSlotQ;
    public static Paint paintSlotR;
    public static Paint paintSlotS;
    public static Paint paintSlotT;
    public static Paint paintSlotU;
    public static Paint paintSlotV;
    public static Paint paintSlotW;
    public static Paint paintSlotX;
    public static Paint paintSlotY;
    public static Paint paintSlotZ;
    /**
     * The Lower slots are filled by the same switch, and a trailing 0 marks a separate field with
     * its own id: id 29 uses paintSlotLowerJ while id 293 uses paintSlotLowerJ0.
     */
    public static Paint paintSlotLowerA;
    public static Paint paintSlotLowerA0;
    public static Paint paintSlotLowerB;
    public static Paint paintSlotLowerB0;
    public static Paint paintSlotLowerC;
    public static Paint paintSlotLowerC0;
    public static Paint paintSlotLowerD;
    public static Paint paintSlotLowerD0;
    public static Paint paintSlotLowerE;
    public static Paint paintSlotLowerE0;
    public static Paint paintSlotLowerF;
    public static Paint paintSlotLowerF0;
    public static Paint paintSlotLowerG;
    public static Paint paintSlotLowerG0;
    public static Paint paintSlotLowerH;
    public static Paint paintSlotLowerH0;
    public static Paint paintSlotLowerI;
    public static Paint paintSlotLowerI0;
    public static Paint paintSlotLowerJ;
    public static Paint paintSlotLowerJ0;
    public static Paint paintSlotLowerK;
    public static Paint paintSlotLowerK0;
    public static Paint paintSlotLowerL;
    public static Paint paintSlotLowerL0;
    public static Paint paintSlotLowerM;
    public static Paint paintSlotLowerM0;
    public static Paint paintSlotLowerN;
    public static Paint paintSlotLowerN0;
    public static Paint paintSlotLowerO;
    public static Paint paintSlotLowerO0;
    public static Paint paintSlotLowerP;
    public static Paint paintSlotLowerP0;
    public static Paint paintSlotLowerQ;
    public static Paint paintSlotLowerQ0;
    public static Paint paintSlotLowerR;
    public static Paint paintSlotLowerR0;
    public static Paint paintSlotLowerS;
    public static Paint paintSlotLowerS0;
    public static Paint paintSlotLowerT;
    public static Paint paintSlotLowerT0;
    public static Paint paintSlotLowerU;
    public static Paint paintSlotLowerU0;
    public static Paint paintSlotLowerV;
    public static Paint paintSlotLowerV0;
    public static Paint paintSlotLowerW;
    public static Paint paintSlotLowerW0;
    public static Paint paintSlotLowerX;
    public static Paint paintSlotLowerX0;
    public static Paint paintSlotLowerY;
    public static Paint paintSlotLowerY0;
    public static Paint paintSlotLowerZ;
    public static Paint paintSlotLowerZ0;
    
    // Reuses the given paint when it already has the color; otherwise tints it (creating one if null).
    public static final Paint tintPaint(Paint paint, final int color) {
        // A non-null paint is updated in place rather than copied, so the object returned is the
        // argument itself and anything else holding that reference sees the new colour.
        if (paint != null) {
            // getColor returns the full 32-bit ARGB value, so colours that differ only in alpha,
            // such as 0x80FF0000 and 0xFFFF0000, count as different and lead to a retint.
            // Returning here skips allocating a new PorterDuffColorFilter, which keeps repeated
            // requests for an unchanged colour cheap.
            if (paint.getColor() == color) {
                return paint;
            }
        }
        else {
            // First use of a slot: ANTI_ALIAS_FLAG smooths shape edges, FILTER_BITMAP_FLAG samples
            // scaled bitmaps smoothly and DITHER_FLAG dithers colours. These flags are set only
            // here, so a paint passed in keeps whatever flags it already had.
            paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        }
        // With the colour as source and SRC_IN, each drawn pixel takes this colour while keeping
        // the coverage of what is drawn, so bitmaps and shapes come out as silhouettes in the
        // colour. A new filter object is allocated on every retint.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        // setColor records the value that the getColor check above reads; without it that check
        // would never match, and every call would allocate a new filter even when the colour is
        // unchanged.
        paint.setColor(color);
        // The result is the argument when one was given and the new paint otherwise; a caller
        // passing null must keep the returned object, because nothing else refers to it.
        return paint;
    }
    
    // Returns the cached paint for the color id, tinted with its theme color at the given alpha.
    public static final Paint getPaintWithAlpha(final int colorId, final float alpha) {
        // The colour is resolved before the switch, so the theme lookup also runs for an id the
        // switch does not handle, before the default branch reports it.
        final int color;
        // Exact float comparison: only 1.0f itself skips the scaling, so 0.9999f still goes
        // through ColorUtils.withAlphaFactor. getPaint(int), and getPaintWithDefaults with the 2
        // bit set, pass exactly 1.0f and so take this branch.
        if (alpha == 1.0f) {
            color = RippleDrawables.getThemeColorById(colorId);
        }
        else {
            // The alpha factor comes first and the theme colour second; nothing here checks the
            // range, so an alpha outside 0 to 1 is passed on as given.
            color = ColorUtils.withAlphaFactor(alpha, RippleDrawables.getThemeColorById(colorId));
        }
        // Each case handles one id and one field; the labels are in no numeric order, so finding
        // an id means searching them, though their order has no effect on which case runs.
        switch (colorId) {
            default: {
                // Reached for any id without a case, such as 0, 1, 3 or a negative id; the id is
                // reported as decimal text, so 999 becomes "999".
                ErrorReporter.unexpectedValue(Integer.toString(colorId));
                // If the reporter returns, the caller gets null instead of a paint, so code
                // passing an id without a case must handle null before drawing.
                return null;
            }
            case 293: {
                final Paint cached;
                // The field is read once into a local, so the null test and the retint act on the
                // same reference.
                if ((cached = PaintCache.paintSlotLowerJ0) == null) {
                    // cached is null here, so tintPaint builds a new paint with flags, filter and
                    // colour; it is written to the slot before returning so the next request for
                    // id 293 finds it.
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerJ0 = tinted;
                    return tinted;
                }
                // Slot already filled: tintPaint either returns it unchanged when the colour
                // matches or retints it in place, and since it returns the same object, the field
                // needs no rewrite.
                return tintPaint(cached, color);
            }
            // Trace for id 29: getPaintWithAlpha(29, 1.0f) looks up the theme colour, finds
            // paintSlotLowerJ null, builds a paint, stores it and returns it. A second identical
            // call finds that paint, sees getColor equal to the colour and returns it without
            // allocating. A call with alpha 0.5f passes the colour from withAlphaFactor; if it
            // differs, the same paint is retinted, so a reference kept from the first call now
            // draws in the scaled colour too.
            case 29: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerJ) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerJ = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 21: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerD) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerD = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 209: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerD0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerD0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Id 2 is the lowest id handled and uses paintSlotLowerA; ids 0 and 1 reach the
            // default branch.
            case 2: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerA) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerA = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Id 407 is the highest id handled, stored in paintSlotA0; any larger id reaches the
            // default branch and yields null.
            case 407: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotA0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotA0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 186: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerA0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerA0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 134: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotA) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotA = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Ids 402 to 407 form a consecutive run stored in paintSlotLowerV0, paintSlotLowerW0,
            // paintSlotLowerX0, paintSlotLowerY0, paintSlotLowerZ0 and paintSlotA0, in that order.
            // Each still has its own paint, so tinting one leaves its neighbours alone.
            case 406: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerZ0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerZ0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 133: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerZ) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerZ = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 185: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotZ) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotZ = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 405: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerY0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerY0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 132: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerY) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerY = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 184: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotY) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotY = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 404: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerX0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerX0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 131: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerX) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerX = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 182: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotX) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotX = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 403: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerW0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerW0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 130: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerW) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerW = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 180: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotW) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotW = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 402: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerV0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerV0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 129: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerV) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerV = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 178: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotV) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotV = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Ids 128 to 133 map in order to paintSlotLowerU through paintSlotLowerZ, and 134 to
            // 146 to paintSlotA through paintSlotM. Id 147 has no case and reaches the default
            // branch, while 148 and 149 continue with paintSlotN and paintSlotO.
            case 128: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerU) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerU = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 177: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotU) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotU = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 374: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerU0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerU0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 176: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotT) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotT = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 321: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerT0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerT0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 93: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerT) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerT = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 72: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerS) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerS = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 320: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerS0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerS0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 170: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotR) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotR = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 316: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerR0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerR0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 62: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerQ) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerQ = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 315: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerQ0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerQ0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 169: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotQ) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotQ = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Id 275 uses paintSlotLowerI0. The ids have gaps such as 276 to 292, and any id in
            // them returns null through the default branch.
            case 275: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerI0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerI0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 148: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotN) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotN = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 260: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerH0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerH0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 149: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotO) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotO = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 300: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerP0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerP0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 160: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotP) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotP = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 143: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotJ) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotJ = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 299: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerO0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerO0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 142: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotI) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotI = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 298: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerN0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerN0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 141: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotH) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotH = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 297: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerM0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerM0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 140: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotG) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotG = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Ids 296 to 300 map in order to paintSlotLowerL0 through paintSlotLowerP0; 293 and
            // 294 use paintSlotLowerJ0 and paintSlotLowerK0, and 295 has no case.
            case 296: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerL0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerL0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 139: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotF) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotF = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Requests for different ids never touch each other's slot, so id 138 and id 139 can
            // hold different colours at once; only repeated requests for the same id share and
            // retint one paint.
            case 138: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotE) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotE = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 231: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerE0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerE0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 137: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotD) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotD = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 233: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerF0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerF0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 136: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotC) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotC = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 235: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerG0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerG0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 193: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerC0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerC0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 135: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotB) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotB = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 187: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerB0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerB0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 63: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerR) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerR = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 294: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerK0) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerK0 = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Ids 32 to 37 map in order to paintSlotLowerK through paintSlotLowerP.
            case 37: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerP) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerP = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 36: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerO) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerO = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 35: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerN) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerN = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 34: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerM) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerM = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 33: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerL) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerL = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 32: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerK) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerK = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 146: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotM) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotM = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 27: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerI) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerI = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 145: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotL) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotL = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 26: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerH) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerH = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 144: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotK) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotK = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 25: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerG) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerG = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 24: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerF) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerF = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Ids 21, 23 to 27 and 29 map in order to paintSlotLowerD through paintSlotLowerJ; ids
            // 22 and 28 have no case and reach the default branch.
            case 23: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerE) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerE = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 17: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerC) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerC = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            case 175: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotS) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotS = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
            // Every case ends in a return, so none falls through into the next; a new case needs
            // its own field and the same return in both branches.
            case 13: {
                final Paint cached;
                if ((cached = PaintCache.paintSlotLowerB) == null) {
                    final Paint tinted = tintPaint(cached, color);
                    PaintCache.paintSlotLowerB = tinted;
                    return tinted;
                }
                return tintPaint(cached, color);
            }
        }
    }
    
    // Bit 2 of the mask means the alpha was left out and defaults to 1.
    public static Paint getPaintWithDefaults(final int colorId, float alpha, int mask, final Object unused) {
        // Only the 2 bit is kept: a mask of 3 becomes 2 and forces alpha to 1, while a mask of 1
        // becomes 0 and leaves the caller's alpha in place; other bits have no effect.
        mask &= 0x2;
        if (mask != 0) {
            alpha = 1.0f;
        }
        // The last parameter is never read, so any object, null included, gives the same result.
        return getPaintWithAlpha(colorId, alpha);
    }
    
    /**
     * Full-strength paint for colorId: the 0.0f alpha is never used, because mask 2 makes
     * getPaintWithDefaults replace it with 1.0f. The call therefore resolves to
     * getPaintWithAlpha(colorId, 1.0f), and the theme colour goes to tintPaint unscaled.
     */
    public static final Paint getPaint(final int colorId) {
        return getPaintWithDefaults(colorId, 0.0f, 2, null);
    }

    /** The cached paint of the theme colour colorId at alpha; the same as getPaintWithAlpha. */
    public static final Paint getPaint(final int colorId, final float alpha) {
        // Unlike getPaint(int), the alpha is used as given, so getPaint(id, 0.0f) passes a zero
        // factor to ColorUtils.withAlphaFactor rather than returning the full colour; only exactly
        // 1.0f gives the unscaled theme colour.
        return getPaintWithAlpha(colorId, alpha);
    }
}
