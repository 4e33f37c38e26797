/*
 * Turns a byte sequence into the body of a C-style string literal, reading bytes through a
 * ByteSourceAdapter and escaping each byte on its own.
 */
package unnamed;

public abstract class CEscaper {

  /**
   * Escapes non-ASCII bytes and other non-printable bytes as octal escapes, e.g. '\377'.
   *
   * <p>Recognizes \a \b \f \n \r \t \v escapes.
   */
  public static String escapeBytes(Bytes value) {
    ByteSource source = new ByteSourceAdapter(value);
    // The byte count is only a starting capacity; every escape adds characters, so the builder may
    // grow.
    StringBuilder sb = new StringBuilder(source.size());
    for (int i = 0; i < source.size(); i++) {
      int b = source.byteAt(i);
      switch (b) {
        case '"':
          sb.append("\\\"");
          break;
        case '\'':
          sb.append("\\'");
          break;
        case '\\':
          sb.append("\\\\");
          break;
        case '\n':
          sb.append("\\n");
          break;
        case '\r':
          sb.append("\\r");
          break;
        case '\t':
          sb.append("\\t");
          break;
        case '\f':
          sb.append("\\f");
          break;
        case 0x0B:
          sb.append("\\v");
          break;
        case 0x07:
          sb.append("\\a");
          break;
        case '\b':
          sb.append("\\b");
          break;
        default:
          // Quotes and backslash were already handled by the switch, so only the rest of printable
          // ASCII from space to tilde is copied literally.
          if (b >= ' ' && b <= '~') {
            sb.append((char) b);
          } else {
            // Three octal digits, with the top one masked to two bits; e.g. 27 gives 27>>>6 = 0,
            // (27>>>3)&7 = 3, 27&7 = 3, written as \033.
            sb.append('\\');
            sb.append((char) ('0' + ((b >>> 6) & 3)));
            sb.append((char) ('0' + ((b >>> 3) & 7)));
            sb.append((char) ('0' + ((b >>> 0) & 7)));
          }
      }
    }
    return sb.toString();
  }

}
