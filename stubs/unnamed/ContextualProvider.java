package unnamed;

import android.content.Context;

/** Stand-in for the object that {@link ContextualProviderFactory} makes: holds its context and configuration. */
public final class ContextualProvider {
  public final Context context;
  public final ProviderConfig config;

  public ContextualProvider(Context context, ProviderConfig config) {
    this.context = context;
    this.config = config;
  }
}
