package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A chart whose lines stack: its top is the largest sum of the lines at one time. */
public class StackedChartData extends ChartData {
  public StackedChartData(JSONObject json) throws JSONException {
    super(json);
  }

  @Override
  public void computeWeights() {
    super.computeWeights();
    maxValue = 0;
    minValue = 0;
    for (int i = 0; i < x.length; i++) {
      int sum = 0;
      for (ChartDataConfig line : entries) {
        sum += line.y[i];
      }
      maxValue = Math.max(maxValue, sum);
    }
  }
}
