package unnamed;

/** Something that follows its view being attached to and detached from a window. */
public interface AttachDelegate {
  void attach();

  void detach();
}
