package unnamed;

/**
 * A reference to a static function: its arity, the class that declares it, its name and its JVM
 * signature, as a function reference object carries them.
 */
public abstract class ComparatorReference {
  public final int arity;
  public final Class<?> owner;
  public final String name;
  public final String signature;
  public final int flags;

  protected ComparatorReference(int arity, Class<?> owner, String name, String signature, int flags) {
    this.arity = arity;
    this.owner = owner;
    this.name = name;
    this.signature = signature;
    this.flags = flags;
  }

  @Override
  public String toString() {
    return owner.getSimpleName() + "::" + name;
  }
}
