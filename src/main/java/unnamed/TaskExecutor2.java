/*
 * Declares a call that runs a task request on a given Executor and returns its result, or throws
 * ClientException.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface TaskExecutor2 {
    TaskResult execute(Executor executor, TaskRequest task) throws ClientException;
}
