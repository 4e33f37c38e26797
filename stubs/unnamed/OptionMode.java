// Stand-in for the camera library's use-case capture type.
package unnamed;

public enum OptionMode {
  DEFAULT,
  PREVIEW,
  IMAGE_CAPTURE,
  VIDEO_CAPTURE
}
