package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the ML library's lazy instance map: makes the telemetry logger component for each config once, then hands out the same one. */
public final class LoggerCache {
  public final Context context;
  public final Map<CommonConfig, Component> components = new HashMap<>();

  public LoggerCache(Context context) {
    this.context = context;
  }

  public synchronized Component get(CommonConfig config) {
    Component component = components.get(config);
    if (component == null) {
      component = Component.ofInstance(new CompositeHandler(context, config), CompositeHandler.class);
      components.put(config, component);
    }
    return component;
  }
}
