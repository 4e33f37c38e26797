package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's states in order, with the one shown; each state keeps the caret (field index,
 * selection start and end) and the scroll position that it was left with.
 */
public final class UndoHistory {
  private static final int MAX_STATES = 100;

  private final List<MessageHolder> states = new ArrayList<>();
  private final List<int[]> selections = new ArrayList<>();
  private int position;

  public UndoHistory(MessageHolder initial) {
    states.add(initial);
    selections.add(new int[] {-1, 0, 0, 0});
  }

  /** A new state after the shown one; the states that redo would reach are dropped. An equal state is not added. */
  public void push(MessageHolder state) {
    if (states.get(position).equals(state)) {
      return;
    }
    while (states.size() > position + 1) {
      states.remove(states.size() - 1);
      selections.remove(selections.size() - 1);
    }
    states.add(state);
    selections.add(selections.get(position).clone());
    if (states.size() > MAX_STATES) {
      states.remove(0);
      selections.remove(0);
    }
    position = states.size() - 1;
  }

  public boolean canUndo() {
    return position > 0;
  }

  public boolean canRedo() {
    return position < states.size() - 1;
  }

  /** The state before the shown one, or the shown one at the start. */
  public MessageHolder undo() {
    if (canUndo()) {
      position--;
    }
    return states.get(position);
  }

  public MessageHolder redo() {
    if (canRedo()) {
      position++;
    }
    return states.get(position);
  }

  /** {field index, selection start, selection end, scroll y} of the shown state. */
  public int[] getState() {
    return selections.get(position).clone();
  }

  public void setState(int index, int start, int end, int scrollY) {
    selections.set(position, new int[] {index, start, end, scrollY});
  }
}
