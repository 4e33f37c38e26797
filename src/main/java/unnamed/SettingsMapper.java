/*
 * Adapts SettingsApplier.applyNotificationSettings to a Function. apply casts its input to
 * TdApi.ChatNotificationSettings, so any other type throws ClassCastException, and passes it on
 * with the fixed owner and flags.
 */
package unnamed;

import java.util.function.Function;

import org.drinkless.tdlib.TdApi;

public final class SettingsMapper implements Function {
    public final SettingsContainer.Holder owner;
    public final int flags;

    public SettingsMapper(SettingsContainer.Holder owner, int flags) {
      this.owner = owner;
      this.flags = flags;
    }

    @Override
    public final Object apply(Object input) {
      return SettingsApplier.applyNotificationSettings(owner, flags, (TdApi.ChatNotificationSettings) input);
    }
  }
