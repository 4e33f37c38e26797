/*
 * Abstract base type joining BaseWidget with the DialogOwner interface; it adds no members.
 */
package unnamed;

public abstract class BaseSubscriber extends BaseWidget implements DialogOwner {}
