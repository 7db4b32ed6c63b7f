/*
 * Supplies alpha, scale and translationX values that nudge the target 42 px left, then move it
 * right by the offset below while shrinking and fading.
 */
package com.solberix.animation.exit;

import android.view.View;
import android.view.ViewGroup;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class SinkRightAnimator extends BaseAnimator {
  
	  @Override protected void animate(View target) {
	        ViewGroup parent = (ViewGroup) target.getParent();
	        // Final translationX: the parent's width minus the parent's own left offset inside its
	        // parent, e.g. a width of 1080 and a left of 0 give 1080.
	        int diff = parent.getWidth() - parent.getLeft();
	        getAnimatorSet().a(
	                q.a(target, "alpha", 1f, 1f, 0f),
	                q.a(target, "scaleX", 1f, .475f, .1f),
	                q.a(target, "scaleY", 1f, .475f, .1f),
	                q.a(target, "translationX", 0f, -42f, diff));
	  }
}
