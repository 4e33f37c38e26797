/*
 * Holds a list of views and fans operations out to them. Most ViewHost calls go to ViewInvalidator
 * with this container. A main-looper handler replays invalidate and requestLayout requests sent
 * from other threads. consume either defers to an attached listener or offers the message to the
 * views.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

public class ViewContainer implements ViewHost {
    public final ViewList views = new ViewList(false, false, null);
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);

    @Nullable public ViewListener listener;

    /**
     * Message 0 triggers invalidate and 1 triggers requestLayout. Any other code is ignored but
     * still reported as handled.
     */
    private boolean handleMessage (Message msg) {
        switch (msg.what) {
            case 0: {
                invalidate();
                break;
            }
            case 1: {
                requestLayout();
                break;
            }
        }

        return true;
    }

    public final boolean addView (View view) {
        // Null views are rejected with false and never reach the list.
        return view != null && views.add(view);
    }

    public final boolean removeView (View view) {
        return view != null && views.remove(view);
    }

    public final void clearViews () {
        views.clear();
    }

    @Override
    public boolean containsView (View view) {
        return ViewInvalidator.containsView(this, view);
    }

    @Override
    public Iterator iterator () {
        return views.iterator();
    }

    public int getCount () {
        return ViewInvalidator.getFirstViewWidth(this);
    }

    @Override
    public void refresh () {
        ViewInvalidator.layoutFirst(this);
    }

    @Override
    public void invalidate (Rect areaToInvalidate) {
        ViewInvalidator.invalidateRect(this, areaToInvalidate);
    }

    @Override
    public void prepare () {
        ViewInvalidator.invalidateParent(this);
    }

    @Override
    public void invalidate (int originLeft, int originTop, int originRight, int originBottom) {
        ViewInvalidator.invalidateArea(this, originLeft, originTop, originRight, originBottom);
    }

    public void setBounds (int left, int top, int right, int bottom) {
        ViewInvalidator.invalidateParentArea(this, left, top, right, bottom);
    }

    @Override
    public void runOnView (@NonNull DataCallback callback) {
        views.forEachItem(callback);
    }

    @Override
    public void invalidate () {
        ViewInvalidator.clearViews(this);
    }

    @Override
    public void requestLayout () {
        // Off the main thread the request is posted as message 1. handleMessage then calls
        // requestLayout again on the main thread, where it takes the direct path below.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.sendMessage(handler.obtainMessage(1));
            return;
        }

        runOnView(view -> ((View) view).requestLayout());
    }

    @Nullable
    @Override
    public View getView () {
        return (View) views.first();
    }

    @NonNull
    public ViewList getViews () {
        return views;
    }

    @Override
    public boolean isAttached () {
        // Attached means at least one view is held.
        return !views.isEmpty();
    }

    public void postInvalidate2 () {
        // Always posts, even from the main thread, so the invalidation runs on a later pass of the
        // main loop.
        handler.sendMessage(handler.obtainMessage(0));
    }

    public ViewContainer setListener (@Nullable ViewListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean consume (Object msg) {
        // A set listener takes over completely, and the views are not consulted.
        if (listener != null) {
            return listener.consume(msg);
        }

        boolean result = false;
        // There is no early exit: every view that is a ViewListener receives the message, even
        // after one has consumed it. The result is true if any of them did.
        for (View view : (Iterable<View>) this) {
            if (view instanceof ViewListener) {
                if (((ViewListener) view).consume(msg)) {
                    result = true;
                }
            }
        }

        return result;
    }
}
