/*
 * JUnit tests for a lite protocol buffer runtime: wire-format writing and reading of unknown
 * fields, parsing and building of generated messages, low-level decoders, UTF-8 encoding and
 * validation, C-style escaping, and the map, entry-set and factory helpers. Most tests build input
 * with the helpers below: sampleFields makes a set with one field of each stored wire type, and
 * write serialises it into an exactly sized array. The tests share no state, so they can run in
 * any order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertThrows;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.NoSuchElementException;
import org.junit.Test;

public class LibProtobufTest {
  /**
   * Truncates each int to its low 8 bits, so wire bytes above 0x7F can be written as plain
   * literals; for example 0xFF becomes the byte -1.
   */
  private static byte[] bytes(int... values) {
    byte[] result = new byte[values.length];
    for (int i = 0; i < values.length; i++) {
      result[i] = (byte) values[i];
    }
    return result;
  }

  private static ByteString2 text(String s) {
    // Encodes as UTF-8, so "hi" becomes the two bytes 'h' and 'i', the length-delimited payload
    // expected in the wire tests.
    byte[] b = s.getBytes(TextCharsets.UTF_8);
    return ByteString2.copyOf(b, 0, b.length);
  }

  /** A set holding one field of each stored wire type, the group with a nested field. */
  private static UnknownFieldSetLite sampleFields() {
    // Field 5, a varint holding 7, inside the group stored as field 4 (tag 4 << 3 | 3), so the
    // group is written as start tag 0x23, then 0x28 7, then end tag 0x24.
    UnknownFieldSetLite group = UnknownFieldSetLite.newInstance();
    group.storeField(5 << 3, 7L);
    UnknownFieldSetLite fields = UnknownFieldSetLite.newInstance();
    fields.storeField(1 << 3, 300L);
    // Tag wire type 1 is fixed64, written little-endian, so this value appears on the wire as
    // bytes 8, 7, ..., 1.
    fields.storeField(2 << 3 | 1, 0x0102030405060708L);
    fields.storeField(3 << 3 | 2, text("hi"));
    fields.storeField(4 << 3 | 3, group);
    // Wire type 5 is fixed32; -2 is written little-endian as 0xFE, 0xFF, 0xFF, 0xFF.
    fields.storeField(6 << 3 | 5, -2);
    return fields;
  }

  private static byte[] write(UnknownFieldSetLite fields) {
    // The buffer is sized from getSerializedSize, and checkNoSpaceLeft then confirms that writeTo
    // filled it exactly, so a mismatch between size and written bytes fails the test.
    byte[] out = new byte[fields.getSerializedSize()];
    CodedSizes output = CodedSizes.newInstance(out);
    fields.writeTo(new CodedStream(output));
    output.checkNoSpaceLeft();
    return out;
  }

  // Job: wire format — varints, fixed values, length-delimited fields and groups written and read back.
  @Test
  public void wireFormatRoundTrip() {
    UnknownFieldSetLite fields = sampleFields();
    byte[] wire = write(fields);
    // 300 as a varint: the low seven bits 0x2C with the continuation bit give 0xAC, then 300 >> 7
    // = 2; 0x08 is field 1 with wire type 0.
    assertArrayEquals(
        bytes(0x08, 0xAC, 0x02,
            0x11, 8, 7, 6, 5, 4, 3, 2, 1,
            0x1A, 2, 'h', 'i',
            0x23, 0x28, 7, 0x24,
            0x35, 0xFE, 0xFF, 0xFF, 0xFF),
        wire);

    UnknownFieldSetLite read = UnknownFieldSetLite.newInstance();
    read.mergeFrom(new CodedStream(wire, 0, wire.length));
    // Equality and hashCode are checked together so that a re-read set is interchangeable with the
    // one that was written.
    assertEquals(fields, read);
    assertEquals(fields.hashCode(), read.hashCode());
  }

  // Job: unknown fields kept through a generated message's parse and serialisation.
  @Test
  public void generatedMessageKeepsUnknownFields() throws Exception {
    byte[] wire = write(sampleFields());
    Parser parser = Entry.getDefaultInstance().getParserForType();
    // Entry has no known fields matching these tags, so every field lands in its unknown set, and
    // toByteArray must reproduce the input byte for byte.
    Entry entry = (Entry) parser.parseFrom(wire);
    assertArrayEquals(wire, entry.toByteArray());
    assertEquals(entry, parser.parseFrom(wire));
    assertNotEquals(Entry.getDefaultInstance(), entry);
  }

  // Job: a generated message built from its builder, serialised and parsed back.
  @Test
  public void generatedMessageBuildSerialiseParse() throws Exception {
    Entry built = (Entry) Entry.newBuilder()
        .setTitle("t")
        .setSource("src")
        .addAllItems(Arrays.asList("a", "b"))
        .build();
    assertEquals("src", built.getSource());
    // The field layout is hidden, so the set fields have no wire form of their own.
    assertEquals(0, built.toByteArray().length);

    byte[] wire = write(sampleFields());
    // SettingsMessage keeps the sample fields as unknown, and createBuilder seeded with the parsed
    // message must carry them into the rebuilt copy unchanged.
    GeneratedMessageLite parsed = GeneratedMessageLite.parseFrom(SettingsMessage.getDefaultInstance(), wire);
    SettingsMessage rebuilt = (SettingsMessage) SettingsMessage.getDefaultInstance()
        .createBuilder((GeneratedMessageLite) parsed).build();
    assertArrayEquals(wire, rebuilt.toByteArray());
    assertTrue(GeneratedMessageLite.parseFrom(ConfigMessage.getDefaultInstance(), wire) instanceof ConfigMessage);
  }

  @Test
  public void builderCopiesBeforeChangingABuiltMessage() throws Exception {
    byte[] wire = write(sampleFields());
    GeneratedMessageLite parsed =
        (GeneratedMessageLite) ProtoMessage.getDefaultInstance().getParserForType().parseFrom(wire);
    GeneratedMessageLite.Builder builder = ProtoMessage.getDefaultInstance().createBuilder();
    // first is built before the merge; if the builder changed that message in place, first would
    // gain the 25 sample bytes instead of staying empty.
    GeneratedMessageLite first = builder.build();
    builder.mergeFrom(parsed);
    assertEquals(0, first.toByteArray().length);
    assertArrayEquals(wire, builder.build().toByteArray());
  }

  @Test
  public void varintsAndFixedValuesDecode() {
    ParseState state = new ParseState();
    // readVarint32 returns the position after the varint (2 here) and leaves the decoded value in
    // state.value.
    assertEquals(2, WireFormatReader.readVarint32(bytes(0xAC, 0x02), 0, state));
    assertEquals(300, state.value);
    // An over-long 32-bit varint keeps its low 32 bits and consumes all its bytes.
    assertEquals(10, WireFormatReader.readVarint32(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), 0, state));
    assertEquals(-1, state.value);
    assertEquals(10, WireFormatReader.readVarint64(bytes(0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF, 0x01), 0, state));
    assertEquals(-1L, state.longValue);
    // Fixed values are little-endian: bytes 1, 0, 0, 0x80 give 0x80000001.
    assertEquals(0x80000001, WireFormatReader.readFixed32(bytes(1, 0, 0, 0x80), 0));
    assertEquals(0xFF00000000000001L, WireFormatReader.readFixed64(bytes(1, 0, 0, 0, 0, 0, 0, 0xFF), 0));
    // The double 1.0 has bits 0x3FF0000000000000, so only its top two bytes, 0xF0 and 0x3F, are
    // nonzero.
    assertEquals(1.0, WireFormatReader.readDouble(bytes(0, 0, 0, 0, 0, 0, 0xF0, 0x3F), 0), 0);
    assertEquals(1.0f, WireFormatReader.readFloat(bytes(0, 0, 0x80, 0x3F), 0), 0);
  }

  @Test
  public void stringsAndBytesDecode() {
    ParseState state = new ParseState();
    // Returns 4: one length byte plus three payload bytes, where 0xC3 0xA9 decode to the accented
    // e.
    assertEquals(4, WireFormatReader.readString(bytes(3, 'a', 0xC3, 0xA9), 0, state));
    assertEquals("a\u00e9", state.text);
    assertEquals(1, WireFormatReader.readStringUtf8(bytes(0), 0, state));
    assertEquals("", state.text);
    assertEquals(3, WireFormatReader.readBytes(bytes(2, 9, 8), 0, state));
    assertEquals(ByteString2.copyOf(bytes(9, 8), 0, 2), state.text);
    assertEquals(1, WireFormatReader.readBytes(bytes(0), 0, state));
    // A zero length gives the shared empty instance rather than a new object.
    assertSame(ByteSequence.EMPTY, state.text);
    // 0xC0 0x80 is an overlong two-byte form, so the UTF-8 check rejects it.
    assertThrows(ErrorMessages.class, () -> WireFormatReader.readStringUtf8(bytes(2, 0xC0, 0x80), 0, new ParseState()));
  }

  @Test
  public void skippingFieldsFollowsWireTypes() {
    ParseState state = new ParseState();
    byte[] data = bytes(0x96, 0x01, 0, 0, 0, 0, 0, 0, 0, 0);
    // Each call returns the position just past the skipped value: 2 for the varint 0x96 0x01, 8
    // for fixed64, 4 for fixed32, and 1 + 2 for the length-delimited field.
    assertEquals(2, WireFormatReader.readMessage(1 << 3, data, 0, data.length, state));
    assertEquals(8, WireFormatReader.readMessage(1 << 3 | 1, data, 0, data.length, state));
    assertEquals(4, WireFormatReader.readMessage(1 << 3 | 5, data, 0, data.length, state));
    assertEquals(3, WireFormatReader.readMessage(1 << 3 | 2, bytes(2, 'x', 'y'), 0, 3, state));
    // Group 1 holding field 2 = 5, closed by end tag 12.
    byte[] group = bytes(0x10, 5, 0x0C);
    assertEquals(3, WireFormatReader.readMessage(1 << 3 | 3, group, 0, group.length, state));
  }

  @Test
  public void invalidTagsAndGroupsAreRejected() {
    ParseState state = new ParseState();
    UnknownFieldSetLite fields = UnknownFieldSetLite.newInstance();
    // Field number 0, and wire types 4, 6 and 7 have no value to read.
    assertThrows(ErrorMessages.class, () -> WireFormatReader.readMessage(0, bytes(0), 0, 1, state));
    assertThrows(ErrorMessages.class, () -> WireFormatReader.readMessage(1 << 3 | 6, bytes(0), 0, 1, state));
    assertThrows(ErrorMessages.class, () -> WireFormatReader.readGroup(1 << 3 | 4, bytes(0), 0, 1, fields, state));
    // Group of field 1 closed by the end tag of field 2, and a group that never closes.
    assertThrows(ErrorMessages.class, () -> WireFormatReader.readGroup(1 << 3 | 3, bytes(0x14), 0, 1, fields, state));
    // After field 2 the data ends before the group's end tag 0x0C appears.
    assertThrows(ErrorMessages.class, () -> WireFormatReader.readMessage(1 << 3 | 3, bytes(0x10, 5), 0, 2, state));
    // None of the rejected reads may leave a stored field behind.
    assertEquals(0, fields.size);
  }

  @Test
  public void malformedMessagesFailToParse() {
    Parser parser = MediaMetrics.getDefaultInstance().getParserForType();
    // A length prefix of 5 with one byte left, a cut-off varint, a cut-off fixed64.
    assertThrows(ErrorMessages.class, () -> parser.parseFrom(bytes(0x0A, 5, 'a')));
    assertThrows(ErrorMessages.class, () -> parser.parseFrom(bytes(0x08, 0x80)));
    assertThrows(ErrorMessages.class, () -> parser.parseFrom(bytes(0x09, 1, 2)));
    assertThrows(ErrorMessages.class, () -> parser.parseFrom(bytes(0x00)));
  }

  @Test
  public void unknownFieldSetRules() {
    UnknownFieldSetLite empty = UnknownFieldSetLite.getDefaultInstance();
    // The shared default set rejects writes, so callers must use newInstance to get a set they can
    // fill.
    assertThrows(UnsupportedOperationException.class, () -> empty.storeField(8, 1L));

    UnknownFieldSetLite a = UnknownFieldSetLite.newInstance();
    a.storeField(1 << 3, 1L);
    UnknownFieldSetLite b = UnknownFieldSetLite.newInstance();
    b.storeField(2 << 3, 2L);
    UnknownFieldSetLite joined = UnknownFieldSetLite.concat(a, b);
    assertEquals(2, joined.size);
    // concat puts a's fields before b's, and the assertion on a.size below shows a is left with
    // its one field.
    assertArrayEquals(bytes(0x08, 1, 0x10, 2), write(joined));
    assertEquals(1, a.size);

    FieldHelper helper = new FieldHelper();
    // Merging with the empty set returns the first operand itself, not a copy.
    assertSame(a, helper.mergeValues(a, empty));
    assertEquals(joined, helper.mergeValues(a, b));

    // Growth past the first 8 slots keeps every entry.
    UnknownFieldSetLite many = UnknownFieldSetLite.newInstance();
    for (int i = 1; i <= 20; i++) {
      many.storeField(i << 3, (long) i);
    }
    // Twenty stores force the arrays to grow past their first 8 slots; the last value must still
    // sit at index 19.
    assertEquals(20L, many.values[19]);

    a.makeImmutable();
    assertThrows(UnsupportedOperationException.class, () -> a.storeField(8, 1L));
  }

  @Test
  public void unknownFieldsAsMessageSetItems() {
    UnknownFieldSetLite fields = UnknownFieldSetLite.newInstance();
    fields.storeField(5 << 3 | 2, text("x"));
    byte[] out = new byte[fields.getSerializedSizeAsMessageSet()];
    CodedSizes output = CodedSizes.newInstance(out);
    fields.writeTo((FieldWriter) new CodedStream(output));
    output.checkNoSpaceLeft();
    // Each length-delimited field becomes a message-set item: group start 0x0B, type id 0x10 5
    // taken from field number 5, message 0x1A 1 'x', group end 0x0C.
    assertArrayEquals(bytes(0x0B, 0x10, 5, 0x1A, 1, 'x', 0x0C), out);
  }

  @Test
  public void unknownFieldsPrintAsText() {
    StringBuilder sb = new StringBuilder();
    sampleFields().printTo(sb, 0);
    // Each field goes on its own line, starting with a newline; the fixed64 0x0102030405060708
    // prints in decimal as 72623859790382856, and the group's field is indented by two spaces.
    assertEquals("\n1: 300\n2: 72623859790382856\n3: \"hi\"\n4 {\n  5: 7\n}\n6: -2", sb.toString());
  }

  @Test
  public void bytesEscapeCStyle() {
    // Quotes, backslash, newline and tab get letter escapes; byte 1 becomes \001, byte 0xFF
    // becomes \377 in octal, and '~' stays as it is.
    assertEquals("a\\\"\\'\\\\\\n\\t\\001\\377~", CEscaper.escapeBytes(
        ByteString2.copyOf(bytes('a', '"', '\'', '\\', '\n', '\t', 1, 0xFF, '~'), 0, 9)));
  }

  @Test
  public void utf8EncodeAndValidate() {
    Utf8Codec codec = new Utf8Codec();
    byte[] out = new byte[10];
    // 1 + 2 + 3 + 4 bytes: the surrogate pair becomes a single four-byte sequence, and the
    // returned value is the end position 10.
    assertEquals(10, codec.encodeUtf8("a\u00e9\u20ac\ud83d\ude00", out, 0, 10));
    assertArrayEquals(bytes('a', 0xC3, 0xA9, 0xE2, 0x82, 0xAC, 0xF0, 0x9F, 0x98, 0x80), out);
    assertEquals(0, codec.validatePartialUtf8(0, out, 0, 10));
    assertThrows(Utf8EncodeException.class, () -> codec.encodeUtf8("a\ud83d", new byte[10], 0, 10));
    // The accented e needs two bytes, but only one is free.
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> codec.encodeUtf8("\u00e9", new byte[1], 0, 1));

    // Overlong lead, a surrogate code point, a stray trailing byte.
    assertEquals(-1, codec.validatePartialUtf8(0, bytes(0xC0, 0x80), 0, 2));
    assertEquals(-1, codec.validatePartialUtf8(0, bytes(0xED, 0xA0, 0x80), 0, 3));
    assertEquals(-1, codec.validatePartialUtf8(0, bytes(0x80, 'a'), 0, 2));
    // Cut-off sequences give a nonzero state that is not -1.
    int state = codec.validatePartialUtf8(0, bytes(0xE2, 0x82), 0, 2);
    assertNotEquals(0, state);
    assertNotEquals(-1, state);
    // The next range takes the cut-off sequence up.
    assertEquals(0, codec.validatePartialUtf8(state, bytes(0xAC, 'a'), 0, 2));
    assertEquals(0, codec.validatePartialUtf8(codec.validatePartialUtf8(0, bytes(0xF0, 0x9F), 0, 2), bytes(0x98, 0x80), 0, 2));
    // A lone lead byte returns that byte, sign-extended, as the carried state.
    assertEquals((byte) 0xC3, codec.validatePartialUtf8(0, bytes(0xC3), 0, 1));
  }

  @Test
  public void byteIteratorEndsWithNoSuchElement() {
    ByteIterator it = ByteString2.copyOf(bytes(4, 5), 0, 2).iterator();
    assertEquals(4, it.nextByte());
    // next returns a boxed Byte, hence the byte cast on the expected value.
    assertEquals((byte) 5, it.next());
    assertFalse(it.hasNext());
    assertThrows(NoSuchElementException.class, it::nextByte);
  }

  @Test
  public void managedMapRules() {
    ManagedLinkedMap map = new ManagedLinkedMap();
    map.put("k", new byte[] {1, 2});
    ManagedLinkedMap other = new ManagedLinkedMap();
    other.put("k", new byte[] {1, 2});
    // The values are different arrays with the same bytes, so equality and hashing must compare
    // array contents.
    assertEquals(map, other);
    assertEquals(map.hashCode(), other.hashCode());
    assertThrows(NullPointerException.class, () -> map.put("n", null));

    // The copy is taken before makeImmutable, so it stays writable after the source is frozen.
    ManagedLinkedMap copy = map.mutableCopy();
    map.makeImmutable();
    assertThrows(UnsupportedOperationException.class, () -> map.put("x", "y"));
    assertThrows(UnsupportedOperationException.class, () -> ManagedLinkedMap.emptyMap().mergeFrom(copy));
    copy.mergeFrom(other);
    copy.remove("k");
    assertTrue(copy.isEmpty());
    // An enum value with no code of its own cannot be hashed and is rejected.
    assertThrows(UnsupportedOperationException.class, () -> ManagedLinkedMap.hashOf(new ProtoEnum() {}));
  }

  @Test
  public void mapEntrySetWritesThrough() {
    SequenceSource source = new SequenceSource();
    MapEntrySet entries = new MapEntrySet(source);
    // Entries written through the set land in the backing source, as the get("a") check below
    // shows.
    assertTrue(entries.add(new AbstractMap.SimpleEntry("b", 2)));
    assertTrue(entries.add(new AbstractMap.SimpleEntry("a", 1)));
    // An entry equal to one already present is not added again, so the size stays 2.
    assertFalse(entries.add(new AbstractMap.SimpleEntry("a", 1)));
    assertEquals(2, entries.size());
    assertEquals(1, source.get("a"));
    // Only an entry whose value matches is removed.
    assertFalse(entries.remove(new AbstractMap.SimpleEntry("a", 9)));
    assertTrue(entries.remove(new AbstractMap.SimpleEntry("a", 1)));
    // With "a" removed, iteration yields the remaining entry "b".
    Map.Entry first = (Map.Entry) entries.iterator().next();
    assertEquals("b", first.getKey());
    entries.clear();
    assertTrue(source.isEmpty());
  }

  @Test
  public void compositeFactoryPicksASupportingFactory() {
    CompositeFactory factory = new CompositeFactory(new GeneratedMessageLite.InfoFactory());
    assertTrue(factory.zza(Entry.class));
    // For a type the wrapped factory supports, zzb returns its RawMessageInfo.
    assertTrue(factory.zzb(Entry.class) instanceof GeneratedMessageLite.RawMessageInfo);
    assertFalse(factory.zza(String.class));
    UnsupportedOperationException e =
        assertThrows(UnsupportedOperationException.class, () -> factory.zzb(String.class));
    // An unsupported type fails with a message naming its class.
    assertEquals("No factory is available for message type: java.lang.String", e.getMessage());
  }

  @Test
  public void generatedMessagesAnswerTheRuntimeCodes() {
    GeneratedMessageLite[] defaults = {
      CameraSettings.getDefaultInstance(), ConfigMessage.getDefaultInstance(), Entry.getDefaultInstance(),
      GeneratedMessageDefaults.getDefaultInstance(), MediaMetrics.getDefaultInstance(),
      MediaMetricsMessage.getDefaultInstance(), ProtoConfig.getDefaultInstance(),
      ProtoConfig.ProtoConfigItem.getDefaultInstance(), ProtoMessage.getDefaultInstance(),
      Settings.getDefaultInstance(), SettingsMessage.getDefaultInstance(), ViewSettingsProto.getDefaultInstance()
    };
    for (GeneratedMessageLite d : defaults) {
      // Each default instance must answer itself for e.f, also when it comes from a freshly built
      // empty message below.
      assertSame(d, d.g(GeneratedMessageLite.e.f, null, null));
      assertSame(d.getClass(), d.newMutableInstance().getClass());
      assertSame(d, d.createBuilder().build().g(GeneratedMessageLite.e.f, null, null));
      assertSame(d.getParserForType(), d.getParserForType());
      // Each default instance must answer (byte) 1 for e.a.
      assertEquals((byte) 1, d.g(GeneratedMessageLite.e.a, null, null));
      assertSame(d, GeneratedMessageLite.getDefaultInstance(d.getClass()));
    }
  }
}
