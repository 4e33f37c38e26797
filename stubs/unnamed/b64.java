package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the lifecycle owner type under its short name, as ViewTagHelper stores it on a
 * view, so the served ViewTreeLifecycleOwner.get finds it.
 */
public interface b64 extends LifecycleOwner {
}
