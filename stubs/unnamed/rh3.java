// Stand-in for the media library's GL texture info under a short name (androidx.media3.common.GlTextureInfo):
// a is the texture id, b the framebuffer id, d the width, e the height; a() releases it.
package unnamed;

public class rh3 {
  public final int a;
  public final int b;
  public final int d;
  public final int e;
  public boolean released;

  public rh3(int texId, int fboId, int width, int height) {
    this.a = texId;
    this.b = fboId;
    this.d = width;
    this.e = height;
  }

  public void a() throws uh3.c {
    released = true;
  }
}
