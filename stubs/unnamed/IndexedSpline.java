package unnamed;

import androidx.constraintlayout.core.motion.utils.ArcCurveFit;

/**
 * Stand-in for the motion library's arc curve fit (one arc mode per segment, two values per
 * point); hands on to the served ArcCurveFit.
 */
public class IndexedSpline extends CurveFitSpline {
  public IndexedSpline(int[] modes, double[] times, double[][] values) {
    super(new ArcCurveFit(modes, times, values));
  }
}
