/*
 * Result callback that passes its argument to Preconditions3.checkNotNull, then calls
 * ReactionSender.onStoryPostFailed with the stored update and null.
 */
package unnamed;

import org.drinkless.tdlib.TdApi;

public final class StoryPostFailedHandler implements ResultHandler {
  public final TdApi.UpdateStoryPostFailed update;

  public StoryPostFailedHandler(TdApi.UpdateStoryPostFailed update) {
    this.update = update;
  }

  @Override
  public final void accept(Object arg) {
    Preconditions3.checkNotNull(arg);
    ReactionSender.onStoryPostFailed(update, null);
  }
}
