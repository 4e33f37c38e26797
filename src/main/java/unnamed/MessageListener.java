/*
 * Marks a type as an ElementContainer.Element without adding any methods.
 */
package unnamed;

public interface MessageListener extends ElementContainer.Element {}
