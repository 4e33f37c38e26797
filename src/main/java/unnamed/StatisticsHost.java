/*
 * Builds a vertical list that starts with the title, requests a message's statistics, and then
 * appends either an error or empty line, or a legend of coloured line names followed by a 320dp
 * line chart. The answer arrives through handleStatistics, which writes into contentView, so
 * onCreateView must have run first. chartType reads the graph's JSON flags to pick how the
 * ChartData is built.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.drinkless.tdlib.TdApi;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A message's statistics: asks for them (the arguments are {chatId, messageId}) and shows the
 * message's interaction graph as a line chart with a legend of its lines, or why there is none.
 */
public class StatisticsHost extends DrawableTintCallback implements HandlerOwner {
  private LinearLayout contentView;
  public LineChartView chartView;

  public StatisticsHost(Context context, AccountContext client) {
    super(context, client);
  }

  @Override
  public boolean showsName() {
    return true;
  }

  @Override
  public CharSequence getName() {
    return LayoutDirection.getString(R.string.messageStatistics);
  }

  @Override
  public View onCreateView(Context context) {
    contentView = new LinearLayout(context);
    contentView.setOrientation(LinearLayout.VERTICAL);
    addText(getName());
    // Arguments must be a long[] holding at least two ids; anything else falls back to a pair of
    // zeros, and the request is still sent.
    long[] ids = getArguments() instanceof long[] ? (long[]) getArguments() : new long[2];
    client.send(new TdApi.GetMessageStatistics(ids[0], ids[1], false), new MessageStatisticsHandler(this, ids[0], ids[1]).wrap(this));
    return contentView;
  }

  private void addText(CharSequence text) {
    TextView view = new TextView(context);
    view.setText(text);
    contentView.addView(view);
  }

  /**
   * The chart type that a graph's data asks for: lines on their own y axes ("y_scaled"), shares
   * weighed against the largest line ("percentage"), stacked lines ("stacked"), else plain lines.
   */
  static int chartType(String json) throws JSONException {
    JSONObject data = new JSONObject(json);
    // Flags are checked in order and the first true one wins, so
    // {"stacked":true,"percentage":true} gives 1. Missing flags read as false, which gives 0.
    return data.optBoolean("y_scaled") ? 2 : data.optBoolean("percentage") ? 1 : data.optBoolean("stacked") ? 4 : 0;
  }

  public static void handleStatistics(StatisticsHost host, long chatId, long messageId, TdApi.MessageStatistics statistics, TdApi.Error error) {
    // Checked in order: request error, graph error, a graph without data, bad JSON; each ends with
    // one text line and no chart.
    if (error != null) {
      host.addText(LayoutDirection.formatString(R.string.statisticsError, error.message));
      return;
    }
    TdApi.StatisticalGraph graph = statistics.messageInteractionGraph;
    if (graph instanceof TdApi.StatisticalGraphError) {
      host.addText(LayoutDirection.formatString(R.string.statisticsError, ((TdApi.StatisticalGraphError) graph).errorMessage));
      return;
    }
    if (!(graph instanceof TdApi.StatisticalGraphData)) {
      host.addText(LayoutDirection.getString(R.string.statisticsEmpty));
      return;
    }
    ChartData data;
    try {
      // Malformed jsonData shows its parse error in place of a chart.
      data = StatisticalGraphFactory.create((TdApi.StatisticalGraphData) graph, chartType(((TdApi.StatisticalGraphData) graph).jsonData));
    } catch (JSONException e) {
      host.addText(LayoutDirection.formatString(R.string.statisticsError, e.getMessage()));
      return;
    }
    // One legend line per chart line, drawn in that line's colour and placed above the chart.
    for (ChartData.ChartDataConfig line : data.entries) {
      TextView legend = new TextView(host.context);
      legend.setText(line.name);
      legend.setTextColor(line.color);
      host.contentView.addView(legend);
    }
    host.chartView = new LineChartView(host.context);
    host.chartView.setData(data);
    host.contentView.addView(host.chartView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp(320f)));
  }
}
