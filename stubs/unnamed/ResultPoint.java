package unnamed;

/** Stand-in for the barcode library's point in the scanned image. */
public class ResultPoint {
    public final float x;
    public final float y;

    public ResultPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
