/*
 * Holds one shared Registry, EMPTY, returned by getEmpty. Its implementation keeps no key or value
 * storage of its own. Every lookup, registration and option query passes the instance itself to
 * GdHelper or OptionReader, so behaviour is defined by those helpers. Only getListener and
 * getResult answer directly.
 */
package unnamed;

import java.util.Set;

public abstract class EmptyRegistry {
   public static final Registry EMPTY = new EmptyRegistryImpl();

   public static Registry getEmpty() {
      return EMPTY;
   }

   public static final class EmptyRegistryImpl implements Registry {
      /**
       * Each instance builds its own Result wrapping a new Object, and getResult returns that same
       * Result on every call.
       */
      public final Result lock = Result.of(new Object());

      @Override
      public BaseListener getListener() {
         // The listener is always the shared BaseListeners.instance(), not one owned by this
         // registry.
         return BaseListeners.instance();
      }

      @Override
      public Result getResult() {
         return this.lock;
      }

      @Override
      public boolean hasKey(BaseListener.Target target) {
         return GdHelper.containsKey(this, target);
      }

      @Override
      public Set getAllKeys() {
         return GdHelper.getAllKeys(this);
      }

      @Override
      public Set getKeysFor(BaseListener.Target target) {
         return GdHelper.getKeysFor(this, target);
      }

      @Override
      public BaseListener.Sink getSink(BaseListener.Target target) {
         return GdHelper.getState(this, target);
      }

      @Override
      public Object getValue(BaseListener.Target target) {
         return GdHelper.getValue(this, target);
      }

      @Override
      public void register(String key, BaseListener.Value value) {
         GdHelper.putValue(this, key, value);
      }

      @Override
      public Object replace(BaseListener.Target target, Object value) {
         return GdHelper.replaceValue(this, target, value);
      }

      @Override
      public SetProvider validate(SetProvider provider) {
         // OptionReader.checkResult runs only for its effect or exception, since the method
         // returns null whatever the provider holds.
         OptionReader.checkResult(this, provider);
         return null;
      }

      @Override
      public Object getWithSink(BaseListener.Target target, BaseListener.Sink sink) {
         return GdHelper.getWithCallback(this, target, sink);
      }

      @Override
      public OptionMode getMode() {
         return OptionReader.getMode(this);
      }

      @Override
      public boolean isFlagF() {
         return OptionReader.isFirstFlagSet(this);
      }

      @Override
      public int getIntOption() {
         return OptionReader.getIntOption(this);
      }

      @Override
      public boolean isFlagG() {
         return OptionReader.isSecondFlagSet(this);
      }
   }
}
