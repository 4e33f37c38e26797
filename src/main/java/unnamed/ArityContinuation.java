/*
 * A continuation that records a fixed arity. Once it has no completion, it describes itself
 * through FunctionRenderer instead of using the inherited text.
 */
package unnamed;

public abstract class ArityContinuation extends RestrictedSuspensionContinuation implements Arity {
  public final int arity;

  public ArityContinuation(int arity, Continuation continuation) {
    super(continuation);
    this.arity = arity;
  }

  @Override
  public int getArity() {
    return this.arity;
  }

  @Override
  public String toString() {
    if (getCompletion() == null) {
      String description = FunctionRenderer.render(this);
      return description;
    }
    return super.toString();
  }
}
