// Stand-in for the camera library's capture request option config; its priorities are those of
// every option config.
package unnamed;

public interface OptionConfig extends BaseListener { }
