package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** A chart of two lines, each on its own y axis. */
public class DoubleAxisChartData extends ChartData {
  public DoubleAxisChartData(JSONObject json) throws JSONException {
    super(json);
  }
}
