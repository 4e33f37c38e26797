package unnamed;

/** Stand-in for protobuf-lite's MessageLiteToString.printField: one field as text, on its own line. */
public final class TextFormatter {
  private TextFormatter() {}

  /** The app's text formatter shares this short name; its one plain-text call (CollapseView's label) shows the text as given. */
  public static String format(String text) {
    return text;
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
