/*
 * Inserts a TDLib input page block into a RichMessageEditor block list at a fixed index. The
 * editor, list and index are chosen at construction, and the block arrives through
 * Consumer.accept.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class PageBlockConsumer implements Consumer {
   public final RichMessageEditor owner;
   public final RichPageUtils.BlockList block;
   public final int index;

   public PageBlockConsumer(RichMessageEditor owner, RichPageUtils.BlockList block, int index) {
      this.owner = owner;
      this.block = block;
      this.index = index;
   }

   @Override
   public final void accept(Object pageBlock) {
      // Any non-null argument that is not a TdApi.InputPageBlock throws ClassCastException here.
      RichMessageEditor.insertBlockAt(this.owner, this.block, this.index, (TdApi.InputPageBlock)pageBlock);
   }

   public Consumer andThen(Consumer consumer) {
      return Consumer$_CC.$default$andThen(this, consumer);
   }
}
