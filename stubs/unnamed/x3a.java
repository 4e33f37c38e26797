// Stand-in for the media library's Util under its short name: f is the empty byte array.
package unnamed;

public final class x3a {
  public static final byte[] f = new byte[0];
}
