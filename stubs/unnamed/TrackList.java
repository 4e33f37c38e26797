// Stand-in for the mp4 parser's movie (com.googlecode.mp4parser.authoring.Movie) as the copied loader fills it: tracks and a matrix.
package unnamed;

import com.googlecode.mp4parser.util.Matrix;
import java.util.ArrayList;

public class TrackList extends ArrayList<Track> {
  public Matrix matrix = Matrix.ROTATE_0;

  public void setMatrix(Matrix matrix) {
    this.matrix = matrix;
  }

  public Matrix getMatrix() {
    return matrix;
  }
}
