package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Forwards each event to every engine in insertion order. With config disabled the list is empty
 * and dispatch does nothing.
 */
public final class EngineGroup implements Sink {
    public final List<Sink> engines = new ArrayList();

    public EngineGroup(Context context, Config2 config) {
        if (config.isEnabled()) {
            engines.add(new Provider(context, config));
        }
    }

    @Override
    public final void dispatch(Event event) {
        Iterator iterator = engines.iterator();

        while (iterator.hasNext()) {
            Sink engine = (Sink) iterator.next();
            engine.dispatch(event);
        }
    }
}
