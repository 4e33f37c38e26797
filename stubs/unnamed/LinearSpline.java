package unnamed;

import androidx.constraintlayout.core.motion.utils.LinearCurveFit;

/**
 * Stand-in for the motion library's linear curve fit; hands on to the served LinearCurveFit.
 */
public class LinearSpline extends CurveFitSpline {
  public LinearSpline(double[] times, double[][] values) {
    super(new LinearCurveFit(times, values));
  }
}
