/*
 * Fans each Event out to a list of EventEngine instances in list order. The constructor adds a
 * LoggingEngine only when the config is enabled, so with a disabled config the list stays empty
 * and dispatch does nothing.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EngineGroup implements EventEngine {
    public final List<EventEngine> engines = new ArrayList();

    public EngineGroup(Context context, CommonConfig config) {
        if (config.isEnabled()) {
            engines.add(new LoggingEngine(context, config));
        }
    }

    @Override
    public final void dispatch(Event event) {
        Iterator iterator = engines.iterator();

        while (iterator.hasNext()) {
            EventEngine engine = (EventEngine) iterator.next();
            engine.dispatch(event);
        }
    }
}
