package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for the work library's processor, under the name the copied WorkStatusForwarder holds:
 * starts and stops work runs, handing on to the served Processor with one token per run.
 */
public class WorkRepository {
  public final Processor processor;
  public final Map<SinkWrapper, StartStopToken> tokens = new WeakHashMap<>();

  public WorkRepository(Processor processor) {
    this.processor = processor;
  }

  public synchronized StartStopToken tokenFor(SinkWrapper sink) {
    StartStopToken token = tokens.get(sink);
    if (token == null) {
      token = new StartStopToken(sink.getSink());
      tokens.put(sink, token);
    }
    return token;
  }

  public boolean startWork(SinkWrapper sink, WorkerParameters.RuntimeExtras extras) {
    return processor.startWork(tokenFor(sink), extras);
  }

  public boolean stopWork(SinkWrapper sink, boolean stopInForeground, int reason) {
    StartStopToken token = tokenFor(sink);
    return stopInForeground ? processor.stopForegroundWork(token, reason) : processor.stopWork(token, reason);
  }
}
