package unnamed;

/** An avatar drawn without a photo: a coloured circle with letters or an icon. */
public final class AvatarPlaceholder {
  private AvatarPlaceholder () { }

  /** What the placeholder shows: whose colour, the letters (or null) and the icon (0: none). */
  public static class Metadata {
    public final ChatSource source;
    public final String letters;
    public final int iconRes;
    public final int extraIconRes;

    public Metadata (ChatSource source, String letters, int iconRes, int extraIconRes) {
      this.source = source;
      this.letters = letters;
      this.iconRes = iconRes;
      this.extraIconRes = extraIconRes;
    }

    /** The placeholder circle's colour, one of eight picked from the source. */
    public int getColor () {
      return ActionBinder.COLORS[source.colorIndex()];
    }
  }
}
