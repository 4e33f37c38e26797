package unnamed;

/** Stand-in for an item that {@link ActionQueue} dispatches; EMPTY fills its end marker. */
public class Item {
  public static final Item EMPTY = new Item();
}
