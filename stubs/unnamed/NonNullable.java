package unnamed;

/** Stand-in for the base that {@link NullableBase} extends: keeps the three values it is given. */
public abstract class NonNullable {
  public final Object value;
  public final boolean flag;
  public final int code;

  protected NonNullable(Object value, boolean flag, int code) {
    this.value = value;
    this.flag = flag;
    this.code = code;
  }
}
