package unnamed;

/** Stand-in for the dependency-injection module behind {@link IdProvider2}: this process's id. */
public final class ProcessInfo {
  private ProcessInfo() {}

  public static int provideValue() {
    return android.os.Process.myPid();
  }
}
