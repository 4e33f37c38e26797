// Stand-in for the camera library's encoder profiles provider: the encoder profiles of each
// quality id.
package unnamed;

public interface FilterSource {
  boolean contains (int id);

  FilterInfo get (int id);
}
