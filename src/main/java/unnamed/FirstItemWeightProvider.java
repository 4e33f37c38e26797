/*
 * Returns 1 for index 1 and defers every other index to the base built with 4.
 */
package unnamed;

public final class FirstItemWeightProvider extends BaseColorScheme {
    public FirstItemWeightProvider() {
        super(4);
    }

    @Override
    public float getFloat(int index) {
        if (index == 1) {
            return 1f;
        }
        return super.getFloat(index);
    }
}
