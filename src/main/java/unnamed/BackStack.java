/*
 * Keeps an ordered list of chat contexts plus a cursor, index, that marks the current one; the
 * no-argument constructor starts empty at -1, the other starts with one context at 0. Entries
 * leave through detach, which refuses the current slot and shifts the cursor down when an earlier
 * entry goes, while remove also destroys what it detached. Structural changes such as replace,
 * setRoot, insert, pop, add, detach and clear notify the listeners; setHidden does not. Disposal
 * in clear and reset calls onCleanup, destroy and afterDestroy, in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BackStack {
  public final ArrayList<ChatContext> stack;
  /**
   * Position of the current context in stack; -1 while the stack is empty. getIndex reports 0
   * instead while hidden is set.
   */
  public int index;
  public boolean hidden;
  public final List<StackListener> listeners = new ArrayList<>();

  public interface StackListener {
    void onStackChanged (BackStack stack);
  }
  public BackStack (ChatContext initialContext) {
    if (initialContext == null) {
      Assertions.fail();
      throw null;
    }
    this.stack = new ArrayList<>();
    this.stack.add(initialContext);
    index = 0;
  }

  /**
   * The old context is destroyed before the new one takes its slot; the cursor does not move.
   */
  public void replace (int index, ChatContext context) {
    if (context == null) {
      Assertions.fail();
    } else {
      if (index < 0 || index >= stack.size()) {
        throw new IndexOutOfBoundsException();
      }
      ChatContext oldContext = stack.get(index);
      oldContext.destroy();
      stack.set(index, context);
      notifyListeners();
    }
  }

  public void setHidden (boolean hidden) {
    this.hidden = hidden;
  }

  public int size () {
    return stack.size();
  }

  public void addListener (StackListener listener) {
    listeners.add(listener);
  }

  public void setRoot (ChatContext context) {
    if (context == null) {
      Assertions.fail();
    } else {
      stack.clear();
      stack.add(context);
      index = 0;
      notifyListeners();
    }
  }

  public ChatContext remove (int index) {
    ChatContext context = detach(index);
    if (context != null) {
      context.destroy();
    }
    return context;
  }

  /**
   * Removes the bottom entry each time, or the second one when the current context is at 0, so the
   * current context is kept. Example: [A,B,C] at index 2 trimmed to 1 removes A, then B, leaving
   * [C] at index 0. The loop stops once remove returns null.
   */
  public void trimTo (int size) {
    while (size() > size) {
      if (remove(index == 0 ? 1 : 0) == null) {
        break;
      }
    }
  }

  /**
   * Scans from the second-to-last entry downward, so the top entry is never checked. Going
   * backward keeps the indices still to visit valid after each removal, and an id match at the
   * current slot is left in place because detach refuses it.
   */
  public void removeMatching (int id) {
    for (int i = stack.size() - 2; i >= 0; i--) {
      ChatContext context = stack.get(i);
      if (context != null && context.getId() == id) {
        remove(i);
      }
    }
  }

  public void clearHistory () {
    trimTo(1);
  }

  /**
   * Detaches every occurrence except one at the current slot. The context is destroyed only if no
   * occurrence remains, so a copy still held as current is not destroyed.
   */
  public boolean remove (ChatContext context) {
    boolean found = false;
    for (int i = size() - 1; i >= 0; i--) {
      if (stack.get(i) == context) {
        if (detach(i) != null) {
          found = true;
        }
      }
    }
    if (found && indexOf(context) == -1) {
      context.destroy();
    }
    return found;
  }

  public ChatContext removeById (int id) {
    for (int i = 0; i < stack.size(); i++) {
      if (stack.get(i).getId() == id) {
        return remove(i);
      }
    }
    return null;
  }

  /**
   * Returns the first other match with that id, already destroyed, or null.
   */
  public ChatContext removeByIdExceptCurrent (int id) {
    for (int i = 0; i < stack.size(); i++) {
      if (stack.get(i).getId() == id && index != i) {
        return remove(i);
      }
    }
    return null;
  }

  public ChatContext getCurrent () {
    return get(index);
  }

  public int indexOf (ChatContext context) {
    for (int i = 0; i < stack.size(); i++) {
      if (context == stack.get(i)) {
        return i;
      }
    }
    return -1;
  }

  public ChatContext findLastById (int contextId) {
    for (int i = stack.size() - 1; i >= 0; i--) {
      ChatContext context = stack.get(i);
      if (context.getId() == contextId) {
        return context;
      }
    }
    return null;
  }

  public ChatContext get (int i) {
    return i < 0 || i >= stack.size() ? null : stack.get(i);
  }

  public int getIndex () {
    return hidden ? 0 : index;
  }

  public ChatContext getPrevious () {
    return get(index - 1);
  }

  /**
   * On an empty stack this appends and moves the cursor to 0. Otherwise it inserts at the cursor,
   * which puts the new context just below the current one. Example: [A,B] at index 1, push C gives
   * [A,C,B] at index 2.
   */
  public void push (ChatContext context) {
    if (index < 0) {
      add(context, true);
      return;
    }
    insert(context, index);
  }

  /**
   * Only positions at or below the cursor are accepted; any other position is ignored.
   * Incrementing index keeps it on the same current context.
   */
  public void insert (ChatContext context, int absoluteIndex) {
    if (absoluteIndex <= index) {
      stack.add(absoluteIndex, context);
      index++;
      notifyListeners();
    }
  }

  /**
   * Removes the entry at the cursor, which need not be the last one, and moves the cursor down by
   * one.
   */
  public ChatContext pop () {
    if (stack.isEmpty()) {
      return null;
    } else {
      ChatContext c = stack.remove(index);
      this.index--;
      notifyListeners();
      return c;
    }
  }

  public ArrayList<ChatContext> getStack () {
    return stack;
  }

  public boolean isEmpty () {
    return stack.isEmpty();
  }

  public boolean isHidden () {
    return hidden;
  }

  public BackStack () {
    this.stack = new ArrayList<>();
    this.index = -1;
  }

  /**
   * Walks from last to first, so a listener that removes itself in its callback does not cause
   * another listener to be skipped.
   */
  public final void notifyListeners () {
    if (listeners == null) {
      return;
    }
    for (int index = listeners.size() - 1; index >= 0; index--) {
      listeners.get(index).onStackChanged(this);
    }
  }

  /**
   * Appends at the end. When after is true, the cursor is advanced by one. A context identical to
   * the current last entry is rejected.
   */
  public void add (ChatContext context, boolean after) {
    if (context != null) {
      if (stack.size() > 0) {
        // The same context must not be added twice in a row
        if (context == stack.get(stack.size() - 1)) {
          Assertions.fail();
          return;
        }
      }
      this.stack.add(context);
      if (after) {
        index++;
      }
      notifyListeners();
    } else {
      Assertions.fail();
    }
  }
  public ChatContext detach (int index) {
    // The current context is never detached
    if (index >= 0 && index < stack.size() && index != this.index) {
      ChatContext c;
      // Removing an entry below the cursor shifts the current context down, so index is
      // decremented to keep pointing at it.
      if (index < this.index) {
        this.index--;
        c = stack.remove(index);
      } else {
        c = stack.remove(index);
      }
      notifyListeners();
      return c;
    }
    return null;
  }
  public ChatContext detachById(int id) {
    for (int index = 0; index < stack.size(); index++) {
      ChatContext c = stack.get(index);
      if (c.getId() == id) {
        return detach(index);
      }
    }
    return null;
  }
  /**
   * Pops the current context, then either collapses the rest to the root (only when more than one
   * entry remains) or clears everything, and finally re-adds the popped context on top. Example
   * with keepRoot and [R,A,B] at index 2: pop B, A is cleaned up and destroyed, the stack becomes
   * [R] at 0, then B is added to give [R,B] at 1.
   */
  public void reset (CleanupParams parameters, boolean keepRoot) {
    if (!isEmpty()) {
      ChatContext lastContext = pop();
      if (keepRoot) {
        if (stack.size() > 1) {
          ChatContext root = stack.get(0);
          for (int i = 0; i < stack.size(); i++) {
            ChatContext c = stack.get(i);
            if (i != 0 && !c.isDestroyed()) {
              c.onCleanup(parameters);
              c.destroy();
              c.afterDestroy();
            }
          }
          stack.clear();
          stack.add(root);
          index = 0;
        }
      } else {
        clear(parameters);
      }
      if (lastContext != null) {
        add(lastContext, true);
      }
    }
  }
  /**
   * Contexts that are already destroyed are skipped, so none is disposed twice.
   */
  public void clear (CleanupParams parameters) {
    if (!stack.isEmpty()) {
      for (ChatContext c : stack) {
        if (!c.isDestroyed()) {
          c.onCleanup(parameters);
          c.destroy();
          c.afterDestroy();
        }
      }
      stack.clear();
      index = -1;
      notifyListeners();
    }
  }
  public void removeListener (StackListener listener) {
    listeners.remove(listener);
  }
}
