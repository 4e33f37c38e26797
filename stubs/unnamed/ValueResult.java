// Stand-in for the camera library's identifier value (the Result that Result.of makes).
package unnamed;

public final class ValueResult extends Result {
  public final Object value;

  public ValueResult (Object value) {
    this.value = value;
  }

  @Override
  public Object getValue () {
    return value;
  }

  @Override
  public boolean equals (Object o) {
    return o instanceof ValueResult && java.util.Objects.equals(((ValueResult) o).value, value);
  }

  @Override
  public int hashCode () {
    return java.util.Objects.hashCode(value);
  }
}
