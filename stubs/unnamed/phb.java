package unnamed;

/** Stand-in for the listener type that RemoteServiceHandle.setListener takes, under its short name; no member is called. */
public interface phb {
}
