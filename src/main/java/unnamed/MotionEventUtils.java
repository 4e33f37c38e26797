/*
 * Static pass-throughs to MotionEvent for pointer lookup, action and coordinates. The source check
 * is the only method that adds logic.
 */
package unnamed;

import android.view.MotionEvent;

public abstract class MotionEventUtils
{
    public static int findPointerIndex(final MotionEvent motionEvent, final int n) {
        return motionEvent.findPointerIndex(n);
    }
    
    public static int getActionIndex(final MotionEvent motionEvent) {
        return motionEvent.getActionIndex();
    }
    
    public static int getActionMasked(final MotionEvent motionEvent) {
        return motionEvent.getActionMasked();
    }
    
    public static int getPointerId(final MotionEvent motionEvent, final int n) {
        return motionEvent.getPointerId(n);
    }
    
    public static float getX(final MotionEvent motionEvent, final int n) {
        return motionEvent.getX(n);
    }
    
    public static float getY(final MotionEvent motionEvent, final int n) {
        return motionEvent.getY(n);
    }
    
    public static boolean isFromSource(final MotionEvent motionEvent, final int n) {
        // Every bit of n must be set in the source, not just one: source bits 0b110 match n =
        // 0b010 but not n = 0b011.
        return (motionEvent.getSource() & n) == n;
    }
}
