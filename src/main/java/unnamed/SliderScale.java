/*
 * Builds tick values and labels for a slider, plus helpers that format numbers with thousands
 * separators or compact K, M, G, T, P suffixes. Without a minimum, the ticks run from zero in even
 * steps to a rounded maximum. With a minimum, they span from the minimum to the maximum, with
 * optional secondary labels for the values divided by a divisor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Locale;

public class SliderScale {
  public static final String[] sizeSuffix = { "", "K", "M", "G", "T", "P" };
  /**
   * Splits the number into groups of three from the right and zero-pads all but the leading group:
   * 1234567 gives 567, 234, 1, printed as 1,234,567.
   */
  public static String formatThousands (int num) {
    if (num < 1000) return Integer.toString(num);
    ArrayList<String> list = new ArrayList<String>();
    do {
      int mod = num % 1000;
      num /= 1000;
      list.add(num > 0 ? String.format(Locale.ENGLISH, "%03d", mod) : Integer.toString(mod));
    } while (num != 0);
    StringBuilder b = new StringBuilder();
    for (int i = list.size() - 1; i >= 0; i--) {
      b.append(list.get(i));
      if (i != 0) {
        b.append(",");
      }
    }
    return b.toString();
  }
  /**
   * The divisor, or num when the divisor is zero, picks the suffix: 1500 with 0 gives 1.5K, 500
   * with 2000 gives 0.5K, and 50 with 2000 falls below 0.1 and gives 0.
   */
  public static String formatCompact (int num, int divisor) {
    if (num == 0) return "0";
    float num_f = num; // f - float
    int max = divisor != 0 ? divisor : num;
    if (max < 1000) return formatThousands(num);
    int i = 0;
    while (max >= 1000 && i < sizeSuffix.length - 1) {
      max /= 1000;
      num_f /= 1000.0f;
      i++;
    }
    if (num_f < 0.1) return "0";
    int num_i = (int) num_f; // i - integer
    return (num_f == (int) num_f) ? String.format(Locale.ENGLISH, "%s%s", formatThousands(num_i), sizeSuffix[i]) :
      String.format(Locale.ENGLISH, "%.1f%s", num_f, sizeSuffix[i]);
  }
  public static int roundUpToFive (int num) {
    // Values over 100 are first rounded up to ten: 12 gives 15, and 123 gives 130.
    return (int) Math.ceil((num > 100 ? roundUpToTen(num) : num) / 5.0f) * 5;
  }
  public static int roundUpToTen (int num) {
    return (num % 10.0f == 0.0f) ? num : (num / 10 + 1) * 10;
  }
  public int[] steps;
  public String[] labels;
  public String[] secondaryLabels;
  public int valueCount;
  public int alpha = 255;
  public SliderScale (int maxValue, int minValue, boolean needMinimumValue) {
    this(maxValue, minValue, needMinimumValue, 0f);
  }
  public SliderScale (int maxValue, int minValue, boolean needMinimumValue, float divisor) {
    if (!needMinimumValue) {
      int max = maxValue > 100 ? roundUpToTen(maxValue) : maxValue;
      int step = Math.max(1, (int) Math.ceil(max / 5.0f));
      // Example: a maximum of 250 gives a step of 50 and six ticks, 0 to 250; a maximum of 9 gives
      // a step of 2 and six ticks, 0 to 10.
      int count = max < 6 ? Math.max(2, max + 1) : (max / 2 < 6 ? (max / 2 + 1) + (max % 2 != 0 ? 1 : 0) : 6);
      steps = new int[count];
      labels = new String[count];
      // The first step stays at zero with no label
      for (int i = 1; i < count; i++) {
        steps[i] = i * step;
        labels[i] = formatCompact(steps[i], 0);
      }
    } else {
      maxValue -= minValue;
      float step;
      int count;
      if (maxValue == 0) {
        count = 3;
        step = 1f;
        // With no range, three ticks one apart surround the single value, for example 4, 5, 6 for
        // 5.
        minValue -= 1;
      } else if (maxValue < 6) {
        count = Math.max(2, maxValue + 1);
        step = 1f;
      } else if (maxValue / 2 < 6) {
        count = maxValue / 2 + maxValue % 2 + 1;
        step = 2f;
      } else {
        step = maxValue / 5f;
        if (step <= 0) {
          count = Math.max(2, maxValue + 1);
          step = 1f;
        } else {
          count = 6;
        }
      }
      steps = new int[count];
      labels = new String[count];
      if (divisor > 0f) {
        secondaryLabels = new String[count];
      }
      // If the step is below the divisor, only ticks within 0.01 of a whole multiple get a
      // secondary label, and the rest get an empty string.
      boolean integerDivisor = step / divisor < 1f;
      for (int i = 0; i < count; i++) {
        steps[i] = minValue + (int) (i * step);
        labels[i] = formatCompact(steps[i], maxValue);
        if (divisor > 0f) {
          float secondaryStep = steps[i] / divisor;
          if (!integerDivisor) {
            secondaryLabels[i] = formatCompact((int) (secondaryStep), (int) (maxValue / divisor));
          } else {
            int integerSecondaryStep = (int) secondaryStep;
            secondaryLabels[i] = (secondaryStep - integerSecondaryStep < 0.01f) ? formatCompact(integerSecondaryStep, (int) (maxValue / divisor)) : "";
          }
        }
      }
    }
  }
}
