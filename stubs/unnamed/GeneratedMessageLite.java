/*
 * Every size, hash, equality, write and merge goes through the per-class schema from SCHEMAS.
 * Protobuf-lite memoizes a message's serialized size and hash code, but this stub recomputes both
 * on each call.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for protobuf-lite's GeneratedMessageLite, the base of the generated messages, with its
 * Builder, parser and repeated-field list. A message answers the runtime through g/dynamicMethod
 * (method codes in {@link e}). The schema comes from the message info that a message builds; as
 * the generated messages hide their info strings, the schema keeps no named fields, and all wire
 * fields are kept as unknown fields through {@link FieldHelper}. Short names (m, i, a, b) and
 * register, newInfo, newList and dispatch are the same members under the names that some callers use.
 */
public abstract class GeneratedMessageLite extends LiteMessage implements MessageLiteOrBuilder {
  private static final Map<Class, GeneratedMessageLite> defaultInstances = new ConcurrentHashMap<>();
  public static final FieldAccessor UNKNOWN_FIELDS = new FieldHelper();
  public static final MessageInfoProvider INFO_FACTORY = new CompositeFactory(new InfoFactory());
  public static final ServiceLocator2 SCHEMAS = new SchemaRegistry();

  /** The runtime's method codes, passed to g as its first argument. */
  public static final class e {
    public static final int a = 1; // get memoized is-initialized
    public static final int b = 2; // set memoized is-initialized
    public static final int c = 3; // build message info
    public static final int d = 4; // new mutable instance
    public static final int e = 5; // new builder
    public static final int f = 6; // get default instance
    public static final int g = 7; // get parser

    public static int[] a() {
      return new int[] {a, b, c, d, e, f, g};
    }
  }

  public Object g(int method, Object arg0, Object arg1) {
    return dynamicMethod(method, arg0, arg1);
  }

  public Object dynamicMethod(int method, Object arg0, Object arg1) {
    return dispatch(method, arg0, arg1);
  }

  public Object dispatch(int method, Object arg0, Object arg1) {
    throw new UnsupportedOperationException();
  }

  public static void registerDefaultInstance(Class clazz, GeneratedMessageLite defaultInstance) {
    defaultInstances.put(clazz, defaultInstance);
  }

  public static void m(Class clazz, GeneratedMessageLite defaultInstance) {
    registerDefaultInstance(clazz, defaultInstance);
  }

  public static void register(Class clazz, GeneratedMessageLite defaultInstance) {
    registerDefaultInstance(clazz, defaultInstance);
  }

  public static GeneratedMessageLite getDefaultInstance(Class clazz) {
    GeneratedMessageLite instance = defaultInstances.get(clazz);
    if (instance == null) {
      try {
        Class.forName(clazz.getName(), true, clazz.getClassLoader());
      } catch (ClassNotFoundException e) {
        throw new IllegalStateException("Class initialization cannot fail.", e);
      }
      instance = defaultInstances.get(clazz);
    }
    // Protobuf-lite tries once more here by allocating an instance of the class and asking it for
    // its default before it throws. This stub throws as soon as the registry still lacks the class
    // after initialization.
    if (instance == null) {
      throw new IllegalStateException("Unable to get default instance for: " + clazz.getName());
    }
    return instance;
  }

  public static MessageSchemaInfo newMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    return new RawMessageInfo(defaultInstance, info, objects);
  }

  public static MessageSchemaInfo i(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static MessageSchemaInfo newInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
    return newMessageInfo(defaultInstance, info, objects);
  }

  public static ProtobufList emptyProtobufList() {
    return ProtobufArrayList.EMPTY;
  }

  public static MessageList newList() {
    return ProtobufArrayList.EMPTY;
  }

  public static ProtobufList mutableCopy(ProtobufList list) {
    int size = list.size();
    return (ProtobufList) list.slice(size == 0 ? 10 : size * 2);
  }

  public final GeneratedMessageLite newMutableInstance() {
    return (GeneratedMessageLite) g(e.d, null, null);
  }

  public final Builder createBuilder() {
    return (Builder) g(e.e, null, null);
  }

  public final Builder createBuilder(GeneratedMessageLite prototype) {
    return createBuilder().mergeFrom(prototype);
  }

  public final Parser getParserForType() {
    return (Parser) g(e.g, null, null);
  }

  public final ClassSchema schema() {
    return SCHEMAS.getService(getClass());
  }

  public final int getSerializedSize() {
    return schema().computeSize(this);
  }

  public final void writeTo(CodedSizes output) {
    schema().writeTo(this, new CodedStream(output));
  }

  public final byte[] toByteArray() {
    byte[] result = new byte[getSerializedSize()];
    CodedSizes output = CodedSizes.newInstance(result);
    writeTo(output);
    output.checkNoSpaceLeft();
    return result;
  }

  public final void makeImmutable() {
    schema().makeImmutable(this);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    return schema().isEqual(this, other);
  }

  @Override
  public int hashCode() {
    return schema().hashCodeOf(this);
  }

  /** Parses a whole message of the default instance's type from its wire bytes. */
  public static GeneratedMessageLite parseFrom(GeneratedMessageLite defaultInstance, byte[] data) throws ErrorMessages {
    GeneratedMessageLite message = defaultInstance.newMutableInstance();
    UnknownFieldSetLite fields = UnknownFields.create();
    CodedStream input = new CodedStream(data, 0, data.length);
    try {
      UNKNOWN_FIELDS.readInto(fields, input);
    } catch (IndexOutOfBoundsException e) {
      throw ErrorMessages.truncatedMessage();
    }
    if (input.position != input.limit) {
      throw ErrorMessages.truncatedMessage();
    }
    UNKNOWN_FIELDS.setFieldValue(message, fields);
    message.makeImmutable();
    return message;
  }

  public static class Builder implements MessageLiteOrBuilder {
    protected final GeneratedMessageLite defaultInstance;
    protected GeneratedMessageLite instance;
    protected boolean isBuilt;

    protected Builder(GeneratedMessageLite defaultInstance) {
      this.defaultInstance = defaultInstance;
      this.instance = defaultInstance.newMutableInstance();
    }

    /** Replaces the built (now immutable) instance with a mutable copy of it. */
    protected void copyOnWrite() {
      GeneratedMessageLite copy = defaultInstance.newMutableInstance();
      copy.schema().mergeFrom(copy, instance);
      instance = copy;
    }

    public final Builder mergeFrom(GeneratedMessageLite message) {
      if (isBuilt) {
        copyOnWrite();
        isBuilt = false;
      }
      instance.schema().mergeFrom(instance, message);
      return this;
    }

    /**
     * Protobuf-lite's build throws when the built message is not initialized; this stub makes no
     * such check.
     */
    public GeneratedMessageLite build() {
      if (!isBuilt) {
        instance.makeImmutable();
        isBuilt = true;
      }
      return instance;
    }
  }

  public static class b extends Builder {
    protected b(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }

  public static class DefaultInstanceBasedParser implements MessageParser, vrb {
    private final GeneratedMessageLite defaultInstance;

    public DefaultInstanceBasedParser(GeneratedMessageLite defaultInstance) {
      this.defaultInstance = defaultInstance;
    }

    @Override
    public Object parseFrom(byte[] data) throws ErrorMessages {
      return GeneratedMessageLite.parseFrom(defaultInstance, data);
    }
  }

  public static class DefaultInstanceParser extends DefaultInstanceBasedParser {
    public DefaultInstanceParser(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }

  public static class a extends DefaultInstanceBasedParser {
    public a(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
    }
  }

  /** A message's info: its default instance, its field-layout string and the objects it names. */
  public static final class RawMessageInfo implements MessageSchemaInfo {
    public final GeneratedMessageLite defaultInstance;
    public final String info;
    public final Object[] objects;

    RawMessageInfo(GeneratedMessageLite defaultInstance, String info, Object[] objects) {
      this.defaultInstance = defaultInstance;
      this.info = info;
      this.objects = objects;
    }
  }

  /** Message infos of generated messages, built by the message itself. */
  public static final class InfoFactory implements MessageInfoProvider {
    @Override
    public boolean zza(Class clazz) {
      return GeneratedMessageLite.class.isAssignableFrom(clazz);
    }

    @Override
    public MessageSchemaInfo zzb(Class clazz) {
      if (!zza(clazz)) {
        throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
      }
      return (MessageSchemaInfo) getDefaultInstance(clazz).g(e.c, null, null);
    }
  }

  /** One schema a message class, made from the info that INFO_FACTORY gives for it. */
  static final class SchemaRegistry implements ServiceLocator2 {
    private final Map<Class, ClassSchema> schemas = new ConcurrentHashMap<>();

    @Override
    public ClassSchema getService(Class<?> cls) {
      ClassSchema schema = schemas.get(cls);
      if (schema == null) {
        // Protobuf-lite registers a new schema with putIfAbsent and keeps whichever came first, so
        // all threads share one schema. Here two threads asking at once can each build and store
        // their own.
        schema = new HiddenInfoSchema((RawMessageInfo) INFO_FACTORY.zzb(cls));
        schemas.put(cls, schema);
      }
      return schema;
    }
  }

  /**
   * The schema of a message whose info string is hidden: it names no fields, so every field on
   * the wire is an unknown field, kept, merged, compared and written back through UNKNOWN_FIELDS.
   */
  static final class HiddenInfoSchema implements ClassSchema, ParsingSchema {
    final RawMessageInfo info;

    HiddenInfoSchema(RawMessageInfo info) {
      this.info = info;
    }

    @Override
    public boolean isInitialized(Object message) {
      // Protobuf-lite checks required fields and nested messages here. This stub reports every
      // message as initialized, so parsing never fails for a missing required field.
      return true;
    }

    @Override
    public boolean isEqual(Object message, Object other) {
      return UNKNOWN_FIELDS.getFieldValue(message).equals(UNKNOWN_FIELDS.getFieldValue(other));
    }

    @Override
    public void mergeFrom(Object message, Object other) {
      Object merged = UNKNOWN_FIELDS.mergeValues(
          UNKNOWN_FIELDS.getFieldValue(message), UNKNOWN_FIELDS.getFieldValue(other));
      UNKNOWN_FIELDS.setFieldValue(message, merged);
    }

    @Override
    public int hashCodeOf(Object message) {
      return UNKNOWN_FIELDS.getFieldValue(message).hashCode();
    }

    @Override
    public void writeTo(Object message, CodedStream coder) {
      UNKNOWN_FIELDS.writeTo(UNKNOWN_FIELDS.getFieldValue(message), coder);
    }

    @Override
    public int computeSize(Object message) {
      return UNKNOWN_FIELDS.sizeOf(UNKNOWN_FIELDS.getFieldValue(message));
    }

    @Override
    public void makeImmutable(Object message) {
      UNKNOWN_FIELDS.makeImmutable(message);
    }
  }

  /** The list of a repeated field; once frozen, every change throws UnsupportedOperationException. */
  static final class ProtobufArrayList extends AbstractList implements MessageList, RandomAccess {
    static final ProtobufArrayList EMPTY = new ProtobufArrayList(new ArrayList(0));

    static {
      EMPTY.freeze();
    }

    private final ArrayList elements;
    private boolean modifiable = true;

    ProtobufArrayList(ArrayList elements) {
      this.elements = elements;
    }

    private void ensureModifiable() {
      if (!modifiable) {
        throw new UnsupportedOperationException();
      }
    }

    @Override
    public Object get(int index) {
      return elements.get(index);
    }

    @Override
    public int size() {
      return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
      ensureModifiable();
      return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
      ensureModifiable();
      elements.add(index, element);
      modCount++;
    }

    @Override
    public Object remove(int index) {
      ensureModifiable();
      modCount++;
      return elements.remove(index);
    }

    @Override
    public FrozenList slice(int capacity) {
      if (capacity < elements.size()) {
        throw new IllegalArgumentException();
      }
      ArrayList copy = new ArrayList(capacity);
      copy.addAll(elements);
      return new ProtobufArrayList(copy);
    }

    @Override
    public void freeze() {
      modifiable = false;
    }

    @Override
    public boolean isReadOnlyView() {
      return !modifiable;
    }

    @Override
    public boolean isModifiable() {
      return modifiable;
    }
  }
}
