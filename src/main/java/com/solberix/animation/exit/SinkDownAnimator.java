/*
 * Supplies alpha, scale and translationY values that lift the target 60 px and then move it down
 * off the parent while shrinking and fading.
 */
package com.solberix.animation.exit;

import android.view.View;
import android.view.ViewGroup;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class SinkDownAnimator extends BaseAnimator {
  
	  @Override protected void animate(View target) {
	        // End offset that puts the target's top at the parent's bottom edge: a parent 800 tall
	        // and a top of 200 give 600.
	        int diff = ((ViewGroup) target.getParent()).getHeight() - target.getTop();
	        getAnimatorSet().a(
	                q.a(target, "alpha", 1f, 1f, 0f),
	                q.a(target, "scaleX", 1f, .475f, .1f),
	                q.a(target, "scaleY", 1f, .475f, .1f),
	                q.a(target, "translationY", 0f, -60f, diff));
	  }
}
