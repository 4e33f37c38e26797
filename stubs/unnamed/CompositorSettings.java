// Stand-in for the media library's video compositor settings (androidx.media3.common.VideoCompositorSettings): the default only.
package unnamed;

public interface CompositorSettings {
  CompositorSettings DEFAULT = new CompositorSettings() {};
}
