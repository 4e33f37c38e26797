/*
 * Builds a ContextualProvider from two injected value providers. Each call to get() pulls the
 * current context and config and passes them to newInstance, which constructs a new provider.
 */
package unnamed;

import android.content.Context;

public final class ContextualProviderFactory implements Supplier3 {
   public final ValueProvider contextProvider;
   public final ValueProvider configProvider;

   public ContextualProviderFactory(ValueProvider contextProvider, ValueProvider configProvider) {
      this.contextProvider = contextProvider;
      this.configProvider = configProvider;
   }

   public static ContextualProviderFactory create(ValueProvider contextProvider, ValueProvider configProvider) {
      return new ContextualProviderFactory(contextProvider, configProvider);
   }

   public static ContextualProvider newInstance(Context context, Object config) {
      // The config is cast to ProviderConfig here, so a config of any other type fails with
      // ClassCastException.
      return new ContextualProvider(context, (ProviderConfig)config);
   }

   @Override
   public ContextualProvider get() {
      // The context value is cast the same way, and both providers are queried on every call.
      return newInstance((Context)this.contextProvider.get(), this.configProvider.get());
   }
}
