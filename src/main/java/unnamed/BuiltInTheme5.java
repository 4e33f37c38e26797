package unnamed;

/** Built-in theme 5: the base colours under its own id. */
public final class BuiltInTheme5 extends BaseColorScheme {
  public BuiltInTheme5() {
    super(5);
  }
}
