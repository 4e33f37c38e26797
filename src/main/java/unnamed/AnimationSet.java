/*
 * Groups several ViewAnimator objects so they can be given a shared duration, interpolator and
 * listener and started together. Setters and addAnimation only take effect before start, and start
 * copies the shared settings onto each animator. internalListener counts animator ends and tells
 * the outer listener once when all have ended, then clears started so the set can be started
 * again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;

public class AnimationSet {
	public final ArrayList<ViewAnimator> animators = new ArrayList<>();
	public Interpolator interpolator;
	public long duration = -1;
	public ViewStateCallback listener;

	public boolean started;
	// Reports the start once and the end after every animator has finished
	public final ViewStateListener internalListener = new ViewStateListener() {
		public boolean ended;
		public int finishedCount;

		@Override
		public void onAnimationEnd(View view) {
			// Counts end callbacks. When the count reaches the animator count, the outer end fires
			// and the state resets; with 3 animators the third end triggers it.
			finishedCount++;
			int animatorCount = animators.size();
			if (finishedCount == animatorCount) {
				if (listener != null) {
					listener.onAnimationEnd(null);
				}
				resetState();
			}
		}

		@Override
		public void onAnimationStart(View view) {
			if (!ended) {
				ended = true;
				if (listener != null) {
					listener.onAnimationStart(null);
				}
			}
		}

		public void resetState() {
			finishedCount = 0;
			ended = false;
			// Clearing started lets start run again and lets the setters change the set once more.
			reset();
		}
	};

	public void cancel() {
		if (!started) {
			return;
		}
		for (var animator : animators) {
			animator.cancel();
		}
		started = false;
	}

	public void reset() {
		started = false;
	}

	/**
	 * Once started, new animators are dropped silently but the set is still returned, so chained
	 * calls keep working.
	 */
	public AnimationSet addAnimation(ViewAnimator animator) {
		if (!started) {
			animators.add(animator);
		}
		return this;
	}

	public AnimationSet playAfter(ViewAnimator first, ViewAnimator next) {
		animators.add(first);
		// The second animator waits as long as the first lasts; a first of 300 ms makes the next
		// begin at 300 ms. Unlike addAnimation, this does not check started.
		next.setStartDelay(first.getDuration());
		animators.add(next);
		return this;
	}

	public AnimationSet setDuration(long duration) {
		if (!started) {
			this.duration = duration;
		}
		return this;
	}

	public AnimationSet setInterpolator(Interpolator interpolator) {
		if (!started) {
			this.interpolator = interpolator;
		}
		return this;
	}

	public AnimationSet setListener(ViewStateCallback listener) {
		if (!started) {
			this.listener = listener;
		}
		return this;
	}

	public void start() {
		if (started) {
			return;
		}
		for (var animator : animators) {
			// The default of -1 leaves each animator's own duration alone.
			if (duration >= 0) {
				animator.setDuration(duration);
			}
			if (interpolator != null) {
				animator.setInterpolator(interpolator);
			}
			// The internal listener is attached only when an outer listener was set before start,
			// so without one no ends are counted.
			if (listener != null) {
				animator.setListener(internalListener);
			}
			animator.start();
		}
		started = true;
	}
}
