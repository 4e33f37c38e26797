package unnamed;

/** Shows an {@link EmbedPreviewLayout}: builds its view for the embed, loads the embed's address and hides it again. */
public class PreviewPopup {
  public final EmbedPreviewLayout layout;
  public boolean shown;

  public PreviewPopup(EmbedPreviewLayout layout) {
    this.layout = layout;
  }

  public void open(WebEmbed embed) {
    layout.onCreateView(embed);
    shown = true;
    layout.onLoadUrl(this);
  }

  public void close() {
    if (shown) {
      shown = false;
      layout.onHidden(this);
      layout.destroyWebView();
    }
  }
}
