package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the telemetry library's upload engine, which sends events to a remote logging
 * service (not rebuilt): it keeps the events that it is handed.
 */
public final class LoggingEngine implements EventEngine {
  public final Context context;
  public final CommonConfig config;
  public final List<Event> events = new ArrayList<>();

  public LoggingEngine(Context context, CommonConfig config) {
    this.context = context;
    this.config = config;
  }

  @Override
  public void dispatch(Event event) {
    events.add(event);
  }
}
