/*
 * Builds one shared encoder instance and four field descriptors named errorCode, isColdCall,
 * imageInfo and detectorOptions, each given a property whose tag is 1, 2, 3 or 4 in that order.
 * All of them are created once in the static initializer, before any caller can read the public
 * static fields.
 */
package unnamed;

public final class DetectionEventEncoder implements Encoder {
    public static final DetectionEventEncoder $instance;
    public static final FieldDescriptor $$errorCodeDescriptor;
    public static final FieldDescriptor $$isColdCallDescriptor;
    public static final FieldDescriptor $$imageInfoDescriptor;
    public static final FieldDescriptor $$detectorOptionsDescriptor;

    @Override
    public final void encode(Object obj, Object obj2) {
        NullChecks.check(obj);
        EncodingContext context = (EncodingContext) obj2;
        throw null;
    }

    static {
        // The singleton is assigned first, so the descriptor fields below are the only other state
        // this class sets up.
        DetectionEventEncoder instance = new DetectionEventEncoder();
        $instance = instance;
        // Each descriptor is built the same way: a fresh FormatBuilder gets its tag, and its built
        // value is attached as the single property; reusing one FormatBuilder would carry the
        // previous tag over.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FormatBuilder format = new FormatBuilder();
        format.tag(1);
        $$errorCodeDescriptor = builder.withProperty(format.build()).build();
        builder = FieldDescriptor.builder("isColdCall");
        format = new FormatBuilder();
        format.tag(2);
        $$isColdCallDescriptor = builder.withProperty(format.build()).build();
        builder = FieldDescriptor.builder("imageInfo");
        format = new FormatBuilder();
        format.tag(3);
        $$imageInfoDescriptor = builder.withProperty(format.build()).build();
        builder = FieldDescriptor.builder("detectorOptions");
        format = new FormatBuilder();
        format.tag(4);
        $$detectorOptionsDescriptor = builder
            .withProperty(format.build())
            .build();
    }
}
