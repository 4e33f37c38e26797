/*
 * Executor that can also report through isBusy whether it is busy.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
    boolean isBusy();
}
