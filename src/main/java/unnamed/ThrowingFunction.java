/*
 * A single-method function from Object to Object whose apply may throw the checked
 * CodedException2.
 */
package unnamed;

public interface ThrowingFunction {
    Object apply(Object input) throws CodedException2;
}
