/*
 * Maps selected int indices to fixed int values, grouping several indices under each value in one
 * switch, and hands every other index to the base scheme; getFloat overrides only a single
 * position in the same way.
 */
package unnamed;

/**
 * Color scheme with fixed colors for a set of indices; other indices use the base scheme.
 */
public final class ColorTable extends BaseColorScheme {

    public ColorTable() {
        super(8);
    }

    @Override
    public int getColor(int emojiCategory) {
        // Stacked case labels share the return below them, so adding an index to a group gives it
        // that group's value; for example 12 and 46 both return -1294214, while 88 sits alone and
        // returns -272156. An index can appear in only one group, since Java rejects duplicate
        // case labels in a switch.
        switch (emojiCategory) {
            case 8:
            case 12:
            case 25:
            case 27:
            case 38:
            case 45:
            case 46:
            case 58:
            case 61:
            case 65:
            case 67:
            case 85:
            case 89:
            case 164:
            case 175:
            case 176:
            case 180:
            case 181:
            case 197:
            case 198:
            case 200:
            case 202:
            case 207:
            case 261:
            case 263:
            case 270:
            case 272:
            case 278:
            case 283:
            case 285:
            case 287:
            case 292:
            case 294:
            case 298:
            case 299:
            case 304:
            case 306:
            case 320:
            case 329:
            case 337:
                return -1294214;
            case 18:
            case 29:
            case 40:
            case 90:
            case 95:
            case 102:
            case 103:
            case 104:
            case 106:
            case 107:
            case 108:
            case 109:
            case 296:
            case 315:
                return -1023342;
            case 19:
            case 28:
            case 264:
            case 279:
            case 330:
            case 338:
                return 1089224826;
            case 22:
            case 47:
            case 295:
            case 321:
                return -476208;
            case 34:
            case 42:
            case 62:
            case 63:
            case 147:
            case 168:
            case 171:
            case 172:
            case 174:
            case 187:
            case 275:
            case 276:
            case 281:
            case 291:
            case 293:
                return -1499549;
            case 88:
                return -272156;
            case 94:
            case 179:
            case 209:
            case 300:
                return -2614432;
            case 152:
                return -11513;
            case 196:
            case 274:
                return -203540;
            case 206:
                return 283918458;
            case 236:
            case 237:
                return 870915683;
            case 302:
                return 450450560;
        }
        // Indices not listed in any group, such as 13 or 339, reach this line and take whatever
        // the base scheme returns.
        return super.getColor(emojiCategory);
    }

    @Override
    public float getFloat(int position) {
        // Only position 1 (written 0x0001) is fixed at 1.0f; every other position, including 0,
        // keeps the base scheme's value.
        switch (position) {
            case 0x0001:
                return 1.0f;
            default:
                return super.getFloat(position);
        }
    }
}
