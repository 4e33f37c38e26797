/*
 * Fills a table, indexed by ProtoFieldType ordinal, with a fixed number for each of eighteen
 * constants, from DOUBLE as 1 through MESSAGE as 18.
 */
package unnamed;

// Case indices for switch statements over the protobuf field types.
public abstract class WireTypeDispatch {

  /**
   * Sized from the enum at class initialization, so every ordinal has a slot; any ordinal not
   * assigned below stays 0, which matches no case.
   */
  public static final int[] FIELD_TYPE_CASES = new int[ProtoFieldType.values().length];

  static {
    // Each mapping has its own guard: if a named constant is missing from the ProtoFieldType
    // loaded at run time, only that entry is skipped and the rest are still filled in.
    try {
      FIELD_TYPE_CASES[ProtoFieldType.DOUBLE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.FLOAT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.INT64.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.UINT64.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.INT32.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.FIXED64.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.FIXED32.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
    try {
      // For example, a switch on this table handles BOOL under case 8, whatever BOOL's ordinal
      // happens to be.
      FIELD_TYPE_CASES[ProtoFieldType.BOOL.ordinal()] = 8;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.UINT32.ordinal()] = 9;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.SFIXED32.ordinal()] = 10;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.SFIXED64.ordinal()] = 11;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.SINT32.ordinal()] = 12;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.SINT64.ordinal()] = 13;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.ENUM.ordinal()] = 14;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.BYTES.ordinal()] = 15;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.STRING.ordinal()] = 16;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.GROUP.ordinal()] = 17;
    } catch (NoSuchFieldError e) {}
    try {
      FIELD_TYPE_CASES[ProtoFieldType.MESSAGE.ordinal()] = 18;
    } catch (NoSuchFieldError e) {}
  }
}
