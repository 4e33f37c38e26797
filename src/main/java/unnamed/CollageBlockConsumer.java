/*
 * A Consumer that receives an array of input page blocks and passes it to
 * RichPageUtils.setCollageBlocks, along with the collage given at construction.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

import org.drinkless.tdlib.TdApi;

public final class CollageBlockConsumer implements Consumer {
  public final TdApi.InputPageBlockCollage collage;

  public CollageBlockConsumer(TdApi.InputPageBlockCollage collage) {
    this.collage = collage;
  }

  @Override
  public final void accept(Object obj) {
    // An argument that is not an InputPageBlock array fails this cast with a ClassCastException.
    RichPageUtils.setCollageBlocks(collage, (TdApi.InputPageBlock[]) obj);
  }

  public Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
