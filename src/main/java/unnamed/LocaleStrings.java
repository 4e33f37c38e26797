package unnamed;

/** Texts that join several counted parts. */
public final class LocaleStrings {
  private LocaleStrings() { }

  /** text in bold. */
  public static CharSequence bold(String text) {
    android.text.SpannableString bold = new android.text.SpannableString(text);
    bold.setSpan(new android.text.style.StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);
    return bold;
  }

  /** "2 photos, 1 video"; a part with a count of 0 is left out, unless both are 0. */
  public static CharSequence mediaCount(int photos, int videos) {
    String photoText = LayoutDirection.plural(R.string.photosCount, photos);
    String videoText = LayoutDirection.plural(R.string.videosCount, videos);
    if (videos == 0) {
      return photoText;
    }
    if (photos == 0) {
      return videoText;
    }
    return photoText + LayoutDirection.listSeparator() + videoText;
  }
}
