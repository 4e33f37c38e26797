/*
 * Spline.create picks a concrete spline from a type code and time/value arrays, and
 * createFromIndices builds one with a mode per segment. Subclasses answer value and derivative
 * queries at a given time, either per component or by filling an output array.
 */
package unnamed;

public abstract class Spline {
   // Type 0 is linear, type 2 (or a single time point) is constant, anything else is higher order.
   public static Spline create(int type, double[] times, double[][] values) {
      if (times.length == 1) {
         type = 2;
      }

      // For example, create(0, {0.5}, {{1.0, 2.0}}) has one time point, so it builds
      // ScalarSpline(0.5, {1.0, 2.0}). Then valueAt(t, 1) returns 2.0 for any t, and
      // getCoefficients returns {0.5}.
      return (Spline)(type != 0
         ? (type != 2 ? new HigherOrderSpline(times, values) : new Spline.ScalarSpline(times[0], values[0]))
         : new LinearSpline(times, values));
   }

   public static Spline createFromIndices(int[] modes, double[] times, double[][] values) {
      return new IndexedSpline(modes, times, values);
   }

   public abstract double derivativeAt(double time, int index);

   public abstract void getDerivatives(double time, double[] out);

   public abstract void getFloatValues(double time, float[] out);

   public abstract void getValues(double time, double[] out);

   public abstract double valueAt(double time, int index);

   public abstract double[] getCoefficients();

   /**
    * Constant spline: the coefficients array is the value vector returned at every time, and value
    * holds the single time point that getCoefficients reports. All derivatives are zero. Array
    * outputs write coefficients.length entries, so out must be at least that long.
    */
   public static class ScalarSpline extends Spline {
      public double[] coefficients;
      public double value;

      public ScalarSpline(double value, double[] coefficients) {
         this.value = value;
         this.coefficients = coefficients;
      }

      @Override
      public double derivativeAt(double time, int index) {
         return 0.0;
      }

      @Override
      public void getDerivatives(double time, double[] out) {
         for(int i = 0; i < this.coefficients.length; ++i) {
            out[i] = 0.0;
         }
      }

      @Override
      public void getFloatValues(double time, float[] out) {
         for(int i = 0; i < this.coefficients.length; ++i) {
            out[i] = (float)this.coefficients[i];
         }
      }

      @Override
      public void getValues(double time, double[] out) {
         double[] coefficients = this.coefficients;
         System.arraycopy(coefficients, 0, out, 0, coefficients.length);
      }

      @Override
      public double[] getCoefficients() {
         return new double[]{this.value};
      }

      @Override
      public double valueAt(double time, int index) {
         return this.coefficients[index];
      }
   }
}
