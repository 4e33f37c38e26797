package unnamed;

/** The description of a TdApi object: the text that the object prints. */
public class TdDescription extends Description {
  public TdDescription(String text) {
    super(text);
  }
}
