/*
 * Collects values in a chain after an empty head node and prints them as className{v1, v2}.
 */
package unnamed;

/**
 * Stand-in for the collections library's to-string helper: "ClassName{v1, name=v2}", values kept
 * in a chain of {@link Node}s.
 */
public final class ObjectTag {
  public final String className;
  public final Node head = new Node();
  public Node tail = head;

  public ObjectTag(String className, Object accessMarker) {
    this.className = Checks.checkNotNull(className);
  }

  public ObjectTag addValue(Object value) {
    Node node = new Node();
    node.value = value;
    tail = tail.next = node;
    return this;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder(32).append(className).append('{');
    String separator = "";
    for (Node node = head.next; node != null; node = node.next) {
      builder.append(separator);
      separator = ", ";
      if (node.name != null) {
        builder.append(node.name).append('=');
      }
      builder.append(node.value);
    }
    return builder.append('}').toString();
  }
}
