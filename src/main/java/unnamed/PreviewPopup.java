package unnamed;

/** The popup that shows an {@link EmbedPreviewLayout}; the layout hears from it when to load its page and when it is hidden. */
public class PreviewPopup {
}
