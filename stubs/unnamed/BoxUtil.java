// Stand-in for the mp4 parser's box path lookup; hands on to com.googlecode.mp4parser.util.Path.
package unnamed;

import com.coremedia.iso.boxes.Box;
import com.googlecode.mp4parser.util.Path;

public final class BoxUtil {
  /** The first box at the path below box, or null; an empty path names no box below it. */
  public static Box findBox(Box box, String path) {
    if (path == null || path.isEmpty()) {
      return null;
    }
    return Path.getPath(box, path);
  }
}
