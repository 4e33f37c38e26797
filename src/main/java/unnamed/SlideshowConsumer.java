/*
 * A Consumer bound to one slideshow block: each accept call casts its argument to an
 * InputPageBlock array and passes it to RichPageUtils.setSlideshowBlocks for that slideshow.
 */
package unnamed;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class SlideshowConsumer implements Consumer {
   public final TdApi.InputPageBlockSlideshow slideshow;

   public SlideshowConsumer(TdApi.InputPageBlockSlideshow slideshow) {
      this.slideshow = slideshow;
   }

   @Override
   public final void accept(Object blocks) {
      RichPageUtils.setSlideshowBlocks(this.slideshow, (TdApi.InputPageBlock[]) blocks);
   }
}
