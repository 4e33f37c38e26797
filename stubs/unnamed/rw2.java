// Stand-in for the media library's format under its short name, as a loadable chunk carries it (its track format).
package unnamed;

public final class rw2 {
  public final String sampleMimeType;

  public rw2(String sampleMimeType) {
    this.sampleMimeType = sampleMimeType;
  }
}
