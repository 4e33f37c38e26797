/*
 * Collects stateless string helpers: number parsing with a fallback value or a null result,
 * splitting into int and long arrays, capitalization and case-insensitive checks, scheme and host
 * trimming, span-aware equality, padding, repeating and joining. Each *Default method takes a mask
 * and a marker. When the mask bit is set, it replaces one argument with its default before it
 * delegates to the plain overload, and the short convenience methods call it with that bit set.
 * UTF8 is chosen once in the static initializer.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.text.Spanned;

import j$.nio.charset.StandardCharsets;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class TextUtilsKt {
    public static final Charset UTF8;

    // Default-argument bridge: bit 2 of the mask selects the default value.
    public static int parseIntOrDefault(String str, int def, int mask, Object marker) {
        // parseIntOrZero passes mask 2, so its fallback is 0; with that bit clear the caller's def
        // is kept.
        if ((mask & 2) != 0) {
            def = 0;
        }
        return parseIntOr(str, def);
    }

    /**
     * Null input, input that iq7.Y accepts, and any piece that Integer.parseInt rejects all give
     * null, never a partial array; otherwise the result holds one int per iq7.x0 piece, in order.
     */
    public static final int[] splitToIntArray(final String str, final String delim) {
        int nextIndex;
        if (str != null) {
            if (!iq7.Y(str)) {
                final List items = iq7.x0(str, new String[]{delim}, false, 0, 6, null);
                final int[] arr = new int[items.size()];
                nextIndex = 0;
                final Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    final int index = nextIndex++;
                    final String it = (String) iterator.next();

                    try {
                        // Integer.parseInt does not trim, so an empty piece or one like " 2"
                        // throws and the whole call returns null.
                        final int number = Integer.parseInt(it);
                        arr[index] = number;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }

                return arr;
            }
        }

        return null;
    }

    public static final long parseLongOrZero(final String str) {
        return parseLongOrDefault(str, 0L, 2, null);
    }

    /**
     * A null string or a null from dq7.o yields def; otherwise the boxed value is unboxed.
     */
    public static final long parseLongOr(final String str, final long def) {
        if (str != null) {
            final Long value = dq7.o(str);
            if (value != null) {
                return (long) value;
            }
        }

        return def;
    }

    public static long parseLongOrDefault(String str, long def, int mask, Object marker) {
        if ((mask & 2) != 0) {
            def = 0L;
        }
        return parseLongOr(str, def);
    }

    /**
     * Same rules as splitToIntArray but with Long.parseLong, so a piece such as 3000000000, beyond
     * the int range, is kept.
     */
    public static final long[] splitToLongArray(String str, String delim) {
        long[] arr;
        int nextIndex;
        if (str != null) {
            if (!iq7.Y(str)) {
                List items = iq7.x0(str, new String[]{delim}, false, 0, 6, null);
                arr = new long[items.size()];
                nextIndex = 0;
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    int index = nextIndex++;
                    String it = (String) iterator.next();

                    long number;
                    try {
                        number = Long.parseLong(it);
                        arr[index] = number;
                    } catch (NumberFormatException e) {
                        return null;
                    }
                }

                return arr;
            }
        }

        arr = null;
        return arr;
    }

    /**
     * Adds lq7.K0(str, pb6.a) once per element that the ix3(1, count) iterable yields, then hands
     * the list and an empty string to f41.T.
     */
    public static final String repeatString(final String str, final int count) {
        final Iterable collection = new ix3(1, count);
        final Collection list = new ArrayList(y31.t(collection, 10));
        final Iterator iterator = collection.iterator();

        while (iterator.hasNext()) {
            ((dx3) iterator).nextInt();
            list.add(lq7.K0(str, pb6.a));
        }

        return f41.T((Iterable) list, "", null, null, 0, null, null, 62, null);
    }

    // Replaces '/' and '\' with look-alike characters (U+2044 and U+29F5).
    public static final String escapeSlashes(String value) {
        if (value != null && value.length() != 0) {
            final int length = value.length();
            StringBuilder output = null;
            int codePoint;
            // Stepping by Character.charCount keeps surrogate pairs whole, so appendCodePoint
            // copies them intact.
            for (int index = 0; index < length; index += Character.charCount(codePoint)) {
                codePoint = value.codePointAt(index);
                int escaped;
                if (codePoint != 47) {
                    if (codePoint == 92) {
                        escaped = 10741;
                    } else {
                        escaped = 0;
                    }
                } else {
                    escaped = 8260;
                }

                if (escaped != 0) {
                    // The builder is only made at the first slash and is seeded with the untouched
                    // prefix, so input without slashes returns the same String. Example: "a/b"
                    // copies "a", appends U+2044, then appends "b".
                    if (output == null) {
                        output = new StringBuilder(length);
                        if (index > 0) {
                            output.append(value, 0, index);
                        }
                    }

                    // Both replacements are below U+FFFF, so the char cast loses nothing.
                    output.append((char) escaped);
                } else if (output != null) {
                    output.appendCodePoint(codePoint);
                }
            }

            if (output != null) {
                value = output.toString();
            }
        }

        return value;
    }

    public static final boolean startsWithIgnoreCase(final String str, final String prefix) {
        return startsWithIgnoreCaseDefault(str, prefix, 0, 2, null);
    }

    public static final boolean startsWithIgnoreCaseAt(final String str, final String prefix, final int offset) {
        return eq7.B(str, prefix, offset, true);
    }

    public static boolean startsWithIgnoreCaseDefault(String str, String prefix, int offset, int mask, Object marker) {
        // Mask bit 2, which startsWithIgnoreCase passes, resets offset to 0, so the check runs
        // from the start of str.
        if ((mask & 2) != 0) {
            offset = 0;
        }
        return startsWithIgnoreCaseAt(str, prefix, offset);
    }

    /**
     * Null gives null. Otherwise eq7.A receives "'" and "", iq7.x0 receives " " and "-" as
     * separators, and each resulting piece goes through toCapitalizedCharSequence before reaching
     * f41.T with an empty string.
     */
    public static final String toPascalCase(final String str) {
        final String result;
        if (str != null) {
            result = f41.T((Iterable) iq7.x0(eq7.A(str, "'", "", false, 4, null), new String[]{" ", "-"}, false, 0, 6, null), "", null, null, 0, null, given -> toCapitalizedCharSequence((String) given), 30, null);
        } else {
            result = null;
        }

        return result;
    }

    public static final CharSequence toCapitalizedCharSequence(final String str) {
        final CharSequence result = capitalizeDefault(str, null, 2, null);
        return result;
    }

    public static final String escapeUnicode(final CharSequence str) {
        final StringBuilder builder = new StringBuilder(str.length());
        int index;
        for(index = 0; index < str.length(); ++index) {
            char ch = str.charAt(index);
            builder.append("\\u");
            final String radixString = Integer.toString(ch, vq0.a(16));
            for (int pad = radixString.length(); pad < 4; ++pad) builder.append('0');
            builder.append(radixString);
        }

        final String result = builder.toString();
        return result;
    }

    public static final CharSequence trimCharSequence(final CharSequence charSequence) {
        Object obj;
        // Null and empty input come back as given, so only non-empty text reaches iq7.H0.
        if (charSequence == null || charSequence.length() == 0) {
            obj = charSequence;
        } else {
            obj = iq7.H0(charSequence);
        }

        return (CharSequence)obj;
    }

    public static final String trimString(final String charSequence) {
        Object obj;
        if (charSequence == null || charSequence.length() == 0) {
            obj = charSequence;
        } else {
            // Same as trimCharSequence, with the iq7.H0 result turned back into a String.
            obj = iq7.H0((CharSequence)charSequence).toString();
        }

        return (String)obj;
    }

    public static final String capitalize(final String str) {
        return capitalizeDefault(str, null, 2, null);
    }

    /**
     * Null and empty strings come back as given. Only a lower-case first char changes, through
     * vq0.d with a locale or wq0.g without one, and the rest is appended unchanged, so "Hello" or
     * "1abc" keep their text. A supplementary first letter stays as it is, because its high
     * surrogate is not lower-case.
     */
    public static final String capitalizeWithLocale(final String str, final Locale locale) {
        String result;
        Object valueOf;
        StringBuilder stringBuilder;
        char firstCharacter;
        String substring;
        if (str != null) {
            if (str.length() > 0) {
                stringBuilder = new StringBuilder();
                firstCharacter = str.charAt(0);
                if (Character.isLowerCase(firstCharacter)) {
                    if (locale != null) {
                        valueOf = vq0.d(firstCharacter, locale);
                    } else {
                        valueOf = wq0.g(firstCharacter);
                    }
                } else {
                    valueOf = String.valueOf(firstCharacter);
                }

                substring = str.substring(1);
                result = stringBuilder.append(valueOf).append(substring).toString();
            } else {
                result = str;
            }
        } else {
            result = null;
        }

        return result;
    }

    public static String capitalizeDefault(String str, Locale locale, int mask, Object marker) {
        // Mask bit 2, which capitalize and toCapitalizedCharSequence pass, sets the locale to
        // null, so wq0.g does the conversion.
        if ((mask & 2) != 0) {
            locale = null;
        }
        return capitalizeWithLocale(str, locale);
    }

    public static final String stripHttpScheme(final String str) {
        String substring = null;
        if (eq7.E(str, "https://", false, 2, null)) {
            substring = str.substring(8);
        } else if (eq7.E(str, "http://", false, 2, null)) {
            substring = str.substring(7);
        }

        if (substring != null) {
            return substring;
        }

        return str;
    }

    /**
     * Null or empty gives null, and any Throwable during parsing is printed and yields null.
     */
    public static final Uri parseUri(final String string) {
        Uri result;
        if (string == null || string.length() == 0) {
            result = null;
        } else {
            try {
                Uri uri = Uri.parse(string);
                String scheme = uri.getScheme();
                if (scheme != null) {
                    if (scheme.length() != 0) {
                        result = uri;
                        // Locale.ROOT keeps the lowercasing independent of the device locale, such
                        // as the Turkish dotted-I rule; the URI is rebuilt only when xx3.a finds
                        // that the lowered scheme differs.
                        Locale rootLocale = Locale.ROOT;
                        String lowercaseScheme = scheme.toLowerCase(rootLocale);
                        if (!xx3.a((String)lowercaseScheme, scheme)) {
                            Uri.Builder builder = uri.buildUpon();
                            String lowercaseScheme2 = scheme.toLowerCase(rootLocale);
                            result = builder.scheme(lowercaseScheme2).build();
                        }
                        return result;
                    }
                }

                result = Uri.parse("https://" + string);
                return result;
            } catch (Throwable throwable) {
                throwable.printStackTrace();
                return null;
            }
        }

        return result;
    }

    public static final boolean equalsIgnoreCase(final String str, final String other) {
        return iq7.I(str, other, true);
    }

    public static final String urlDecode(String str) {
        String result;
        try {
            // URLDecoder turns '+' into a space and %XX escapes into UTF-8 bytes, so "a+b%21"
            // gives "a b!"; a malformed escape such as a trailing "%" throws
            // IllegalArgumentException to the caller.
            result = URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            result = null;
        }

        return result;
    }

    public static final String extractHost(final String str) {
        String input = str;
        // Null and iq7.Y-accepted input give null.
        if (str != null) {
            if (iq7.Y(input)) {
                input = null;
            } else {
                final String string = str;
                int startIndex = 0;
                if (eq7.E(string, "https://", false, 2, null)) {
                    startIndex = 8;
                } else if (eq7.E(string, "http://", false, 2, null)) {
                    startIndex = 7;
                }

                int endIndex = iq7.V(input, '/', startIndex, false, 4, null);
                if (startIndex == 0 && endIndex == -1 || endIndex == -1) {
                    if (startIndex > 0) {
                        input = str.substring(startIndex);
                    } else {
                        input = str;
                    }
                } else {
                    input = str.substring(startIndex, endIndex);
                }
            }
        } else {
            input = null;
        }

        return input;
    }

    public static final boolean equalsOrBothEmpty(final CharSequence text, final CharSequence text2) {
        boolean firstEmpty = isNullOrEmpty(text);
        // Null and empty count as equal to each other; if only one side is empty the result is
        // false before any text comparison.
        if (firstEmpty == isNullOrEmpty(text2)) {
            return firstEmpty ? true : equalsWithSpans(text, text2);
        }
        return false;
    }

    public static final boolean equalsIgnoreCaseOrBothEmpty(final String str, final String str2) {
        boolean firstEmpty = isNullOrEmpty((CharSequence)str);
        // Same emptiness rule as equalsOrBothEmpty, with eq7.u given true for the non-empty case.
        if (firstEmpty == isNullOrEmpty((CharSequence)str2)) {
            return firstEmpty ? true : eq7.u(str, str2, true);
        }
        return false;
    }

    public static final boolean equalsWithSpans(final CharSequence text1, final CharSequence text2) {
        // Two non-Spanned values go straight to xx3.a.
        if (!(text1 instanceof Spanned)) {
            if (!(text2 instanceof Spanned)) {
                return xx3.a(text1, text2);
            }
        }

        try {
            return xx3.a(text1, text2);
        } catch (Throwable throwable) {
            if (!xx3.a(text1.toString(), text2.toString())) {
                return false;
            }
            Object[] textSpans1 = text1 instanceof Spanned
                    ? ((Spanned) text1).getSpans(0, text1.length(), Object.class)
                    : null;
            Object[] textSpans2 = text2 instanceof Spanned
                    ? ((Spanned) text2).getSpans(0, text2.length(), Object.class)
                    : null;
            if ((textSpans1 != null ? textSpans1.length : 0)
                    != (textSpans2 != null ? textSpans2.length : 0)) {
                return false;
            }

            final int length = textSpans1 != null ? textSpans1.length : 0;
            // Both span arrays are empty here, so matching text is enough.
            if (length == 0) return true;
            if (!(text1 instanceof Spanned) || textSpans1 == null) {
                b60.a("Failed requirement.");
                return false;
            }
            if (!(text2 instanceof Spanned) || textSpans2 == null) {
                b60.a("Failed requirement.");
                return false;
            }
            for (int index = 0; index < length; ++index) {
                try {
                    Object span1 = textSpans1[index];
                    Object span2 = textSpans2[index];

                    if (!xx3.a(span1, span2)) return false;
                    if (((Spanned) text1).getSpanStart(span1) != ((Spanned) text2).getSpanStart(span2))
                        return false;
                    if (((Spanned) text1).getSpanEnd(span1) != ((Spanned) text2).getSpanEnd(span2))
                        return false;
                } catch (Throwable e1) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * str must be non-null, because length() is read first. A '%' followed by another '%' counts
     * as escaped, and both are skipped; a '%' as the last char does not count. Example: "100%%"
     * gives false, while "50% off" gives true at the '%' at index 2.
     */
    public static final boolean hasUnescapedPercent(final String str) {
        boolean result = false;
        int length = str.length();
        int nextIndex = 0;

        while(true) {
            int percentIndex = iq7.V((CharSequence)str, '%', nextIndex, false, 4, null);
            if (percentIndex == -1) {
                break;
            }

            int nextIdx = percentIndex + 1;
            if (nextIdx >= length) {
                break;
            }

            if (str.charAt(nextIdx) != '%') {
                result = true;
                break;
            }

            nextIndex = percentIndex + 2;
            if (nextIndex == -1) {
                break;
            }
        }

        return result;
    }

    public static final int indexOfString(final CharSequence toSearch, final String searchFor) {
        return indexOfFromDefault(toSearch, searchFor, 0, 4, null);
    }

    public static final int indexOfFrom(final CharSequence toSearch, final String searchFor, final int startIndex) {
        return iq7.W(toSearch, searchFor, startIndex, false, 4, null);
    }

    public static int indexOfFromDefault(CharSequence toSearch, String searchFor, int startIndex, int mask, Object marker) {
        // Mask bit 4, which indexOfString passes, resets startIndex to 0.
        if ((mask & 4) != 0) {
            startIndex = 0;
        }
        return indexOfFrom(toSearch, searchFor, startIndex);
    }

    public static final boolean isSingleSegment(final String str) {
        // Null gives false without calling iq7.J.
        return str != null && !iq7.J((CharSequence)str, '/', false, 2, null);
    }

    public static final boolean isNullOrEmpty(final CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static final boolean isNullOrBlank(final CharSequence text) {
        return text == null || iq7.Y(text);
    }

    public static final boolean isBlank(final CharSequence text) {
        // Null and iq7.Y-accepted text count as blank. Otherwise each char must pass vq0.c or be
        // U+200B, the zero-width space, so text made only of U+200B is blank whatever vq0.c says.
        if (text != null && !iq7.Y(text)) {
            final int length = text.length();
            for (int index = 0; index < length; ++index) {
                if (!vq0.c(text.charAt(index)) && text.charAt(index) != '\u200b') {
                    return false;
                }
            }
        }

        return true;
    }

    public static final boolean isDigit(final char c1) {
        // ':' is the char right after '9', so only ASCII '0' to '9' pass; other Unicode digits,
        // such as Arabic-Indic ones, fail.
        return '0' <= c1 && c1 < ':';
    }

    public static final boolean isAllDigits(final String text) {
        // Null and iq7.Y-accepted text give false; a sign, as in "-5", or a decimal point fails
        // the digit test.
        if (text != null && !iq7.Y(text)) {
            final int length = text.length();
            for (int index = 0; index < length; ++index) {
                if (!isDigit(text.charAt(index))) {
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    public static final String join(
            final String _firstSeparator,
            final String _lastSeparator,
            final List<String> elements) {
        // Every gap uses _firstSeparator except the last, which uses _lastSeparator. Example: ", "
        // and " and " over [a, b, c] give "a, b and c", two elements give "a and b", and one
        // element comes back alone.
        final int size = elements.size();
        if (size == 0)
            return "";

        // length only sizes the StringBuilder, so an estimate that is off by a separator changes
        // no output.
        int length = tb6.b(0, (_firstSeparator.length() * (size - 2))) + _lastSeparator.length();
        Iterator iterator = elements.iterator();
        int eac = 0;

        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            length += element.length();
            eac += 1;
            if (eac == size)
                break;
        }

        StringBuilder sb = new StringBuilder(length);
        iterator = elements.iterator();

        eac = 0;
        while (iterator.hasNext()) {
            String element = (String) iterator.next();
            if (eac > 0) {
                boolean isLast = (eac == size - 1);
                String separator = isLast ? _lastSeparator : _firstSeparator;
                sb.append(separator);
            }
            sb.append(element);
            eac += 1;

            if (eac == size)
                break;
        }

        return sb.toString();
    }

    public static final String joinInts(final String separator, final int[] integers) throws IOException {
        return e9.V(integers, separator, null, null, 0, null, null, 62, null);
    }

    public static final int lengthOrZero(final CharSequence text) {
        int length;
        if (text != null)
            length = text.length();
        else
            length = 0;

        return length;
    }

    public static final String truncate(final String s, final int maxLength) {
        String str;
        if (s != null)
            str = s;
        else
            str = null;

        // Null and empty strings come back as given. The cut counts chars, so it can split a
        // surrogate pair, and a negative maxLength makes substring throw for non-empty input.
        if (str != null && str.length() != 0)
            str = s.length() > maxLength
                    ? s.substring(0, maxLength)
                    : str;

        return str;
    }

    public static final String zeroPad10(final int num) {
        String numStr = String.valueOf(num);
        // Pads to ten chars, so 42 gives "0000000042"; a string already ten or more chars long,
        // such as 1234567890, is returned as it is.
        int length = 10 - numStr.length();

        if (length <= 0)
            return numStr;

        StringBuilder literalStr = new StringBuilder(10);
        for (int i = 0; i < length; ++i)
            literalStr.append('0');

        return literalStr.append(numStr).toString();
    }

    public static final String repeat(final String s, final int n) {
        // An n of 0 or an empty s gives "", and an n of 1 returns s itself. A negative n reaches
        // the StringBuilder with a negative capacity, which throws NegativeArraySizeException.
        if (n == 0 || s.length() == 0)
            return "";

        if (n == 1)
            return s;

        final StringBuilder builder = new StringBuilder(s.length() * n);

        if (n >= 0) {
            int i = 1;
            while (true) {
                // Appends s exactly n times, so repeat("ab", 3) gives "ababab".
                builder.append(s);
                if (i == n) {
                    break;
                }
                i++;
            }
        }

        return builder.toString();
    }

    public static final int toLowerCodePoint(final int codePoint) {
        return Character.toLowerCase(codePoint);
    }

    public static final int parseIntOrZero(final String str) {
        return parseIntOrDefault(str, 0, 2, null);
    }

    public static final int parseIntOr(final String str, final int def) {
        Integer result = null;
        // A null str or a null from dq7.m falls back to def.
        if (str != null) {
            Integer value = dq7.m(str);
            if (value != null) {
                result = value;
            }
        }
        if (result != null) {
            return result;
        }
        return def;
    }

    static {
        final Charset charset;
        Charset utf8;
        // API 19 and up read the StandardCharsets constant, and older versions look the charset up
        // by name; either way UTF8 is assigned the UTF-8 charset once.
        if (Build.VERSION.SDK_INT >= 19) {
            charset = StandardCharsets.UTF_8;
            utf8 = charset;
        } else {
            charset = Charset.forName("UTF-8");
            utf8 = charset;
        }
        UTF8 = utf8;
    }
}
