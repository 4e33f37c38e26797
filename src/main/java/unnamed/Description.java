package unnamed;

/** A text that describes a value. */
public class Description {
  public final String text;

  public Description(String text) {
    this.text = text;
  }

  @Override
  public String toString() {
    return text;
  }
}
