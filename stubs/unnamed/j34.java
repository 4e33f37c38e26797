// Stand-in for the Kotlin runtime's lambda base under its short name; it is kotlin.jvm.internal.Lambda.
package unnamed;

public abstract class j34 extends kotlin.jvm.internal.Lambda {
  public j34(int arity) {
    super(arity);
  }
}
