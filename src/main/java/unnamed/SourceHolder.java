/*
 * Holds one SourceModel reference, fixed at construction.
 */
package unnamed;

public final class SourceHolder {
  public final SourceModel source;

  public SourceHolder(SourceModel source) {
    this.source = source;
  }
}
