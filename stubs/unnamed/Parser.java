package unnamed;

/** Stand-in for protobuf-lite's Parser: makes a message from its wire bytes. */
public interface Parser {
  Object parseFrom(byte[] data) throws ErrorMessages;

  /**
   * A colour read from a theme by id, which IntReaderAdapter takes its text colour from (the app's
   * own, named beside the stand-in as its callers name it).
   */
  final class Reader {
    public final int colorId;

    public Reader(int colorId) {
      this.colorId = colorId;
    }

    public static int read(Reader reader) {
      return RippleDrawables.getThemeColorById(reader.colorId);
    }
  }
}
