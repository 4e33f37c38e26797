/*
 * A ChatListView that, after each measure pass, applies any pending value the ShareController
 * reports, so the value is applied after this view has measured itself.
 */
package unnamed;

import android.content.Context;

public
class MeasuringView
      extends ChatListView
{
  public final
  ShareController controller;

  public
  MeasuringView(final ShareController controller,
                final Context         context,
                final Chat            chat,
                final boolean         flag)
  {
    super(context, chat, flag);

    this.controller = controller;
  }

  @Override
  public
  void onMeasure(final int widthSpec,
                 final int heightSpec)
  {
    super.onMeasure(widthSpec, heightSpec);

    // A null pending value means nothing is applied; otherwise the getter is called again to pass
    // the value in.
    if (ShareController.getViewAsTopicsPending(controller) != null)
    {
      ShareController.applyViewAsTopics(
        controller,
        ShareController.getViewAsTopicsPending(controller)
      );
    }
  }
}
