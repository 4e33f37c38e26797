package unnamed;

/** An item of a list that an ItemBinder binds to its view. */
public interface ItemModel {
}
