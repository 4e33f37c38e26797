/*
 * A screen built with the given context and a false flag; it binds the block to itself once at
 * construction and disposes that binding in onDestroy.
 */
package unnamed;

public final class BindingScreen extends BaseScreen {
  public final tb1 binding;

  public BindingScreen (
    ContextElement context,
    ud3 block
  ) {
    super(context, false);
    binding = CoroutineIntrinsics.bind(block, this, this);
  }

  @Override
  public void onDestroy () {
    SubscriptionUtils.dispose(binding, this);
  }
}
