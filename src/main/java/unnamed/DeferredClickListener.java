/*
 * Binds a chat-message item, its chat and a completion Runnable into an ItemStateProvider, so that
 * view clicks are routed to ChatMessageCallbacks.handleClick; isReady and getItemAt keep the
 * interface defaults.
 */
package unnamed;

import android.view.View;

public final
class DeferredClickListener
      implements ItemStateProvider
{
  public final
  ChatMessageCallbacks owner;

  public final
  ChatMessageCallbacks.Item item;

  public final
  Chat chat;

  public final
  Runnable onDone;

  public DeferredClickListener(final ChatMessageCallbacks      owner,
                               final ChatMessageCallbacks.Item item,
                               final Chat                      chat,
                               final Runnable                  onDone)
  {
    this.owner = owner;
    this.item  = item;
    this.chat  = chat;
    this.onDone = onDone;
  }

  @Override
  public boolean isReady()
  {
    return
      ItemStateProvider.super.isReady();
  }

  @Override
  public final boolean canHandleView(final View view,
                                     final int  item)
  {
    // The int parameter shadows the field, so this.item passes the captured item while item passes
    // the int that came with the view; handleClick's boolean is returned unchanged.
    return
      ChatMessageCallbacks.handleClick(
        owner,
        this.item,
        chat,
        onDone,
        view,
        item
      );
  }

  @Override
  public Object getItemAt(final int index)
  {
    return
      ItemStateProvider.super.getItemAt(
        index
      );
  }
}
