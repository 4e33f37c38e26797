// Stand-in for the media library's GL objects provider under a short name (androidx.media3.common.GlObjectsProvider):
// c wraps a texture in a framebuffer; the default numbers framebuffers, as no GL context exists here.
package unnamed;

public class gh3 {
  private int nextFramebufferId = 1;

  public rh3 c(int texId, int width, int height) throws uh3.c {
    return new rh3(texId, nextFramebufferId++, width, height);
  }
}
