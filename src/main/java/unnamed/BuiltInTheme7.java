package unnamed;

/** Built-in theme 7: the base colours under its own id. */
public final class BuiltInTheme7 extends BaseColorScheme {
  public BuiltInTheme7() {
    super(7);
  }
}
