// Plain stand-in for the media library's GL utilities under a short name (androidx.media3.common.util.GlUtil):
// no GL context exists here, so textures are numbered and framebuffer focus is recorded, nothing is drawn.
package unnamed;

public final class uh3 {
  private static int nextTextureId = 1;
  /** The framebuffer, width and height last focused. */
  public static int focusedFramebuffer;
  public static int focusedWidth;
  public static int focusedHeight;

  /** createTexture: a new texture id for a width x height texture. */
  public static synchronized int r(int width, int height, boolean useHighPrecisionColorComponents) throws c {
    if (width <= 0 || height <= 0) {
      throw new c("width and height must be positive: " + width + "x" + height);
    }
    return nextTextureId++;
  }

  /** focusFramebufferUsingCurrentContext. */
  public static void A(int framebuffer, int width, int height) throws c {
    focusedFramebuffer = framebuffer;
    focusedWidth = width;
    focusedHeight = height;
  }

  /** clearFocusedBuffers. */
  public static void e() throws c {}

  /** GlException. */
  public static final class c extends Exception {
    public c(String message) {
      super(message);
    }
  }
}
