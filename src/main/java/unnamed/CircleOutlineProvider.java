/*
 * Gives an ExpandableCircleView a circular outline that tracks its expand factor, so the elevation
 * shadow matches the drawn inner disc.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import j$.util.Objects;

public class CircleOutlineProvider extends ViewOutlineProvider {
    public final ExpandableCircleView circle;

    public CircleOutlineProvider(ExpandableCircleView circle) {
        this.circle = Objects.requireNonNull(circle);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        // A collapsed view gets an empty outline and so casts no shadow.
        if (circle.getExpand() <= 0) {
            outline.setEmpty();
        } else {
            // A rounded square whose corner radius is half its side is a circle; for example
            // radius 100 and expand 0.5 give size 50, bounds center±50 and corner radius 50.
            int size = (int) (ExpandableCircleView.radiusOf(circle) * (circle.getExpand()));
            outline.setRoundRect(
                    ((int) circle.getCenter()) - size,
                    ((int) circle.getCenter()) - size,
                    ((int) circle.getCenter()) + size,
                    ((int) circle.getCenter()) + size,
                    size
            );
        }
    }
}
