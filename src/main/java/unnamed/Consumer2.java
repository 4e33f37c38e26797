package unnamed;

/** Receives a request's result after its handler: a DataCallback under the name that result handlers take it by. */
public interface Consumer2<T> extends DataCallback<T> {
}
