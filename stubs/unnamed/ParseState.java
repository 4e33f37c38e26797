package unnamed;

/** Stand-in for protobuf-lite's ArrayDecoders.Registers: the values a decode step hands back. */
public final class ParseState {
  public int value;
  public long longValue;
  public Object text;
}
