package unnamed;

/** Built-in theme 9: the base colours under its own id. */
public final class BuiltInTheme9 extends BaseColorScheme {
  public BuiltInTheme9() {
    super(9);
  }
}
