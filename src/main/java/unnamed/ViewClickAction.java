/*
 * ItemStateProvider that forwards click checks for a view and an int to ClickOwner.handleClick
 * together with its stored owner, keeping the interface defaults for isReady and getItemAt.
 */
package unnamed;

import android.view.View;

public
final class ViewClickAction
      implements ItemStateProvider
{
  public final
  ClickOwner owner;

  public
  ViewClickAction(final ClickOwner owner)
  {
    this.owner = owner;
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
    // handleClick's boolean is returned as is.
    return
      ClickOwner.handleClick(
        owner,
        view,
        item
      );
  }

  @Override
  public Object getItemAt(final int position)
  {
    return
      ItemStateProvider.super.getItemAt(
        position
      );
  }
}
