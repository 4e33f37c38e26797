package unnamed;

/** Built-in theme 3: the base colours under its own id. */
public final class BuiltInTheme3 extends BaseColorScheme {
  public BuiltInTheme3() {
    super(3);
  }
}
