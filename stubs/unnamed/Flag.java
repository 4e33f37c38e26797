package unnamed;

/**
 * Stand-in for a phenotype flag: its full name (the factory's prefix, the name, the factory's
 * suffix), its default and, for object flags, its parser.
 */
public final class Flag {
    public final FlagFactory factory;
    public final String name;
    public final Object defaultValue;
    public final FlagValueParser parser;

    public Flag(FlagFactory factory, String name, Object defaultValue, FlagValueParser parser) {
        this.factory = factory;
        this.name = FlagFactory.getPrefix(factory) + name + FlagFactory.getSuffix(factory);
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public static Flag ofObject(FlagFactory factory, String name, Object defaultValue, FlagValueParser parser) {
        return new Flag(factory, name, defaultValue, parser);
    }

    public static Flag ofString(FlagFactory factory, String name, String defaultValue) {
        return new Flag(factory, name, defaultValue, null);
    }

    public static Flag ofBoolean(FlagFactory factory, String name, boolean defaultValue) {
        return new Flag(factory, name, defaultValue, null);
    }
}
