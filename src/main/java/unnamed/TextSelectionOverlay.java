/*
 * Draws and edits a text selection that can span several SelectableTextView children, ordered as
 * editor.getSelectableViews() lists them. The selection is a start view and offset plus an end
 * view and offset. setSelectionRange orders and clamps these, hides each view's own highlight and
 * mirrors the first view's part into its native selection. onDraw paints each view's part and
 * records handle points; onTouchEvent hit-tests those points for dragging, selectAt maps drags
 * back to a view and offset, and ActionModeCallbackWrapper places the menu from them. Keys extend
 * or collapse the selection, and clearSelection undoes the highlight changes and closes the menu.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.text.Editable;
import android.text.Layout;
import android.text.Selection;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.thunderdog.challegram.v.EditText;

public final class TextSelectionOverlay extends View {
    public final SelectionHost editor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path selectionPath = new Path();

    /**
     * After setSelectionRange the start never comes after the end in editor order, and each offset
     * lies within its view's length. Both views are null when nothing is selected.
     */
    public SelectableTextView startView;
    public int startOffset;
    public SelectableTextView endView;
    public int endOffset;

    /**
     * Menu for the current selection, or null when none is showing.
     */
    public ActionMode actionMode;
    /**
     * Scratch arrays for updateViewOffset, which leaves a child's position relative to this
     * overlay in viewLocation. Each call overwrites it, so read it before measuring another view.
     */
    public final int[] viewLocation = new int[2];
    public final int[] parentLocation = new int[2];

    /**
     * Handle anchor points in overlay coordinates, set only in onDraw, so touch hit-testing and
     * the menu rect see the last drawn frame.
     */
    public float startHandleX, startHandleY;
    public float endHandleX, endHandleY;
    /**
     * 0 when idle, 1 while the start handle is dragged, 2 while the end handle is dragged.
     */
    public int dragState;
    /**
     * True only while this class itself sets or moves a view's native selection.
     */
    public boolean updatingSelection;

    /**
     * Each view's highlight color from before this overlay first hid it, keyed by instance
     * identity. A view is saved only once, so its original color is never replaced by 0.
     */
    public final IdentityHashMap savedHighlightColors = new IdentityHashMap<>();

    public final ScrollView scrollView;

    /**
     * Highlight and handle positions come from on-screen locations, so any scroll in the window
     * forces a redraw.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = () -> invalidate();

    public float touchX, touchY;

    /**
     * While a handle is dragged, this runs every 24 ms. If the finger is within 56dp of the top or
     * bottom edge, it scrolls 12dp that way and reselects at the same finger point, so the
     * endpoint follows the text. It reposts itself even when it does not scroll.
     */
    public final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Returning without reposting ends the loop.
            if (dragState == 0) return;

            final int nearTopOrBottomDistance = DensityUtils.dp(56);
            final int upDownDelta = touchY < nearTopOrBottomDistance ? -DensityUtils.dp(12) :
                    touchY > getHeight() - nearTopOrBottomDistance ? DensityUtils.dp(12) : 0;

            if (upDownDelta != 0) {
                scrollView.scrollBy(0, upDownDelta);
                selectAt(touchX, touchY);
            }

            postDelayed(this, 24);
        }
    };

    public TextSelectionOverlay(Context context, SelectionHost editor, ScrollView scrollView) {
        super(context);
        this.editor = editor;
        this.scrollView = scrollView;
        setWillNotDraw(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    public int getStartOffset() {
        return startOffset;
    }

    /**
     * Views after the start view are selected from offset 0, and views before the end view through
     * their full length.
     */
    public int getStartOffsetFor(SelectableTextView view) {
        return view == startView ? startOffset : 0;
    }

    public int getEndOffset() {
        return endOffset;
    }

    public int getEndOffsetFor(SelectableTextView view) {
        return view == endView ? endOffset : view.length();
    }

    public boolean isUpdatingSelection() {
        return updatingSelection;
    }

    /**
     * For "hello world" touched at offset 7, preceding(8) gives 6 and following(7) gives 11,
     * selecting "world". Using pos + 1 matters on a word start: at offset 6, preceding(7) still
     * gives 6, whereas preceding(6) would give 5 and take in the space. Missing boundaries fall
     * back to the text's ends.
     */
    public void selectWordAt(SelectableTextView view, float x, float y) {
        int pos = Math.min(view.length(), view.getOffsetForPosition(x, y));
        String text = view.getText().toString();
        BreakIterator wordIterator = BreakIterator.getWordInstance();
        wordIterator.setText(text);
        int start = wordIterator.preceding(Math.min(view.length(), pos + 1));
        int end = wordIterator.following(pos);
        if (start == BreakIterator.DONE) start = 0;
        if (end == BreakIterator.DONE) end = view.length();
        setSelectionRange(view, start, view, end);
        showActionMode();
    }

    /**
     * An empty range inside a single view counts as no selection.
     */
    public boolean hasSelection() {
        return startView != null && endView != null && !(startView == endView && startOffset == endOffset);
    }

    public void selectAll() {
        List allViews = editor.getSelectableViews();
        if (allViews.isEmpty()) return;

        setSelectionRange(
                (SelectableTextView) allViews.get(0),
                0,
                (SelectableTextView) allViews.get(allViews.size() - 1),
                ((SelectableTextView) allViews.get(allViews.size() - 1)).length()
        );
        showActionMode();
    }

    public void clearSelection() {
        // Restore original highlight colors
        for (Map.Entry entry : (Set<Map.Entry>) savedHighlightColors.entrySet()) {
            SelectableTextView v = (SelectableTextView) entry.getKey();
            Integer originalColor = (Integer) entry.getValue();
            v.setHighlightColor(originalColor);
        }
        savedHighlightColors.clear();

        // With both views null, hasSelection is false, so drawing and touch handling go idle.
        endView = startView = null;
        dragState = 0;
        removeCallbacks(autoScrollTask);
        // The field is cleared before finish, so onDestroyActionMode sees a different mode and
        // showActionMode can later start a new one.
        if (actionMode != null) {
            ActionMode mode = actionMode;
            actionMode = null;
            mode.finish();
        }
        invalidate();
    }

    @Override
    public void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        clearSelection();
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (!hasSelection()) return;

        for (SelectableTextView view : (List<SelectableTextView>) getSelectedViews()) {
            final Layout l = view.getLayout();
            // Views without a layout are skipped, and their handle points keep older values.
            if (l == null) continue;

            updateViewOffset(view);

            // Each view is painted in its content coordinates: its offset within the overlay, plus
            // padding, minus its own scroll.
            final float offsetX = viewLocation[0] + view.getTotalPaddingLeft() - view.getScrollX();
            final float offsetY = viewLocation[1] + view.getTotalPaddingTop() - view.getScrollY();
            // Offsets are clamped again because a view's text may have shrunk since they were
            // stored.
            final int startLocal = Math.min(view.length(), getStartOffsetFor(view));
            final int endLocal = Math.min(view.length(), getEndOffsetFor(view));

            selectionPath.reset();
            l.getSelectionPath(startLocal, endLocal, selectionPath);

            final int saveCount = canvas.save();
            canvas.translate(offsetX, offsetY);
            paint.setColor(ColorUtils.withAlpha(55, Theme.textSelectHighlightColor()));
            canvas.drawPath(selectionPath, paint);
            canvas.restoreToCount(saveCount);

            // Calculate handle positions
            if (view == startView) {
                // A handle anchors at the caret x of its offset and at the bottom of that offset's
                // line.
                startHandleX = offsetX + l.getPrimaryHorizontal(startLocal);
                int startLine = l.getLineForOffset(startLocal);
                startHandleY = offsetY + l.getLineBottom(startLine);
            }
            if (view == endView) {
                endHandleX = offsetX + l.getPrimaryHorizontal(endLocal);
                int endLine = l.getLineForOffset(endLocal);
                endHandleY = offsetY + l.getLineBottom(endLine);
            }
        }

        // Each handle is a circle plus a square corner that meets its anchor, with r set to 8dp.
        // The start handle sits left of its point and the end handle right of its point, both
        // below the line.
        paint.setColor(Theme.textSelectHighlightColor());
        float r = DensityUtils.dp(8);
        canvas.drawCircle(startHandleX - r, startHandleY + r, r, paint);
        canvas.drawRect(startHandleX - r, startHandleY, startHandleX, startHandleY + r, paint);
        canvas.drawCircle(endHandleX + r, endHandleY + r, r, paint);
        canvas.drawRect(endHandleX, endHandleY, endHandleX + r, endHandleY + r, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!hasSelection()) return false;
        float x = e.getX();
        float y = e.getY();

        // Touch tolerance around the handles
        float margin = DensityUtils.dp(28);

        // A down grabs a handle only within 28dp on both axes. The start handle is checked first,
        // so it wins when the two handles overlap.
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                // Check if touching start handle
                if (Math.abs(x - startHandleX) < margin && Math.abs(y - startHandleY) < margin) {
                    dragState = 1;
                }
                // Check if touching end handle
                else if (Math.abs(x - endHandleX) < margin && Math.abs(y - endHandleY) < margin) {
                    dragState = 2;
                } else {
                    dragState = 0;
                    return false;
                }

                // hide(Long.MAX_VALUE) keeps the floating menu hidden for the whole drag until
                // hide(0) on release. hide needs Android M.
                if (actionMode != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    actionMode.hide(Long.MAX_VALUE);
                }
                getParent().requestDisallowInterceptTouchEvent(true);

                touchX = x;
                touchY = y;
                // Starts the auto-scroll loop, which stops once dragState returns to 0.
                post(autoScrollTask);
                return true;
            }
            default: {
                // Moves and releases from a gesture that did not start on a handle are not
                // consumed.
                if (dragState == 0) return false;

                if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    touchX = x;
                    touchY = y;

                    // Select slightly above the touch point
                    float verticalOffset = DensityUtils.dp(8);
                    selectAt(x, y - verticalOffset);
                }

                // On release or cancel, auto-scroll stops and ancestors may intercept again. The
                // menu is then started, or re-shown with its rect recomputed from the new handle
                // points.
                if (e.getActionMasked() == MotionEvent.ACTION_UP || e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                    dragState = 0;
                    removeCallbacks(autoScrollTask);
                    getParent().requestDisallowInterceptTouchEvent(false);

                    if (actionMode == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        showActionMode();
                    } else {
                        actionMode.hide(0);
                        actionMode.invalidateContentRect();
                    }
                }
                return true;
            }
        }
    }

    /**
     * Distance is zero inside a view and weighs vertical gaps 1000 times more than horizontal
     * ones. A view 10px above the point scores 10000, while one level with it but 500px to the
     * side scores 500 and wins. The strict comparison keeps the earlier view on ties.
     */
    public final void selectAt(float x, float y) {
        // Find the SelectableTextView and text offset that is closest to the touch position (x,y)
        SelectableTextView closestView = null;
        int closestOffset = 0;
        float closestDist = Float.MAX_VALUE;

        for (SelectableTextView v : (List<SelectableTextView>) editor.getSelectableViews()) {
            updateViewOffset(v);
            // Compute distance from the rectangle of the text view
            float dx = 0f, dy = 0f;
            if (y < viewLocation[1]) dy = viewLocation[1] - y;
            else if (y > viewLocation[1] + v.getHeight()) dy = y - viewLocation[1] - v.getHeight();
            if (x < viewLocation[0]) dx = viewLocation[0] - x;
            else if (x > viewLocation[0] + v.getWidth()) dx = x - viewLocation[0] - v.getWidth();
            float dist = dx + 1000f * dy; // Vertical distance weighs much more

            if (dist < closestDist) {
                closestDist = dist;
                closestView = v;

                // Compute text offset in this view
                closestOffset = v.getOffsetForPosition(x - viewLocation[0], y - viewLocation[1]);
            }
        }

        if (closestView == null) return;

        List allViews = editor.getSelectableViews();

        // Crossing the other endpoint flips dragState, so the finger keeps the moving end once
        // setSelectionRange swaps them. In one view with the end at 10, dragging the start to 14
        // sets dragState to 2 and stores the range 10 to 14.
        if (dragState == 1) { // dragging start
            // If start goes after end, switch to dragging end
            if (allViews.indexOf(closestView) > allViews.indexOf(endView) || (closestView == endView && closestOffset > endOffset)) {
                dragState = 2;
            }
            setSelectionRange(closestView, closestOffset, endView, endOffset);
        } else { // dragging end
            // If end goes before start, switch to dragging start
            if (allViews.indexOf(closestView) < allViews.indexOf(startView) || (closestView == startView && closestOffset < startOffset)) {
                dragState = 1;
            }
            setSelectionRange(startView, startOffset, closestView, closestOffset);
        }
    }

    public SelectableTextView getStartView() {
        return startView;
    }

    /**
     * Returns a copy of the run from the start view to the end view, or an empty list if there is
     * no selection or an endpoint is no longer listed.
     */
    public List getSelectedViews() {
        List allViews = editor.getSelectableViews();
        int startIndex = allViews.indexOf(startView);
        int endIndex = allViews.indexOf(endView);

        if (!hasSelection() || startIndex < 0 || endIndex < startIndex) {
            return Collections.emptyList();
        }

        return new ArrayList<>(allViews.subList(startIndex, endIndex + 1));
    }

    public SelectableTextView getEndView() {
        return endView;
    }

    public boolean hasMultiViewSelection() {
        return hasSelection() && startView != endView;
    }

    /**
     * Only arrows, Home, End and Escape are handled; onRightHandle is true for Up, Left and Home.
     * With Shift (except Escape) only the end endpoint moves. Otherwise the selection is dropped
     * and the caret goes to its start for Up, Left and Home, or to its end for the other keys.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent e) {
        if (!hasSelection()) return false;

        // Determine direction for caret/selection movements
        boolean onRightHandle;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
                onRightHandle = true;
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                onRightHandle = false;
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_MOVE_HOME:
                onRightHandle = true;
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_MOVE_END:
            case KeyEvent.KEYCODE_ESCAPE:
                onRightHandle = false;
                break;
            default:
                return false;
        }

        // Handle shift + key to expand or shrink selection
        if (e.isShiftPressed() && keyCode != KeyEvent.KEYCODE_ESCAPE) {
            // Shift moves start from the end endpoint; setSelectionRange reorders the range if
            // this endpoint crosses the start.
            int offset = endOffset;
            SelectableTextView view = endView;
            Layout layout = view.getLayout();

            if (layout != null) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_MOVE_END: {
                        offset = layout.getLineEnd(layout.getLineForOffset(offset));
                        break;
                    }
                    case KeyEvent.KEYCODE_MOVE_HOME: {
                        offset = layout.getLineStart(layout.getLineForOffset(offset));
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_RIGHT: {
                        offset = layout.getOffsetToRightOf(offset);
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_LEFT: {
                        offset = layout.getOffsetToLeftOf(offset);
                        break;
                    }
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_DPAD_UP: {
                        Editable text = view.getText();
                        // Vertical moves reuse the platform's line navigation on the view's own
                        // selection, then read the new offset back.
                        updatingSelection = true;
                        Selection.setSelection(text, offset);
                        if (onRightHandle) {
                            Selection.moveUp(text, layout);
                        } else {
                            Selection.moveDown(text, layout);
                        }
                        offset = view.getSelectionEnd();
                        updatingSelection = false;
                        break;
                    }
                }
            } else {
                // Without a layout the offset steps one code point, so surrogate pairs stay whole,
                // and it stops at the text's ends.
                if (onRightHandle) {
                    offset = offset > 0 ? Character.offsetByCodePoints(view.getText(), offset, -1) : offset;
                } else {
                    offset = offset < view.length() ? Character.offsetByCodePoints(view.getText(), offset, +1) : offset;
                }
            }

            // Move into the neighbouring view when the offset could not move
            if (offset == endOffset) {
                List allViews = editor.getSelectableViews();
                int index = allViews.indexOf(view);
                // Up, Left and Home land at the end of the previous view, and the other keys at
                // the start of the next one. At the first or last view the offset stays put.
                index = index + (onRightHandle ? -1 : 1);
                if (index >= 0 && index < allViews.size()) {
                    view = (SelectableTextView) allViews.get(index);
                    offset = onRightHandle ? view.length() : 0;
                }
            }

            setSelectionRange(startView, startOffset, view, offset);
            return true;
        } else {
            // Collapse the selection to one of its ends
            SelectableTextView view = onRightHandle ? startView : endView;
            int offset = onRightHandle ? startOffset : endOffset;

            // These are captured before clearSelection nulls them.
            EditText selectionController = startView;
            int start = startOffset;
            clearSelection();
            selectionController.setSelection(start);
            view.requestFocus();
            view.setSelection(offset);
            editor.showKeyboardFor(view);
            return true;
        }
    }

    /**
     * Both positions are measured on screen; their difference is the child's offset within this
     * overlay.
     */
    public final void updateViewOffset(SelectableTextView view) {
        view.getLocationOnScreen(viewLocation);
        getLocationOnScreen(parentLocation);
        viewLocation[0] -= parentLocation[0];
        viewLocation[1] -= parentLocation[1];
    }

    public void setSelectionRange(SelectableTextView startView, int startOffset, SelectableTextView endView, int endOffset) {
        List allViews = editor.getSelectableViews();
        if (!allViews.contains(startView) || !allViews.contains(endView)) {
            return;
        }

        // Order of selection switch if needed
        if (allViews.indexOf(startView) > allViews.indexOf(endView) || (startView == endView && startOffset > endOffset)) {
            SelectableTextView v = startView;
            startView = endView;
            endView = v;

            int o = startOffset;
            startOffset = endOffset;
            endOffset = o;
        }

        this.startView = startView;
        this.endView = endView;
        // Out-of-range offsets are clamped: 50 in a 30-character view becomes 30, and -3 becomes
        // 0.
        this.startOffset = Math.max(0, Math.min(startView.length(), startOffset));
        this.endOffset = Math.max(0, Math.min(endView.length(), endOffset));

        // Every view's own highlight becomes color 0, so only this overlay's drawing shows the
        // selection.
        for (SelectableTextView v : (List<SelectableTextView>) allViews) {
            if (!savedHighlightColors.containsKey(v)) {
                savedHighlightColors.put(v, v.getHighlightColor()); // Save original
            }
            v.setHighlightColor(0); // Hide current selection
        }

        // The start view's native selection runs to endOffset when the range is in one view, and
        // otherwise to the end of its text.
        updatingSelection = true;
        this.startView.requestFocus();
        this.startView.setSelection(this.startOffset,
                this.startView == this.endView ? this.endOffset : this.startView.length());
        updatingSelection = false;

        editor.showKeyboardFor(this.startView);

        invalidate();
        if (actionMode != null) {
            actionMode.invalidate(); // This calls onPrepareActionMode again
        }
    }

    /**
     * Starts nothing without a selection or when a menu is already showing. From Android M this is
     * a floating mode whose rect comes from the handle points.
     */
    public void showActionMode() {
        if (hasSelection() && actionMode == null) {
            ActionMode.Callback callback = new ActionMode.Callback() {
                @Override
                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    // Order values 0 to 3 place the items as cut, copy, paste and select all.
                    menu.add(Menu.NONE, android.R.id.cut, Menu.NONE, android.R.string.cut);
                    menu.add(Menu.NONE, android.R.id.copy, 1, android.R.string.copy);
                    menu.add(Menu.NONE, android.R.id.paste, 2, android.R.string.paste);
                    menu.add(Menu.NONE, android.R.id.selectAll, 3, android.R.string.selectAll);
                    return true;
                }

                @Override
                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    // Paste shows only when the clipboard has a primary clip, and this is
                    // rechecked whenever the mode is invalidated.
                    menu.findItem(android.R.id.paste).setVisible(clipboard != null && clipboard.hasPrimaryClip());
                    return true;
                }

                @Override
                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    if (item.getItemId() == android.R.id.selectAll) {
                        selectAll();
                    } else if (item.getItemId() == android.R.id.copy) {
                        editor.copyOrCut(false);
                    } else if (item.getItemId() == android.R.id.cut) {
                        editor.copyOrCut(true);
                    } else if (item.getItemId() == android.R.id.paste) {
                        editor.paste();
                    } else {
                        return false;
                    }
                    return true;
                }

                @Override
                public void onDestroyActionMode(ActionMode mode) {
                    // The field is cleared only if it still refers to this mode, so a newer mode
                    // is kept.
                    if (actionMode == mode) {
                        actionMode = null;
                    }
                }
            };

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                actionMode = startActionMode(new ActionModeCallbackWrapper(this, callback), ActionMode.TYPE_FLOATING);
            } else {
                actionMode = startActionMode(callback);
            }
        }
    }
}
