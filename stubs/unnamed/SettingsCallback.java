package unnamed;

/**
 * Stand-in for the play-services listener notifier that delivers a settings result; onReleased and
 * onFinished are the hooks a notifier may use when it is dropped or done.
 */
public abstract class SettingsCallback {
    public abstract void onSettingsResult(SettingsResult result);

    public void onReleased() {
    }

    public void onFinished() {
    }
}
