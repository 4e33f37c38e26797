/*
 * Passes a title string from a Consumer callback on to RichMessageEditor.setAudioTitle, together
 * with the editor and the audio input that were fixed when the object was built.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class AudioFileConsumer implements Consumer {
   public final RichMessageEditor owner;
   public final TdApi.InputAudio audio;

   public AudioFileConsumer(RichMessageEditor owner, TdApi.InputAudio audio) {
      this.owner = owner;
      this.audio = audio;
   }

   @Override
   public final void accept(Object title) {
      // The argument is cast to String, so any other non-null type throws ClassCastException
      // before the editor is called.
      RichMessageEditor.setAudioTitle(this.owner, this.audio, (String)title);
   }

   public Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
