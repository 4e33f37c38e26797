/*
 * Singleton encoder that writes a KeyHolder's value into an EncodingContext under the "format"
 * field descriptor, which the static block builds once with tag 1.
 */
package unnamed;

import java.io.IOException;

public final class FormatEncoder implements Encoder {
    public static final FormatEncoder INSTANCE = new FormatEncoder();
    public static final FieldDescriptor FORMAT_DESCRIPTOR;

    static {
        FieldDescriptor.Builder builder = FieldDescriptor.builder("format");
        TagBuilder tag = new TagBuilder();
        tag.tag(1);
        FORMAT_DESCRIPTOR = builder.withProperty(tag.build()).build();
    }


  /**
   * The value must be a KeyHolder and the context an EncodingContext; any other type throws
   * ClassCastException.
   */
  @Override
  public final void encode(Object value, Object context) throws IOException {
    KeyHolder holder = (KeyHolder) value;
    ((EncodingContext) context).add(FORMAT_DESCRIPTOR, holder.getValue());
  }
}
