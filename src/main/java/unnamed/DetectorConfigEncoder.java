/*
 * Provides a shared encoder instance and four field descriptors, errorCode, isColdCall, imageInfo
 * and detectorOptions. Each is built once in the static initializer with a property whose flag
 * values run 1 to 4 in that order.
 */
package unnamed;

public final class DetectorConfigEncoder implements Encoder {
    public static final DetectorConfigEncoder INSTANCE = new DetectorConfigEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;

    static {
        // Each descriptor is the builder for a name plus one property from a FieldBuilder, whose
        // setFlags value is the field's number; the four blocks differ only in that name and
        // number.
        FieldDescriptor.Builder builder = FieldDescriptor.builder("errorCode");
        FieldBuilder fieldBuilder = new FieldBuilder();
        fieldBuilder.setFlags(1);
        errorCodeDescriptor = builder.withProperty(fieldBuilder.build()).build();
        FieldDescriptor.Builder builder2 = FieldDescriptor.builder("isColdCall");
        FieldBuilder fieldBuilder2 = new FieldBuilder();
        fieldBuilder2.setFlags(2);
        isColdCallDescriptor = builder2.withProperty(fieldBuilder2.build()).build();
        FieldDescriptor.Builder builder3 = FieldDescriptor.builder("imageInfo");
        FieldBuilder fieldBuilder3 = new FieldBuilder();
        fieldBuilder3.setFlags(3);
        imageInfoDescriptor = builder3.withProperty(fieldBuilder3.build()).build();
        FieldDescriptor.Builder builder4 = FieldDescriptor.builder("detectorOptions");
        FieldBuilder fieldBuilder4 = new FieldBuilder();
        fieldBuilder4.setFlags(4);
        detectorOptionsDescriptor = builder4.withProperty(fieldBuilder4.build()).build();
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Rejects a null object before the context cast.
        Preconditions3.checkNotNull(obj);
        EncodingContext encodingContext = (EncodingContext) obj2;
        throw null;
    }
}
