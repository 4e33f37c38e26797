package unnamed;

/** Stand-in for the kotlin stdlib's collection-helper file base; holds nothing. */
public abstract class CollectionsBase {
}
