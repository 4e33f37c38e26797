/*
 * Holds a shared instance and three keys, all built once in the static initializer. Each key pairs
 * a setting name with a format built from a FormatBuilder carrying its own tag: 1, 2 or 3. The a
 * method checks its first argument with NullChecks and casts the second to EncodingContext.
 */
package unnamed;

public final class DetectorSettings implements yj5 {

    public static final DetectorSettings instance;
    public final static up2 detectorModeKey;
    public final static up2 smoothingRatioKey;
    public final static up2 rawSizeMaskKey;

    static {
        instance = new DetectorSettings();

        // Every key takes the same three steps: start a builder from the name, attach the built
        // format with b, then finish with a. A new FormatBuilder is made for each key, so the tags
        // do not carry over.
        up2.b builder = up2.a("detectorMode");
        FormatBuilder formatBuilder = new FormatBuilder();
        formatBuilder.setTag(1);

        detectorModeKey = builder.b(formatBuilder.build()).a();

        builder = up2.a("streamModeSmoothingRatio");
        formatBuilder = new FormatBuilder();
        formatBuilder.setTag(2);

        smoothingRatioKey = builder.b(formatBuilder.build()).a();

        builder = up2.a("rawSizeMaskEnabled");
        formatBuilder = new FormatBuilder();
        formatBuilder.setTag(3);
        rawSizeMaskKey = builder.b(formatBuilder.build()).a();
    }

    @Override
    public final void a(Object object, Object ctx) {
        NullChecks.check(object);
        EncodingContext context = (EncodingContext) ctx;
        throw null;
    }
}
