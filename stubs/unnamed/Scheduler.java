// Stand-in for the camera library's sequential executor.
package unnamed;

import java.util.concurrent.Executor;

public interface Scheduler extends Executor { }
