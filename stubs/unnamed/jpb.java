package unnamed;

/** Stand-in for the settings type that RemoteServiceHandle.getSettings returns, under its short name; no member is called. */
public interface jpb {
}
