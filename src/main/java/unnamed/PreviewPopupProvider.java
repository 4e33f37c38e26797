package unnamed;

/** A screen that can show as a preview popup: it fills in the popup's context before it opens. */
public interface PreviewPopupProvider {
  void fillPreviewContext(PreviewPopupContext builder);
}
