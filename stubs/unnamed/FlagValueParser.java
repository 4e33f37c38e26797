package unnamed;

/** Stand-in for the phenotype parser that turns a stored flag string into its value. */
public interface FlagValueParser {
    Object parse(String value);
}
