/*
 * Extends rqb with a listener setter, a version code and settings.
 */
package unnamed;

public interface RemoteServiceHandle extends rqb {
    void setListener(phb listener);

    int getVersionCode();

    jpb getSettings();
}
