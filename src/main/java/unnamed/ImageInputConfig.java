/*
 * Declares the input-format and dynamic-range option keys for an image input, along with getters
 * for them and a mirroring flag, on top of a ValueStore.
 */
package unnamed;

public interface ImageInputConfig extends ValueStore {
  BaseListener.Target<Integer> inputFormatOption = BaseListener.Target.create("camerax.core.imageInput.inputFormat", Integer.TYPE);
  BaseListener.Target<RequestOptions> inputDynamicRangeOption = BaseListener.Target.create("camerax.core.imageInput.inputDynamicRange", RequestOptions.class);

  int getInputFormat();

  RequestOptions getDynamicRange();

  boolean isMirrored();
}
