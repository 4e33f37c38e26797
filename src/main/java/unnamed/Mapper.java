/*
 * Maps one object to another, with no type constraints on input or result.
 */
package unnamed;

public interface Mapper {
    Object apply(Object object);
}
