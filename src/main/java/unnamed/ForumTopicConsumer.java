/*
 * Handles each forum topic update by passing it to DirectScreen.forwardSetPinned, together with
 * the screen and topic captured at construction.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class ForumTopicConsumer implements Consumer<ForumTopicEvents.ForumTopicUpdate> {
   public final DirectScreen screen;
   public final TdApi.ForumTopic topic;

   public ForumTopicConsumer(DirectScreen screen, TdApi.ForumTopic topic) {
      this.screen = screen;
      this.topic = topic;
   }

   @Override
   public final void accept (ForumTopicEvents.ForumTopicUpdate update) {
      DirectScreen.forwardSetPinned(this.screen, this.topic, update);
   }

   /**
    * Delegates to the library's default andThen, which runs after once this consumer's accept has
    * completed.
    */
   public Consumer andThen (Consumer after) {
      return Consumer$_CC.$default$andThen(this, after);
   }
}
