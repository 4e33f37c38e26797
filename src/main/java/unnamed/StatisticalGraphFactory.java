/*
 * Builds chart data from a graph's JSON text, choosing the class by type: 0, 1, 2 and 4 each map
 * to one class. The JSON is parsed before the type is checked, so bad JSON throws even for an
 * unknown type, which is reported and yields null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class StatisticalGraphFactory {
    public static ChartData create(TdApi.StatisticalGraphData graph, int type) throws JSONException {
        JSONObject obj = new JSONObject(graph.jsonData);
        switch (type) {
            case 1: {
                return new WeightedSeries(obj);
            }
            case 2: {
                return new DoubleAxisChartData(obj);
            }
            case 4: {
                return new StackedChartData(obj);
            }
            case 0: {
                return new ChartData(obj);
            }
            default: {
                AssertionLog.report("type == ", type);
                return null;
            }
        }
    }
}
