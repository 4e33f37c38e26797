/*
 * StateListDrawable that also records each drawable passed to addState once, in first-added order;
 * getStates returns that live list.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import java.util.ArrayList;

public class TrackedStateListDrawable extends StateListDrawable {

	public final ArrayList<Drawable> addedStates = new ArrayList<>();

	public ArrayList<Drawable> getStates() {
		return addedStates;
	}

	@Override
	public void addState (int[] stateSet, Drawable drawable) {
		super.addState(stateSet, drawable);
		// A drawable shared by several state sets is listed only once.
		if (!addedStates.contains(drawable))
			addedStates.add(drawable);
	}
}
