package unnamed;

/** Built-in theme 6: the base colours under its own id. */
public final class BuiltInTheme6 extends BaseColorScheme {
  public BuiltInTheme6() {
    super(6);
  }
}
