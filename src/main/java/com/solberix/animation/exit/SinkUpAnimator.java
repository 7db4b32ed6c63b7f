/*
 * Supplies translationY values from 0 through 60 to minus the target's bottom, so its bottom edge
 * ends at the parent's top while fading.
 */
package com.solberix.animation.exit;

import android.view.View;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class SinkUpAnimator extends BaseAnimator {
 
	  @Override protected void animate(View target) {
		  getAnimatorSet().a(
	                q.a(target, "alpha", 1f, 1f, 0f),
	                q.a(target, "scaleX", 1f, .475f, .1f),
	                q.a(target, "scaleY", 1f, .475f, .1f),
	                q.a(target, "translationY", 0f, 60f, -target.getBottom()));
	  }

}
