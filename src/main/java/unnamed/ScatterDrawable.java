/*
 * Draws a scatter of small tinted shapes and icons across its bounds. When the size changes,
 * updateSize calls generatePoints, which uses grid-accelerated dart throwing to place points at
 * least 25dp apart. An optional PointFilter then drops points, and each remaining point becomes a
 * Sprite with a random type, colour, scale and rotation. draw paints the sprites, and two icon
 * drawables shared by all instances are loaded by the first constructor.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public class ScatterDrawable extends Drawable {

    public interface PointFilter {
        boolean contains (float x, float y);
    }

    /**
     * Static and shared by every instance; loaded once when a constructor finds either one null.
     */
    public static Drawable primaryDrawable;
    public static Drawable secondaryDrawable;

    /**
     * Theme colour ids; one is picked at random for each sprite.
     */
    public static final int[] colorResIds = new int[] {
            211,
            212,
            213,
            214,
            215,
            216
    };

    public int width, height;
    public PointFilter filter;
    /**
     * Replaced as a whole on each size change; stays empty until a non-zero size differs from the
     * last one.
     */
    public Sprite[] sprites = new Sprite[0];

    public ScatterDrawable () {
        this(null);
    }

    public ScatterDrawable (PointFilter filter) {
        this(filter, 0, 0);
    }

    public ScatterDrawable (PointFilter filter, int width, int height) {
        if (primaryDrawable == null || secondaryDrawable == null) {
            primaryDrawable = DrawableCombiner.getDrawable(R.drawable.deproko_baseline_verified_24);
            secondaryDrawable = DrawableCombiner.getDrawable(R.drawable.deproko_baseline_this_project_24);
        }
        setFilter(filter);
        // At the default 0x0 size this returns at once, because width and height already start at
        // 0, so sprites appear only after bounds are set.
        updateSize(width, height);
    }

    /**
     * Needs a non-null filter; updateSize calls it only when one is set.
     */
    public final boolean accepts (PointF point) {
        return filter.contains(point.x, point.y);
    }

    @Override
    public void draw (Canvas c) {
        // Used as the circle radius and as the square's half side.
        float radius = (float) DensityUtils.dp(3.5f);
        for (Sprite sprite : sprites) {
            c.save();
            // The sprite scale of 0.75 to 1.25, times 1.5, gives 1.125 to 1.875, applied around
            // the sprite's own centre.
            c.scale(sprite.scale * 1.5f, sprite.scale * 1.5f, sprite.x, sprite.y);
            c.rotate(sprite.rotation, sprite.x, sprite.y);
            // Every sprite is drawn at 40% of its theme colour's alpha.
            int color = ColorUtils.withAlphaFactor(0.4f, RippleDrawables.getThemeColorById(sprite.colorRes));
            switch (sprite.type) {
                case 0: {
                    c.drawCircle(sprite.x, sprite.y, radius, ColorConverter.fillingPaint(color));
                    break;
                }
                case 1: {
                    c.drawRect(sprite.x - radius, sprite.y - radius, sprite.x + radius, sprite.y + radius, ColorConverter.fillingPaint(color));
                    break;
                }
                case 2: {
                    DrawableCombiner.drawAt(c, primaryDrawable, sprite.x, sprite.y, ColorConverter.porterDuffPaint(color));
                    break;
                }
                case 3: {
                    DrawableCombiner.drawAt(c, secondaryDrawable, sprite.x, sprite.y, ColorConverter.porterDuffPaint(color));
                    break;
                }
            }
            c.restore();
        }
    }

    public void setFilter (PointFilter newFilter) {
        this.filter = newFilter;
    }

    public final void updateSize (int newWidth, int newHeight) {
        // An unchanged size keeps the current layout instead of scattering new random positions.
        if (this.width == newWidth && this.height == newHeight) {
            return;
        }

        this.width = newWidth;
        this.height = newHeight;

        // Points come out at least 25dp apart, and each active point gets 10 tries before it is
        // retired.
        List<PointF> points = generatePoints(DensityUtils.dp(25f), newWidth, newHeight, 10);
        if (this.filter != null) {
            points = ListUtils.filter(points, this::accepts);
        }

        ArrayList<Sprite> sprites = new ArrayList<>(points.size());
        for (PointF point : points) {
            // Scale is 0.75 plus up to 0.5, and rotation is any angle up to 360 degrees.
            sprites.add(new Sprite(MathExtensionsKt.randomIntInRange(0, 3), colorResIds[MathExtensionsKt.randomIntInRange(0, colorResIds.length - 1)], point.x, point.y, 0.75f + RandomSource.Default.nextFloat() * 0.5f, RandomSource.Default.nextFloat() * 360));
        }
        this.sprites = sprites.toArray(new Sprite[0]);
    }

    @Override
    public void setAlpha (int alpha) { }

    @Override
    public void setColorFilter (ColorFilter colorFilter) { }

    @Override
    public int getOpacity () {
        return 0;
    }

    @Override
    public void onBoundsChange (Rect bounds) {
        super.onBoundsChange(bounds);
        updateSize(bounds.width(), bounds.height());
    }

    public static void addToGrid (PointF[][] grid, float size, PointF point) {
        // Example: a point (37, 12) with a cell size of 17 goes in cell (2, 0). A cell's diagonal
        // equals the spacing, so two accepted points never share a cell.
        int x = (int) Math.floor(point.x / size);
        int y = (int) Math.floor(point.y / size);
        grid[x][y] = point;
    }

    /**
     * Rejects points within half of 15dp of any edge; this also keeps their cell indices inside
     * the grid. It then checks only nearby cells, because any point closer than maxDist lies at
     * most two cells away.
     */
    public static boolean isFarFromNeighbors (PointF[][] grid, int width, int height, float size, int cols, int rows, PointF point, float maxDist) {
        int border = DensityUtils.dp(15f) / 2;
        if (point.x < border || point.x >= width - border || point.y < border || point.y >= height - border) {
            return false;
        }

        int x = (int) Math.floor(point.x / size);
        int y = (int) Math.floor(point.y / size);
        // Only the 5x5 block of cells around the candidate is searched, clamped to the grid edges.
        int i0 = Math.max(x - 2, 0);
        int i1 = Math.min(x + 2, cols - 1);
        int j0 = Math.max(y - 2, 0);
        int j1 = Math.min(y + 2, rows - 1);

        for (int i = i0; i <= i1; i++) {
            for (int j = j0; j <= j1; j++) {
                PointF nearPoint = grid[i][j];
                if (nearPoint != null) {
                    double distance = MathExtensionsKt.distance(nearPoint.x, nearPoint.y, point.x, point.y);
                    if (distance < maxDist) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Keeps a list of active points. It tries candidates at a distance between radius and 2·radius
     * from a random active point and accepts the first one clear of all neighbours. A point with
     * no accepted candidate after the given attempts is dropped. The loop ends when no active
     * points remain.
     */
    public static ArrayList generatePoints (float radius, int width, int height, int attempts) {
        ArrayList<PointF> points = new ArrayList<>();
        ArrayList<PointF> activeList = new ArrayList<>();

        // The seed point is not checked against the border, so it can lie anywhere in 0..width by
        // 0..height.
        PointF firstPoint = new PointF(
            MathExtensionsKt.randomIntInRange(0, width),
            MathExtensionsKt.randomIntInRange(0, height)
        );
        double radius1 = radius;
        // Example: radius 50 gives 50/√2 ≈ 35.36, floored to 35; a width of 700 then gives
        // ceil(700/35)+1 = 21 columns.
        float cellSize = (float) Math.floor(radius1 / Math.sqrt(2));
        int cols = (int) Math.ceil(width / cellSize) + 1;
        int rows = (int) Math.ceil(height / cellSize) + 1;

        PointF[][] grid = new PointF[cols][rows];
        for (int i = 0; i < cols; i++) {
            for (int j = 0; j < rows; j++) {
                grid[i][j] = null;
            }
        }

        addToGrid(grid, cellSize, firstPoint);
        points.add(firstPoint);
        activeList.add(firstPoint);

        while (activeList.size() > 0) {
            int spawnIndex = MathExtensionsKt.randomIntInRange(0, activeList.size() - 1);
            PointF spawnCenter = activeList.get(spawnIndex);
            boolean accepted = false;
            for (int i = 0; i < attempts; i++) {
                float angle = (float) MathExtensionsKt.randomIntInRange(0, 360);
                // The bounds are cast to int first, so fractional radii are truncated.
                float dist = (float) MathExtensionsKt.randomIntInRange((int) radius, (int) (radius * 2));
                PointF p = new PointF(
                        (float) (spawnCenter.x + dist * Math.cos(Math.toRadians(angle))),
                        (float) (spawnCenter.y + dist * Math.sin(Math.toRadians(angle)))
                );
                if (isFarFromNeighbors(grid, width, height, cellSize, cols, rows, p, radius)) {
                    accepted = true;
                    points.add(p);
                    addToGrid(grid, cellSize, p);
                    activeList.add(p);
                    break;
                }
            }
            // A spawn point that failed every attempt is retired; every accepted point was added,
            // so the list eventually empties.
            if (!accepted) {
                activeList.remove(spawnIndex);
            }
        }

        return points;
    }

    public static class Sprite {
        public final int type, colorRes;
        public final float x, y, scale, rotation;

        public Sprite (int type, int colorRes, float x, float y, float scale, float rotation) {
            this.type = type;
            this.colorRes = colorRes;
            this.x = x;
            this.y = y;
            this.scale = scale;
            this.rotation = rotation;
        }
    }
}
