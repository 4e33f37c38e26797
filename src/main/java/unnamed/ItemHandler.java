/*
 * Runs navigation steps for a ChatNavigator and its BackStack: each public operation checks
 * whether the current looper is the main looper and either acts at once or sends a Message whose
 * what code handleMessage maps back to the same method. The Message carries the arguments: obj
 * holds the ChatContext, and arg1 or arg2 hold a preview flag, flag bits or a mode. deliverItem
 * can store one request while the owner is active, and flushPending later sends it. Several steps
 * end with reset and then activate the item now current in the queue.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Handler that performs navigation operations on the main thread, posting them to itself
 * when they are requested from another thread.
 */
public class ItemHandler extends Handler {
  /**
   * Fills arg1 in messages whose data travels in arg2 or obj.
   */
  private static final int NO_ARG = 0;
  private static final int WHAT_RESET = 0;
  private static final int WHAT_APPLY_TITLE = 1;
  private static final int WHAT_REPLACE_HOME = 2;
  private static final int WHAT_CLEAR_ALL = 3;
  private static final int WHAT_NAVIGATE_HOME = 4;
  private static final int WHAT_ITEM_VISIBLE = 7;
  private static final int WHAT_FINISH = 8;
  private static final int WHAT_REINITIALIZE = 9;
  private static final int WHAT_GO_BACK = 10;
  private static final int WHAT_GO_FORWARD = 11;
  private static final int WHAT_DELAYED_ITEM = 12;

  public ChatNavigator owner;
  public BackStack queue;
  /**
   * The four pending fields hold at most one deferred deliverItem request; a newer request
   * overwrites an older one.
   */
  public Object pendingObject;
  public int pendingArg;
  public int pendingWhat;
  public boolean hasPending;

  public ItemHandler (ChatNavigator owner) {
    this.owner = owner;
    this.queue = new BackStack();
  }

  public static boolean isMainThread () {
    return Looper.myLooper() == Looper.getMainLooper();
  }

  public void scheduleDelayed (ChatContext item) {
    // Activation runs 18 ms later, and handleMessage skips it if the item has been destroyed by
    // then.
    sendMessageDelayed(Message.obtain(this, WHAT_DELAYED_ITEM, item), 18);
  }

  public void flushPending () {
    if (hasPending) {
      // The stored flags go in arg2, where WHAT_REPLACE_HOME decodes them; if the owner is still
      // active when this is handled, deliverItem stores the request again.
      sendMessage(Message.obtain(this, pendingWhat, NO_ARG, pendingArg, pendingObject));
      hasPending = false;
      pendingArg = 0;
      pendingWhat = 0;
      pendingObject = null;
    }
  }

  public void resetState () {
    if (isMainThread()) {
      owner.setInProgress(false);
    } else {
      sendMessage(Message.obtain(this, WHAT_RESET));
    }
  }

  public void reset () {
    resetState();
  }

  public ChatContext getPendingItem () {
    // Returns null unless a request is stored; the cast expects pendingObject to be a ChatContext.
    return hasPending ? (ChatContext) pendingObject : null;
  }

  public BackStack getQueue () {
    return queue;
  }

  public int getQueueSize () {
    return queue.size();
  }

  @Override
  public void handleMessage (Message msg) {
    switch (msg.what) {
      case WHAT_RESET:
        resetState();
        return;
      case WHAT_APPLY_TITLE:
        applyTitle((ChatContext) msg.obj);
        return;
      case WHAT_REPLACE_HOME: {
        ChatContext item = (ChatContext) msg.obj;
        int flags = msg.arg2;
        // Bit 0 is the preview flag and bit 1 the priority flag, e.g. flags 3 gives both true and
        // flags 2 gives only priority.
        deliverItem(item, (flags & 1) != 0, (flags & 2) != 0);
        return;
      }
      case WHAT_CLEAR_ALL:
        // showItem encodes previewMode in arg1 as 1 or 0.
        showItem((ChatContext) msg.obj, msg.arg1 == 1);
        return;
      case WHAT_NAVIGATE_HOME:
        removeItem((ChatContext) msg.obj);
        return;
      case WHAT_ITEM_VISIBLE:
        setActiveItem((ChatContext) msg.obj);
        return;
      case WHAT_FINISH:
        hideCurrent();
        return;
      case WHAT_REINITIALIZE:
        clearAll();
        return;
      case WHAT_GO_BACK:
        advanceQueue();
        return;
      case WHAT_GO_FORWARD:
        enqueueItem((ChatContext) msg.obj, msg.arg2);
        return;
      case WHAT_DELAYED_ITEM:
        if (!((ChatContext) msg.obj).isDestroyed()) {
          ((ChatContext) msg.obj).activate();
        }
        break;
      default:
        break;
    }
  }

  public void enqueueItem (ChatContext item, int previewMode) {
    if (isMainThread()) {
      queue.insert(item, previewMode);
    } else {
      sendMessage(Message.obtain(this, WHAT_GO_FORWARD, NO_ARG, previewMode, item));
    }
  }

  public void advanceQueue () {
    if (isMainThread()) {
      // Going back starts only while the owner is not active; otherwise the call does nothing.
      if (!owner.isActive()) {
        owner.prepareSwitch();
        owner.setInProgress(true);
        ChatContext current = queue.getPrevious();
        if (current != null) {
          current.getValue();
          owner.dispatchEvent(current, 1);
        }
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_GO_BACK));
    }
  }

  public void removeItem (ChatContext item) {
    if (isMainThread()) {
      // Nothing happens while the owner is inactive, and a locked owner runs
      // PrimaryOnlyAssert.check instead of switching.
      if (!owner.isActive())
        return;
      if (!owner.isLocked()) {
        owner.prepareSwitch();
        item.getValue();
        queue.add(item, true);
        owner.dispatchEvent(item, 2);
      } else {
        PrimaryOnlyAssert.check();
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_NAVIGATE_HOME, NO_ARG, 0, item));
    }
  }

  public void showItem (ChatContext item, boolean previewMode) {
    if (isMainThread()) {
      if (owner.isActive()) {
        ChatContext previous = queue.getPrevious();
        if (previous != null) {
          // The previous item is detached before the queue is reset against the owner, then the
          // given item is activated.
          owner.detachItem(previous);
        }
        queue.reset(owner, previewMode);
        reset();
        item.activate();
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_CLEAR_ALL, previewMode ? 1 : 0, 0, item));
    }
  }

  public void setActiveItem (ChatContext item) {
    if (isMainThread()) {
      if (owner.isActive()) {
        owner.detachItem(item);
        reset();
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_ITEM_VISIBLE, item));
    }
  }

  public void applyTitle (ChatContext item) {
    if (isMainThread()) {
      item.getValue();
      // The queue is cleared so the item becomes its only entry before the owner attaches it and
      // the toolbar shows its title.
      queue.clear(owner);
      queue.add(item, true);
      owner.resetTitle();
      owner.attachItem(item);
      scheduleDelayed(item);
      owner.getToolbar().setTitle(item);
      owner.setInProgress(false);
    } else {
      sendMessage(Message.obtain(this, WHAT_APPLY_TITLE, NO_ARG, 0, item));
    }
  }

  public void deliverItem (ChatContext item, boolean previewMode, boolean priority) {
    // E.g. previewMode true and priority false gives flags 1.
    int flags = (previewMode ? 1 : 0) + (priority ? 2 : 0);
    if (isMainThread()) {
      // While the owner is active the request is stored rather than run, keeping the same flag
      // encoding as a posted message.
      if (owner.isActive()) {
        // Deferred until flushPending() is called
        hasPending = true;
        pendingObject = item;
        pendingWhat = WHAT_REPLACE_HOME;
        pendingArg = flags;
      } else {
        item.getValue();
        owner.setInProgress(true);
        queue.add(item, true);
        owner.transitionTo(item, previewMode, priority);
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_REPLACE_HOME, NO_ARG, flags, item));
    }
  }

  public void hideCurrent () {
    if (isMainThread()) {
      if (owner.isActive()) {
        ChatContext previous = queue.getPrevious();
        if (previous != null) {
          owner.detachItem(previous);
          // After detaching, the previous item's view is set back to full opacity.
          previous.getValue().setAlpha(1f);
        }
        owner.setVisibility(View.GONE);
        reset();
        ChatContext current = queue.getCurrent();
        if (current != null) {
          current.activate();
        }
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_FINISH));
    }
  }

  public void clearAll () {
    if (isMainThread()) {
      if (owner.isActive()) {
        // The popped item is detached and the owner hidden before the item is torn down with
        // detachFrom, onDestroyView and releaseResources; the item now current is then activated.
        ChatContext current = queue.pop();
        if (current != null) {
          owner.detachItem(current);
        }
        owner.setVisibility(View.GONE);
        if (current != null) {
          current.detachFrom(owner);
          current.onDestroyView();
          current.releaseResources();
        }
        reset();
        ChatContext previous = queue.getCurrent();
        if (previous != null) {
          previous.activate();
        }
      }
    } else {
      sendMessage(Message.obtain(this, WHAT_REINITIALIZE));
    }
  }
}
