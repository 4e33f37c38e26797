package unnamed;

import java.util.concurrent.Callable;

/** Stand-in for the ML telemetry logger's background look-up of the id for a name; hands on to {@link InstallationIdProvider}. */
public final class SessionIdCallable implements Callable<String> {
  public final String name;

  public SessionIdCallable(String name) {
    this.name = name;
  }

  @Override
  public String call() {
    return InstallationIdProvider.get().getInstallId(name);
  }
}
