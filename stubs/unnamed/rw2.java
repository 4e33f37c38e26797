// Stand-in for the media library's format under a short name, as a loadable chunk and a single-sample source carry
// it; b is its builder (i0 MIME type, Z language, k0 selection flags, g0 role flags, Y label, W id, H build).
package unnamed;

public final class rw2 {
  public final String sampleMimeType;
  public final String language;
  public final int selectionFlags;
  public final int roleFlags;
  public final String label;
  public final String id;

  public rw2(String sampleMimeType) {
    this(sampleMimeType, null, 0, 0, null, null);
  }

  public rw2(String sampleMimeType, String language, int selectionFlags, int roleFlags, String label, String id) {
    this.sampleMimeType = sampleMimeType;
    this.language = language;
    this.selectionFlags = selectionFlags;
    this.roleFlags = roleFlags;
    this.label = label;
    this.id = id;
  }

  public static final class b {
    private String sampleMimeType;
    private String language;
    private int selectionFlags;
    private int roleFlags;
    private String label;
    private String id;

    public b i0(String sampleMimeType) { this.sampleMimeType = sampleMimeType; return this; }
    public b Z(String language) { this.language = language; return this; }
    public b k0(int selectionFlags) { this.selectionFlags = selectionFlags; return this; }
    public b g0(int roleFlags) { this.roleFlags = roleFlags; return this; }
    public b Y(String label) { this.label = label; return this; }
    public b W(String id) { this.id = id; return this; }

    public rw2 H() {
      return new rw2(sampleMimeType, language, selectionFlags, roleFlags, label, id);
    }
  }
}
