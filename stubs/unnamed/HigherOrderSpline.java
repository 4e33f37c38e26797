package unnamed;

import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit;

/**
 * Stand-in for the motion library's monotonic cubic curve fit; hands on to the served
 * MonotonicCurveFit.
 */
public class HigherOrderSpline extends CurveFitSpline {
  public HigherOrderSpline(double[] times, double[][] values) {
    super(new MonotonicCurveFit(times, values));
  }
}
