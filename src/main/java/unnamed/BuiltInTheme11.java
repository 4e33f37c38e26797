package unnamed;

/** Built-in theme 11: the base colours under its own id. */
public final class BuiltInTheme11 extends BaseColorScheme {
  public BuiltInTheme11() {
    super(11);
  }
}
