/*
 * Supplies translationX values from 0 through 42 to minus the target's right edge, so its right
 * edge ends at x 0 while shrinking and fading.
 */
package com.solberix.animation.exit;

import android.view.View;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class SinkLeftAnimator extends BaseAnimator {
	
	  @Override protected void animate(View target) {
		  getAnimatorSet().a(
	                q.a(target, "alpha", 1f, 1f, 0f),
	                q.a(target, "scaleX", 1f, .475f, .1f),
	                q.a(target, "scaleY", 1f, .475f, .1f),
	                q.a(target, "translationX", 0f, 42f, -target.getRight()));
	  }
}
