/*
 * Holds two protobuf extension schemas: a lite one always built, and a full one created by
 * reflection when the class loads. getSchema logs through Log2 and returns null if the full one
 * could not be created.
 */
package unnamed;

public abstract class SchemaLoader {
    public static final ProtoExtensionSchema liteSchema = new LiteSchemaImpl();
    public static final ProtoExtensionSchema schema = loadFullSchema();

    public static ProtoExtensionSchema getLiteSchema() {
        return liteSchema;
    }

    public static ProtoExtensionSchema getSchema() {
        ProtoExtensionSchema javaSchema = schema;
        if (javaSchema != null) {
            return javaSchema;
        }
        Log2.report("Protobuf runtime is not correctly loaded.");
        return null;
    }

    public static ProtoExtensionSchema loadFullSchema() {
        try {
            // Any exception, such as the class being absent, yields null instead of propagating.
            return (ProtoExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
