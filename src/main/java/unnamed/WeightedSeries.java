/*
 * Extends ChartData with a weights array that holds, for each entry, the largest entry weight
 * divided by its own weight, rebuilt after the base class computeWeights.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class WeightedSeries extends ChartData {
    public float[] weights;

    public WeightedSeries(JSONObject buffer) throws JSONException {
        super(buffer);
    }

    @Override
    public void computeWeights() {
        super.computeWeights();

        int size = entries.size();
        // Because the maximum starts at 0, all-zero weights leave it at 0, and the equality test
        // below then gives each entry 1.0 instead of dividing 0 by 0.
        int maxWeight = 0;
        for (int i = 0; i < size; i++) {
            ChartDataConfig item = (ChartDataConfig) entries.get(i);
            int weight = item.weight;
            if (weight > maxWeight) {
                maxWeight = weight;
            }
        }

        weights = new float[size];

        for (int i = 0; i < size; i++) {
            int weight = ((ChartDataConfig) entries.get(i)).weight;
            if (maxWeight == weight) {
                weights[i] = 1.0F;
            } else {
                // Float division: with weights 2, 3 and 8, max 8 gives 4.0, about 2.67 and 1.0.
                weights[i] = (float) maxWeight / weight;
            }
        }
    }
}
