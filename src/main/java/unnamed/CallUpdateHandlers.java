/*
 * Static hooks for call and group call updates; both bodies are empty, so every update passed in
 * is ignored.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public abstract class CallUpdateHandlers {
   public static void onCallUpdate(CallHost manager, AccountContext context, TdApi.UpdateCall update) {
   }

   public static void onGroupCallUpdate(CallHost manager, AccountContext context, TdApi.UpdateGroupCall update) {
   }
}
