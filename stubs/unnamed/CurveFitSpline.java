package unnamed;

import androidx.constraintlayout.core.motion.utils.CurveFit;

/**
 * Stand-in base for the spline kinds that Spline.create makes: each hands every call on to a
 * served constraintlayout-core curve fit.
 */
public abstract class CurveFitSpline extends Spline {
  public final CurveFit fit;

  public CurveFitSpline(CurveFit fit) {
    this.fit = fit;
  }

  @Override
  public double derivativeAt(double time, int index) { return fit.getSlope(time, index); }

  @Override
  public void getDerivatives(double time, double[] out) { fit.getSlope(time, out); }

  @Override
  public void getFloatValues(double time, float[] out) { fit.getPos(time, out); }

  @Override
  public void getValues(double time, double[] out) { fit.getPos(time, out); }

  @Override
  public double valueAt(double time, int index) { return fit.getPos(time, index); }

  /** The time points. */
  @Override
  public double[] getCoefficients() { return fit.getTimePoints(); }
}
