/*
 * Supplies alpha, scale and translationY values that bring the target up from below the parent,
 * passing 60 px above its place before ending at 0.
 */
package com.solberix.animation.enter;

import android.view.View;
import android.view.ViewGroup;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class SlideDownFadeAnimator extends BaseAnimator {
	  @Override public void animate(View target) {
	        // Start offset that puts the target's top at the parent's bottom edge: a parent 800
	        // tall and a top of 200 give 600.
	        int diff = ((ViewGroup) target.getParent()).getHeight() - target.getTop();
	        getAnimatorSet().a(
	                q.a(target, "alpha", 0f, 1f, 1f),
	                q.a(target, "scaleX", .1f, .475f, 1f),
	                q.a(target, "scaleY", .1f, .475f, 1f),
	                q.a(target, "translationY", diff, -60f, 0f));
	  }
}
