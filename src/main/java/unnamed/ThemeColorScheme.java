/*
 * Supplies a fixed palette keyed by integer token: getColor maps each listed token to a packed
 * color int, and getFloat overrides four tokens with DARK_TEXT. Any token not listed in a switch
 * falls through to the BaseColorScheme implementation of that method. Apart from the static
 * constant, the class keeps no state of its own beyond what the base constructor sets from 10, so
 * each lookup depends only on the token and the base class.
 */
package unnamed;

public final class ThemeColorScheme extends BaseColorScheme {

  /**
   * Returned by getFloat for tokens 1, 3, 15 and 16 instead of the inherited value.
   */
  private static final float DARK_TEXT = 1.0f;

  public ThemeColorScheme() {
    // Passes 10 to the base constructor; nothing in this class reads it.
    super(10);
  }

  /**
   * Tokens 1, 3, 15 and 16 return DARK_TEXT, and every other token gets the inherited scale. The
   * token sets of getFloat and getColor are independent of each other.
   */
  @Override
  public float getFloat(int requestedToken) {
    switch (requestedToken) {
      case 3:
      case 15:
      case 16:
      case 1:
        return DARK_TEXT;
    }
    return super.getFloat(requestedToken);
  }

  @Override
  public int getColor(int requestedToken) {
    // Case order does not matter because each label returns at once, and Java rejects duplicate
    // labels, so each token maps to exactly one value here. Labels stacked together share one
    // value, as 1 and 7 do.
    switch (requestedToken) {
      case 1:
      case 7:
        return 0xFF1C2733;
      case 2:
        return 0xFF151D26;
      case 3:
        return 0xFF10171E;
      case 4:
        return 0xFF202020;
      case 5:
        // Values with a top byte below 0xFF, such as this one and 0x70000000 below, are the only
        // non-opaque entries in the table.
        return 0x0CFFFFFF;
      case 6:
        return 0x70000000;
      case 8:
        return 0xFF61A9E1;
      case 14:
        return 0x267D8E98;
      case 15:
        return 0xFFFFFFFF;
      case 16:
        return 0xEE000000;
      case 20:
        return 0x20456A93;
      case 21:
        return 0xFFFFFFFF;
      case 22:
        return 0xFF35475D;
      case 23:
        return 0xFF7D8E98;
      case 24:
        return 0xFF78E27E;
      case 25:
        return 0xFF64CEFD;
      case 27:
      case 65:
      case 67:
      case 85:
      case 159:
      case 172:
      case 209:
      case 263:
      case 329:
      case 337:
        // Ten tokens share this value, which token 8 also returns through its own case.
        return 0xFF61A9E1;
      case 28:
      case 264:
      case 338:
        return 0x4461A9E1;
      case 29:
      case 95:
      case 102:
      case 103:
      case 187:
      case 261:
        return 0xFF64CEFD;
      case 30:
      case 31:
        return 0xFF7A8992;
      case 32:
      case 33:
      case 151:
      case 185:
      case 260:
      case 324:
      case 325:
      case 341:
      case 350:
        return 0xFF7D8E98;
      case 34:
      case 42:
      case 150:
      case 175:
      case 176:
      case 179:
      case 180:
      case 181:
      case 299:
        return 0xFF59A8E2;
      case 35:
        return 0xFF545B63;
      case 97:
      case 154:
      case 157:
      case 158:
      case 160:
      case 197:
      case 262:
      case 269:
      case 277:
      case 303:
      case 322:
      case 326:
      case 327:
      case 328:
      case 332:
      case 339:
      case 348:
      case 362:
        // Eighteen tokens share this value; tokens 15, 21 and 91 return the same value through
        // separate cases.
        return 0xFFFFFFFF;
      case 98:
        return 0xFF818181;
      case 129:
      case 138:
      case 361:
        return 0xFF6A6A6A;
      case 147:
      case 156:
      case 168:
      case 171:
      case 174:
        return 0xFF222E3C;
      case 153:
      case 370:
        return 0x40000000;
      case 155:
        return 0x10FFFFFF;
      case 173:
        return 0xFF78E27E;
      case 177:
      case 178:
        return 0xFF7A8E99;
      case 186:
        return 0xFF000000;
      case 188:
      case 195:
      case 342:
      case 343:
      case 345:
      case 346:
        return 0xFF151D26;
      case 189:
        return 0xFF212121;
      case 196:
      case 224:
      case 228:
      case 259:
      case 309:
      case 310:
      case 311:
      case 312:
      case 313:
        return 0xFF1C2733;
      case 198:
        return 0xFF538EBD;
      case 200:
      case 202:
      case 278:
      case 283:
      case 285:
      case 287:
      case 291:
      case 292:
      case 293:
      case 298:
      case 300:
        return 0xFF86CAFF;
      case 206:
        return 0x1061A9E1;
      case 207:
      case 274:
        return 0xFF456A93;
      case 219:
      case 220:
      case 240:
        return 0x66151D26;
      case 236:
      case 267:
        return 0x20000000;
      case 237:
        return 0x2A000000;
      case 245:
      case 249:
        return 0x30000000;
      case 250:
      case 251:
      case 252:
      case 265:
      case 266:
      case 280:
      case 340:
        return 0xFF10171E;
      case 268:
        return 0x267D8E98;
      case 270:
      case 272:
      case 294:
      case 296:
      case 304:
      case 306:
      case 315:
        return 0xFF61A8E1;
      case 275:
      case 276:
      case 281:
        return 0xFF91AFC8;
      case 279:
        return 0x4086CAFF;
      case 295:
      case 321:
        return 0xFF6B91AD;
      case 302:
        return 0x2691AFC8;
      case 314:
        return 0xFF161F28;
      case 320:
        return 0xFF254C5E;
      case 323:
        return 0xFF81929C;
      case 333:
        return 0x2AF2F2F2;
      case 334:
        return 0x44FFFFFF;
      case 335:
        return 0x30E0E0E0;
      case 336:
        return 0x20FFFFFF;
      case 347:
        return 0xFFFCFCFC;
      case 349:
        return 0xFFF9F9F9;
      case 402:
      case 403:
        return 0xFFA4B9C5;
      case 404:
      case 405:
        return 0xFF8DA1AD;
      case 406:
      case 407:
        return 0xFFA6C8E3;
      // Tokens from 38 to 93 are listed after 407 but behave the same as the others, since the
      // switch does not depend on label order.
      case 38:
      case 40:
        return 0xFF64CEFD;
      case 39:
        return 0xFF495966;
      case 44:
      case 49:
        return 0xFF495966;
      case 45:
        return 0xFF59A8E2;
      case 46:
      case 50:
        return 0xFF64CEFD;
      case 47:
      case 51:
        return 0xFF417597;
      case 48:
        return 0xFF7A8E99;
      case 56:
        return 0xFF7D8E98;
      case 57:
        return 0xFF10171E;
      case 58:
        return 0xFF64CEFD;
      case 61:
      case 62:
      case 63:
        return 0xFF5FA8DC;
      case 69:
      case 71:
        return 0xFF1C2733;
      case 70:
      case 72:
        return 0xFF7D8E98;
      case 87:
        return 0xFF131B24;
      case 88:
        return 0xFF2A3E4E;
      case 89:
        return 0xFF59A8E2;
      case 90:
        return 0xFF58A6E0;
      case 91:
        return 0xFFFFFFFF;
      case 92:
        return 0xFF161F28;
      case 93:
        return 0xFF697882;
    }
    // Any token missing from the switch, such as 0 or a negative value, gets the base class color.
    return super.getColor(requestedToken);
  }
}
