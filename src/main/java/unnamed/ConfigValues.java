package unnamed;

/** The configuration values that a ConfigProvider supplies. */
public interface ConfigValues {
}
