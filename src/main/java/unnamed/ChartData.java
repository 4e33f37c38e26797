package unnamed;

import android.graphics.Color;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A statistics chart parsed from a graph's JSON: the "columns" (an "x" column of times and one
 * column a line, each led by its key), the lines' "names" and "colors". x becomes xPercentage
 * (0 at the first time, 1 at the last); minValue and maxValue span every line.
 */
public class ChartData {
  /** One line of the chart: its key, name, colour, values and weight (its largest value). */
  public static class ChartDataConfig {
    public String id;
    public String name;
    public int color;
    public int[] y;
    public int weight;
  }

  public long[] x;
  public float[] xPercentage;
  public final List<ChartDataConfig> entries = new ArrayList<>();
  public int maxValue;
  public int minValue = Integer.MAX_VALUE;

  public ChartData(JSONObject json) throws JSONException {
    JSONArray columns = json.getJSONArray("columns");
    JSONObject names = json.optJSONObject("names");
    JSONObject colors = json.optJSONObject("colors");
    for (int i = 0; i < columns.length(); i++) {
      JSONArray column = columns.getJSONArray(i);
      String key = column.getString(0);
      int size = column.length() - 1;
      if ("x".equals(key)) {
        x = new long[size];
        for (int j = 0; j < size; j++) {
          x[j] = column.getLong(j + 1);
        }
      } else {
        ChartDataConfig line = new ChartDataConfig();
        line.id = key;
        line.name = names != null ? names.optString(key, key) : key;
        line.color = colors != null && colors.has(key) ? Color.parseColor(colors.getString(key)) : Color.BLACK;
        line.y = new int[size];
        for (int j = 0; j < size; j++) {
          line.y[j] = column.getInt(j + 1);
        }
        entries.add(line);
      }
    }
    if (x == null) {
      throw new JSONException("No x column");
    }
    for (ChartDataConfig line : entries) {
      if (line.y.length != x.length) {
        throw new JSONException("Column " + line.id + " has " + line.y.length + " values for " + x.length + " times");
      }
    }
    xPercentage = new float[x.length];
    long range = x.length > 1 ? x[x.length - 1] - x[0] : 0;
    for (int i = 0; i < x.length; i++) {
      xPercentage[i] = range > 0 ? (float) (x[i] - x[0]) / range : 0f;
    }
    computeWeights();
  }

  /** Each line's weight is its largest value, at least 1, since WeightedSeries divides by it; the chart's range spans all lines. */
  public void computeWeights() {
    for (ChartDataConfig line : entries) {
      line.weight = 1;
      for (int value : line.y) {
        line.weight = Math.max(line.weight, value);
        maxValue = Math.max(maxValue, value);
        minValue = Math.min(minValue, value);
      }
    }
    if (minValue > maxValue) {
      minValue = 0;
    }
  }
}
