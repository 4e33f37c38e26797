/*
 * Keeps float values per object and per property name in a nested map, where each property holds
 * an array indexed by position. Reads return NaN for a missing object, property or index. Writes
 * create or grow arrays on demand.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public class FloatStore {
  public HashMap store = new HashMap();

  public float getValue(Object obj, String prop, int index) {
    if (!this.store.containsKey(obj)) {
      return Float.NaN;
    }
    HashMap haveOne = (HashMap) this.store.get(obj);
    if (haveOne == null || !haveOne.containsKey(prop)) {
      return Float.NaN;
    }
    float[] vals = (float[]) haveOne.get(prop);
    if (vals == null) {
      return Float.NaN;
    }
    if (vals.length <= index) {
      return Float.NaN;
    }
    return vals[index];
  }

  public void putValue(Object obj, String prop, int index, float value) {
    if (!this.store.containsKey(obj)) {
      HashMap p = new HashMap();
      // The array is sized index + 1, so earlier slots start at 0 and not NaN; for example,
      // writing index 3 first gives [0, 0, 0, value].
      float[] f = new float[index + 1];
      f[index] = value;
      p.put(prop, f);
      this.store.put(obj, p);
      return;
    }
    HashMap haveOne = (HashMap) this.store.get(obj);
    if (haveOne == null) {
      haveOne = new HashMap();
    }
    if (!haveOne.containsKey(prop)) {
      float[] f2 = new float[index + 1];
      f2[index] = value;
      haveOne.put(prop, f2);
      this.store.put(obj, haveOne);
      return;
    }
    float[] vals = (float[]) haveOne.get(prop);
    if (vals == null) {
      vals = new float[0];
    }
    // Grows by copying to exactly index + 1 slots, with the new slots set to 0; the grown array is
    // stored back below.
    if (vals.length <= index) {
      vals = Arrays.copyOf(vals, index + 1);
    }
    vals[index] = value;
    haveOne.put(prop, vals);
  }
}
