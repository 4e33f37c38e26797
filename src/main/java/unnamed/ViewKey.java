package unnamed;

/** A named key that objects are bound under in a ViewKeyRegistry. */
public interface ViewKey {
  String name();

  /** Whether objects bound under this key go into the registry's secondary list. */
  boolean isSecondary();

  /** Binds the key's item in pool, kept under id, to what this key shows. */
  void attach(ViewItemPool pool, long id);
}
