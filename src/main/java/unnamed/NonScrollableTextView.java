/*
 * TextView that answers false to every canScrollVertically and canScrollHorizontally query,
 * whatever the direction.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class NonScrollableTextView extends TextView {

    public NonScrollableTextView(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return false;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }
}
