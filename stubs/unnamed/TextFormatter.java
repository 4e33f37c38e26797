package unnamed;

/**
 * Stand-in for protobuf-lite's MessageLiteToString.printField: one field as text, on its own line.
 * The app's own code calls its link finder by the same name: format, below (app logic, not a stand-in).
 */
public final class TextFormatter {
  private TextFormatter() {}

  /** The app's text formatter shares this short name; its one plain-text call (CollapseView's label) shows the text as given. */
  public static String format(String text) {
    return text;
  }

  /** The links of text when it has any (a link span each), else null. */
  public static TextEntity[] format(AccountContext client, String text, boolean hasLinks, ChatUi.WebAppListener source) {
    if (!hasLinks) {
      return null;
    }
    java.util.List<TextEntity> entities = new java.util.ArrayList<>();
    java.util.regex.Matcher matcher = android.util.Patterns.WEB_URL.matcher(text);
    while (matcher.find()) {
      String url = matcher.group();
      entities.add(new TextEntity(matcher.start(), url.length(), new android.text.style.URLSpan(url.contains("://") ? url : "https://" + url)));
    }
    return entities.isEmpty() ? null : entities.toArray(new TextEntity[0]);
  }

  /** The app's: a formatted text to show, its text as given (custom emoji show their characters). */
  public static CharSequence toSpannable(org.drinkless.tdlib.TdApi.FormattedText text) {
    return new android.text.SpannableString(text.text);
  }

  public static void printField(StringBuilder buffer, int indent, String name, Object value) {
    buffer.append('\n');
    indent(buffer, indent);
    buffer.append(name);
    if (value instanceof ByteString2) {
      buffer.append(": \"").append(CEscaper.escapeBytes((ByteString2) value)).append('"');
    } else if (value instanceof UnknownFieldSetLite) {
      buffer.append(" {");
      ((UnknownFieldSetLite) value).printTo(buffer, indent + 2);
      buffer.append('\n');
      indent(buffer, indent);
      buffer.append('}');
    } else {
      buffer.append(": ").append(value);
    }
  }

  private static void indent(StringBuilder buffer, int indent) {
    for (int i = 0; i < indent; i++) {
      buffer.append(' ');
    }
  }
}
