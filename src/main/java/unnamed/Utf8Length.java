/*
 * Counts the UTF-8 byte length of a substring in one pass over its chars. Range checks report
 * errors through helper methods. The second method fills in default bounds from a bit mask, then
 * delegates to the first.
 */
package unnamed;

public abstract class Utf8Length {
  /**
   * Counts the bytes needed to encode the characters of {@code string} from {@code beginIndex}
   * to {@code endIndex} as UTF-8. A lone surrogate counts as one byte.
   */
  public static final long utf8Length(String string, int beginIndex, int endIndex) {
    long byteCount = 0L;
    // Checks run as nested branches for a negative begin, an end before begin and an end past the
    // length; each failure goes through its helper and then returns 0.
    if (beginIndex >= 0) {
      if (endIndex >= beginIndex) {
        if (endIndex <= string.length()) {
          int index = beginIndex;
          while (index < endIndex) {
            char c = string.charAt(index);
            // An ASCII char takes 1 byte, a char up to U+07FF takes 2 bytes, and any other char
            // outside the surrogate range takes 3.
            if (c < '\u0080') {
              byteCount += 1L;
            } else {
              long charBytes;
              if (c < '\u0800') {
                charBytes = 2L;
              } else {
                if (c >= '\ud800' && c <= '\udfff') {
                  int next = index + 1;
                  char low;
                  if (next < endIndex) {
                    low = string.charAt(next);
                  } else {
                    low = '\0';
                  }
                  if (c <= '\udbff' && low >= '\udc00' && low <= '\udfff') {
                    byteCount += 4L;
                    index += 2;
                    continue;
                  }
                  byteCount += 1L;
                  index = next;
                  continue;
                }
                charBytes = 3L;
              }
              byteCount += charBytes;
            }
            index++;
          }
          return byteCount;
        }
        RangeErrors.fail("endIndex > string.length: ", endIndex, " > ", string.length());
        return 0L;
      }
      RangeErrors.fail("endIndex < beginIndex: ", endIndex, " < ", beginIndex);
      return 0L;
    }
    NumericPreconditions.checkBeginIndex("beginIndex < 0: ", beginIndex);
    return 0L;
  }

   /**
    * Mask bit 1 replaces start with 0 and bit 2 replaces end with the string length, so mask 3
    * measures the whole string.
    */
   public static long utf8LengthWithDefaults (String str, int start, int end, int mask, Object _this) {
      if ((mask & 1) != 0) {
        start = 0;
      }

      if ((mask & 2) != 0) {
        end = str.length();
      }
      return utf8Length(str, start, end);
   }
}
