/*
 * Mutable singly linked entry pairing a name with a value.
 */
package unnamed;

public final class Node {
  public String name;

  public Object value;
  public Node next;

  public Node () { }
}
