package unnamed;

/** Built-in theme 2: the base colours under its own id. */
public final class BuiltInTheme2 extends BaseColorScheme {
  public BuiltInTheme2() {
    super(2);
  }
}
