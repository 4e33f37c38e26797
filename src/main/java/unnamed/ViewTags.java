/*
 * Stores a TagValue on a view under the TagKeys.TAG key through View.setTag(int, Object).
 */
package unnamed;

import android.view.View;

public
abstract class ViewTags
{
  public static
  final void setViewTag(final View     view,
                        final TagValue tag)
  {
    view.setTag(TagKeys.TAG, tag);
  }
}
