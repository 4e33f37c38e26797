/*
 * Keeps an undo-style list of color states for one color key, with a cursor over it. Entry 0
 * starts as the default color and is never removed, followed by the saved presets and then the
 * starting color if it is not already present. An edit either rewrites the current preview entry,
 * reuses an existing preview entry, or appends a new state. baseColor lets countSteps and
 * getDistinctColors leave out a trailing entry equal to it.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ColorHistory {
  public final int key;
  public final List<ColorState> stack;
  public int[] presets;
  /**
   * Index of the current state in stack; every move and edit keeps it between 0 and size - 1.
   */
  public int position;
  public int baseColor;

  public ColorHistory (int accountId, int key, int color, int defaultColor) {
    this.key = key;
    this.baseColor = color;
    this.presets = SettingsProvider.instance().getColorPresets(ThemeManager.resolveId(accountId), key);
    int presetsCount = presets != null ? presets.length : 0;
    stack = new ArrayList<>(2 + presetsCount);
    stack.add(new ColorState(defaultColor));
    if (presetsCount > 0) {
      for (int preset : presets) {
        stack.add(new ColorState(preset));
      }
    }
    // Searching from the end picks the last match. For example, default D with presets [D, X] and
    // starting color D gives stack [D, D, X] and position 1.
    int foundColorPosition = -1;
    for (int i = stack.size() - 1; i >= 0; i--) {
      if (stack.get(i).color == color) {
        foundColorPosition = i;
        break;
      }
    }
    if (foundColorPosition == -1) {
      foundColorPosition = stack.size();
      stack.add(new ColorState(color));
    }
    this.position = foundColorPosition;
  }

  /**
   * Counts the entries after index 0; with distinctOnly, a last entry equal to baseColor is also
   * left out. Example: stack [D, A, B] with baseColor B gives 1 when distinct and 2 otherwise, and
   * the result is never negative.
   */
  public int countSteps (boolean distinctOnly) {
    int size = stack.size();
    if (distinctOnly && baseColor == stack.get(size - 1).color) {
      size--;
    }
    size--;
    return Math.max(0, size);
  }

  /**
   * Keeps only entry 0 and returns true only if something was removed; presets and baseColor stay
   * as they are.
   */
  public boolean reset () {
    if (stack.size() > 1) {
      ColorState defState = stack.get(0);
      stack.clear();
      stack.add(defState);
      position = 0;
      return true;
    }
    return false;
  }

  public int getColor () {
    return stack.get(position).color;
  }

  /**
   * Takes entries 1 through countSteps(true) in order and drops repeats with an insertion-ordered
   * set. Example: [D, A, B, A, C] with baseColor C yields [A, B], and null is returned when there
   * is nothing to take.
   */
  public int[] getDistinctColors () {
    int size = countSteps(true);
    if (size <= 0)
      return null;
    Set<Integer> distinctColors = new LinkedHashSet<>(size);
    for (int i = 0; i < size; i++) {
      distinctColors.add(stack.get(i + 1).color);
    }
    int[] colors = new int[distinctColors.size()];
    int i = 0;
    for (int color : distinctColors) {
      colors[i++] = color;
    }
    return colors;
  }

  public int getKey () {
    return key;
  }

  public float[] getHsv () {
    return stack.get(position).hsv;
  }

  public boolean hasNext () {
    return position < stack.size() - 1;
  }

  public boolean hasPrevious () {
    return position > 0;
  }

  public boolean canStep () {
    return hasPrevious() || hasNext();
  }

  public boolean movePrevious () {
    if (position > 0) {
      position--;
      return true;
    }
    return false;
  }

  public boolean hasTransparency () {
    return Color.alpha(getColor()) < 255;
  }

  public boolean hasSteps () {
    return countSteps(false) > 0;
  }

  public boolean removeStep () {
    if (position > 0) {
      stack.remove(position);
      position--;
      return true;
    }
    return false;
  }

  public boolean isAtStart () {
    return position == 0;
  }

  public boolean isCurrentPreview () {
    return position == stack.size() - 1 && stack.get(position).preview;
  }

  /**
   * Returns whether anything changed; setting the current color again counts as a change only when
   * resetBase moves baseColor.
   */
  public boolean setColor (int color, boolean resetBase) {
    if (getColor() == color) {
      if (resetBase && baseColor != color) {
        baseColor = color;
        return true;
      }
      return false;
    }
    // A preview entry is edited in place; if that makes it equal to the non-preview entry just
    // before it, the duplicate is dropped and the cursor steps back.
    boolean currentPreview = stack.get(position).preview;
    if (currentPreview) {
      stack.get(position).setColor(color);
      if (position > 0 && stack.get(position - 1).equals(stack.get(position)) && !stack.get(position - 1).preview) {
        stack.remove(position);
        position--;
      }
    } else {
      // Otherwise this prefers the last preview entry already holding the color, then a trailing
      // preview entry, and appends a state built from the current one only when neither exists.
      int foundPreviewState = -1;
      for (int i = stack.size() - 1; i >= 0; i--) {
        if (stack.get(i).preview && stack.get(i).color == color) {
          foundPreviewState = i;
          break;
        }
      }
      if (foundPreviewState == -1 && stack.get(stack.size() - 1).preview) {
        foundPreviewState = stack.size() - 1;
      }
      if (foundPreviewState != -1) {
        position = foundPreviewState;
        stack.get(position).setColor(color);
      } else {
        ColorState state = stack.get(position);
        position = stack.size();
        stack.add(new ColorState(color, state));
      }
    }
    if (resetBase) {
      baseColor = color;
    }
    return true;
  }

  public boolean setPresets (int[] newPresets) {
    if (!Arrays.equals(this.presets, newPresets)) {
      this.presets = newPresets;
      return true;
    }
    return false;
  }

  /**
   * Works like setColor, but changes HSV component c to x while keeping the current alpha.
   */
  public boolean setHsvComponent (int c, float x, boolean resetBase) {
    float[] hsv = stack.get(position).hsv;
    float oldC = hsv[c];
    if (oldC != x) {
      hsv[c] = x;
      // The component is patched only long enough to compute the resulting color and is then
      // restored, so the current state stays unchanged when the edit lands on another entry.
      int color = Color.HSVToColor(Color.alpha(getColor()), hsv);
      hsv[c] = oldC;
      boolean currentPreview = stack.get(position).preview;
      if (currentPreview) {
        stack.get(position).setHsvComponent(c, x);
        if (position > 0 && stack.get(position - 1).equals(stack.get(position)) && !stack.get(position - 1).preview) {
          stack.remove(position);
          position--;
        }
      } else {
        int foundPreviewState = -1;
        for (int i = stack.size() - 1; i >= 0; i--) {
          if (stack.get(i).preview && stack.get(i).color == color) {
            foundPreviewState = i;
            break;
          }
        }
        if (foundPreviewState == -1 && stack.get(stack.size() - 1).preview) {
          foundPreviewState = stack.size() - 1;
        }
        if (foundPreviewState != -1) {
          ColorState currentState = stack.get(position);
          position = foundPreviewState;
          ColorState previewState = stack.get(position);
          previewState.setColor(color);
          // Copies the current HSV into the reused preview before changing c, so its other
          // components match the state being edited.
          System.arraycopy(currentState.hsv, 0, previewState.hsv, 0, currentState.hsv.length);
          previewState.setHsvComponent(c, x);
        } else {
          ColorState state = stack.get(position);
          position = stack.size();
          ColorState newState = new ColorState(color, state);
          stack.add(newState);
          newState.setHsvComponent(c, x);
        }
      }
      if (resetBase) {
        baseColor = color;
      }
      return true;
    } else {
      int color = getColor();
      if (resetBase && baseColor != color) {
        baseColor = color;
        return true;
      }
      return false;
    }
  }

  public boolean moveNext () {
    if (position < stack.size() - 1) {
      position++;
      return true;
    }
    return false;
  }

  /**
   * Clears the preview flag on the trailing entry, so later edits no longer rewrite it in place.
   */
  public boolean commitPreview () {
    if (isCurrentPreview()) {
      stack.get(position).preview = false;
      return true;
    }
    return false;
  }
}
