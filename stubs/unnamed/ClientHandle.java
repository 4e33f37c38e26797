package unnamed;

/** Stand-in for the data transport's transport context: the backend that events go to, equal by value. */
public final class ClientHandle {
  public final String backendName;

  public ClientHandle(String backendName) {
    this.backendName = backendName;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ClientHandle && backendName.equals(((ClientHandle) other).backendName);
  }

  @Override
  public int hashCode() {
    return backendName.hashCode();
  }

  @Override
  public String toString() {
    return "ClientHandle(" + backendName + ")";
  }
}
