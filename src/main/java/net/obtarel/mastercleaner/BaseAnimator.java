package net.obtarel.mastercleaner;

import android.view.View;

import com.a.a.b;
import com.a.a.c;

/**
 * Shared supertype of the enter and exit view animators.
 */
public abstract class BaseAnimator {

	private final c animatorSet = new c();

	/**
	 * Puts the animators of the target into the set.
	 */
	protected abstract void animate(View target);

	public c getAnimatorSet() {
		return animatorSet;
	}

	/**
	 * Animates the target for the given duration and tells the listener of its start and end.
	 */
	public void animate(View target, long duration, b listener) {
		animate(target);
		animatorSet.setDuration(duration);
		animatorSet.addListener(listener);
		animatorSet.start();
	}
}
