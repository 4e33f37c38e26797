// Stand-in for the Kotlin runtime's Function0 under its short name (b is invoke); it is kotlin.jvm.functions.Function0.
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ed3 extends Function0 {
  Object b();

  @Override
  default Object invoke() {
    return b();
  }
}
