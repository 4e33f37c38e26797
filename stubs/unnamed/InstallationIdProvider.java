package unnamed;

import com.google.android.gms.common.internal.LibraryVersion;

/** Stand-in for the library's version registry: the id for a name is the version that the named library records; hands on to play-services' LibraryVersion. */
public final class InstallationIdProvider {
  public static final InstallationIdProvider INSTANCE = new InstallationIdProvider();

  public static InstallationIdProvider get() {
    return INSTANCE;
  }

  public String getInstallId(String name) {
    return LibraryVersion.getInstance().getVersion(name);
  }
}
