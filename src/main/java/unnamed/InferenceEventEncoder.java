/*
 * Holds one shared encoder instance and three field descriptors, inferenceCommonLogEvent, options
 * and imageInfo, which the static block builds once. Each descriptor pairs its field name with a
 * format carrying tag 1, 2 or 3 respectively, so the three fields get distinct tags.
 */
package unnamed;

public final class InferenceEventEncoder implements yj5 {
  public static final InferenceEventEncoder INSTANCE = new InferenceEventEncoder();
  public static final up2 inferenceCommonLogEventDescriptor;
  public static final up2 optionsDescriptor;
  public static final up2 imageInfoDescriptor;

  static {
    up2.b builder = up2.a("inferenceCommonLogEvent");
    FormatBuilder format = new FormatBuilder();
    format.setTag(1);
    inferenceCommonLogEventDescriptor = builder.b(format.build()).a();
    builder = up2.a("options");
    format = new FormatBuilder();
    format.setTag(2);
    optionsDescriptor = builder.b(format.build()).a();
    builder = up2.a("imageInfo");
    format = new FormatBuilder();
    format.setTag(3);
    imageInfoDescriptor = builder.b(format.build()).a();
  }

  @Override
  public final void a(Object value, Object contextObject) {
    NullChecks.check(value);
    EncodingContext context = (EncodingContext) contextObject;
    throw null;
  }
}
