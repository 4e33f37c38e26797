/*
 * Accumulates vertical scroll distance and asks the ShareController to load topics for the chat
 * once the list moves far enough. It passes true for an upward scroll past the hide threshold and
 * false for a downward scroll past the swipe threshold.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public
class ScrollListener
      extends RecyclerView.OnScrollListener
{
  public
  float scrollOffset;

  public
  float lastScrollOffset;

  public final
  Chat chat;

  public final
  ShareController controller;

  public
  ScrollListener(final ShareController controller,
                 final Chat            chat)
  {
    super();

    this.chat       = chat;
    this.controller = controller;
  }

  @Override
  public void onScrolled(
              final RecyclerView recyclerView,
              final int          ignoredDx,
              final int          dy)
  {
    scrollOffset += dy;

    if ((dy < 0) &&
        ((lastScrollOffset - scrollOffset) >= ScrollThresholds.getHideThreshold()))
    {
      ShareController.loadTopics(controller, chat, true);

      lastScrollOffset = scrollOffset;
    }
    else if ((scrollOffset - lastScrollOffset) > ScrollThresholds.getSwipeThreshold())
    {
      ShareController.loadTopics(controller, chat, false);

      lastScrollOffset = scrollOffset;
    }

    // Each branch that fires sets the last offset to the current one, so this reset to 0 happens
    // only when neither fired; with a swipe threshold of 30, an upward drift of 40 that stays
    // under the hide threshold zeroes both offsets.
    if (Math.abs(scrollOffset - lastScrollOffset) > ScrollThresholds.getSwipeThreshold())
    {
      lastScrollOffset =
        scrollOffset =
          0.0f;
    }
  }
}
