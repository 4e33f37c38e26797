package unnamed;

/** Stand-in for protobuf-lite's MessageLiteToString.printField: one field as text, on its own line. */
public final class TextFormatter {
  private TextFormatter() {}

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
