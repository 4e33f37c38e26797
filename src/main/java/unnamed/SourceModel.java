package unnamed;

/** A source that a SourceHolder keeps. */
public interface SourceModel {
}
