/*
 * Marks a BaseFunction that reports how many arguments it takes through getArity.
 */
package unnamed;

public interface Arity extends BaseFunction {
    int getArity();
}
