/*
 * Supplies alpha and scale values that dip to 0 and .3 midway and return to 1, so the view ends as
 * it started.
 */
package com.solberix.animation.exit;

import android.view.View;

import com.a.a.q;
import net.obtarel.mastercleaner.BaseAnimator;

public class PulseAnimator extends BaseAnimator {
  
	  @Override protected void animate(View target) {
		  getAnimatorSet().a(
	                q.a(target, "alpha", 1f, 0f, 1f),
	                q.a(target, "scaleX", 1f, .3f, 1f),
	                q.a(target, "scaleY", 1f, .3f, 1f));
	  }
}
