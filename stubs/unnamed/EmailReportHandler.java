package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ML telemetry logger's upload sender, which sends reports to a remote logging
 * service (not rebuilt): it keeps the reports that it is handed.
 */
public final class EmailReportHandler implements ReportSender {
  public final Context context;
  public final CommonConfig config;
  public final List<ReportBuilder> reports = new ArrayList<>();

  public EmailReportHandler(Context context, CommonConfig config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public void send(ReportBuilder builder) {
    reports.add(builder);
  }
}
