/*
 * Polls a SettingsProvider for one named entry every 1000 ms until no retry is needed, then drops
 * the name from the provider's pending tasks. Every run, retrying or not, also posts
 * onRetryFinished for that name to the main thread.
 */
package unnamed;

import j$.util.Objects;

public class RetryTask extends Task2 {
    public final String name;
    public final SettingsProvider provider;

    public RetryTask(SettingsProvider provider, String name) {
        super();
        this.name = name;
        this.provider = (SettingsProvider) Objects.requireNonNull(provider);
    }

    @Override
    public void run() {
        if (SettingsProvider.isRetryNeeded(provider, name)) {
            MainHandler.get().postDelayed(this, 1000);
        } else {
            SettingsProvider.pendingTasks(provider).remove(name);
        }

        ErrorHelper.runOnMain(() -> {
            finish(name);
        });
    }

    public final void finish(String name) {
        SettingsProvider.onRetryFinished(provider, name);
    }
}
